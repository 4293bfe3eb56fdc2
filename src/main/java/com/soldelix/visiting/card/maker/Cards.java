package com.soldelix.visiting.card.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

/**
 * The card picker: a tap on a thumbnail opens the designer on that card and closes the picker.
 */
public class Cards extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cards);
		GridView cards_grid = findViewById(R.id.cards_grid);
		cards_grid.setAdapter(new CardsIconAdapter(this));
		cards_grid.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
				Util.CARD_ICON_INDEX = pos;
				startActivity(new Intent(getApplicationContext(), CardDesigner.class));
				finish();
			}
		});
	}
}
