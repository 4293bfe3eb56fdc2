/*
 * Lists the app's selectable languages and applies the one picked. onCreate builds the list of
 * Language pairs, each a display name and a language code, and hands it to LanguageAdapter
 * together with this activity as its Data callback. languagedata then stores the code through
 * LocaleHelper and calls recreate, which destroys and rebuilds the screen so its resources load in
 * the new language. The back image only finishes the activity.
 */
package com.soldelix.visiting.card.maker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.soldelix.visiting.card.maker.Adapters.Language;
import com.soldelix.visiting.card.maker.Adapters.LanguageAdapter;
import com.soldelix.visiting.card.maker.Utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends AppCompatActivity implements LanguageAdapter.Data {

    RecyclerView recyclerView;
    LanguageAdapter languageAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Initialised at declaration; recreate builds a new activity instance, so the list starts
     * empty each time and is not duplicated.
     */
    List<Language> languages=new ArrayList<>();
    Language language;
    ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // The label that the system gives a new screen stays in the language it was first read in.
        setTitle(R.string.language_title);
        recyclerView = findViewById(R.id.recyclerView);
        imageView=findViewById(R.id.backbtn);


        // The second argument is a two-letter ISO 639-1 language code, passed on unchanged to
        // LocaleHelper.setLocale once chosen.
        language=new Language("English","en");
        languages.add(language);
        language=new Language("Spanish-Espanol","es");
        languages.add(language);
        language=new Language("French-francais","fr");
        languages.add(language);
        language=new Language("Portuguese-Portugues","pt");
        languages.add(language);
        language=new Language("German-Deutsche","de");
        languages.add(language);
        language=new Language("Italiano","it");
        languages.add(language);
        language=new Language("Arabic-عربى","ar");
        languages.add(language);
        language=new Language("Hindi-हिंदी","hi");
        languages.add(language);
        language=new Language("Bengali-বাঙালি","bn");
        languages.add(language);
        language=new Language("Urdu-اردو","ur");
        languages.add(language);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LanguageActivity.this.finish();
            }
        });

        // This activity is passed in both of the first two arguments, once as a context and once
        // as the Data listener that receives the chosen code.
        languageAdapter=new LanguageAdapter(this,LanguageActivity.this,languages);
        linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(languageAdapter);
    }

    @Override
    public void languagedata(String data) {
        // The locale has to be set before recreate so that the rebuilt screen reads its strings in
        // the new language.
        LocaleHelper.setLocale(this, data);
        recreate();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }
}
