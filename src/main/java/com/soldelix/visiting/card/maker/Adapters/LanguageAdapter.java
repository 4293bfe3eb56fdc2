/*
 * Turns a list of Language entries into RecyclerView rows. onCreateViewHolder inflates
 * language_item, whose root view is cast to a TextView. onBindViewHolder sets that row's label and
 * a click listener that passes the row's code to the Data callback. The adapter keeps the caller's
 * list as given, so the row count follows that list's size.
 */
package com.soldelix.visiting.card.maker.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldelix.visiting.card.maker.R;

import java.util.List;

/**
 * One row a language, showing its label; a tap hands its code to Data.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {

    /**
     * The screen hosting the list implements this and receives the code of the tapped row.
     */
    public interface Data {
        void languagedata(String code);
    }

    Context context;
    Data data;
    List<Language> languages;

    public LanguageAdapter(Context context, Data data, List<Language> languages) {
        this.context = context;
        this.data = data;
        this.languages = languages;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.language_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // This is final so the click listener can capture it. Each bind replaces the listener, so
        // a reused holder reports its newest row.
        final Language language = languages.get(position);
        ((TextView) holder.itemView).setText(language.label);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.languagedata(language.code);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
