/*
 * Shows the food images from the app's assets as a grid. Tapping a cell saves its path to
 * Util.LOGO_PATH, launches CardDesigner and finishes the hosting activity. foodLogos backs both
 * the adapter's cells and the position lookup in the click handler.
 */
package com.soldelix.visiting.card.maker.tabsview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.soldelix.visiting.card.maker.CardDesigner;
import com.soldelix.visiting.card.maker.R;
import com.soldelix.visiting.card.maker.Util;

public class FoodFragment extends Fragment {
GridView sad_gridview;


String sadIcons[] = {};
/**
 * There are sixteen paths, and the trailing comma adds no entry, so the adapter reports 16 cells.
 * pos 4 yields "Food/food_07.png".
 */
String foodLogos[] = {

		"Food/food_01.png","Food/food_02.png","Food/food_03.png","Food/food_04.png",
		"Food/food_07.png","Food/food_08.png","Food/food_09.png","Food/food_10.png","Food/food_11.png",
		"Food/food_12.png","Food/food_13.png","Food/food_14.png","Food/food_15.png","Food/food_16.png",
		"Food/food_17.png","Food/food_18.png",
		
};





@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
    sad_gridview = rootView.findViewById(R.id.sad_gridview);
    FragmetsGridAdapter adapter = new FragmetsGridAdapter(getActivity(), foodLogos);
    sad_gridview.setAdapter(adapter);
    sad_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
			// The path is handed over through the static field, set before the designer activity
			// is started.
			Util.LOGO_PATH = foodLogos[pos];
			Intent i = new Intent(getActivity(), CardDesigner.class);
			startActivity(i);
			// Finishing the host activity keeps the picker off the back stack.
			getActivity().finish();
		}
	});
    return rootView;
}
}
