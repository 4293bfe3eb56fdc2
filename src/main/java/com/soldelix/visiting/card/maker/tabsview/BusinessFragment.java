/*
 * Presents the business images from the app's assets in a grid. When a cell is tapped, its path is
 * saved to Util.LOGO_PATH, the CardDesigner activity is started and the hosting activity is
 * finished. businessLogos is handed to FragmetsGridAdapter for drawing and is indexed by the click
 * position, so both sides read the same order.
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

public class BusinessFragment extends Fragment {
GridView sad_gridview;


String rainIcons[] = {};
/**
 * The order here is the order on screen, and the listener indexes it by position. For example, pos
 * 4 selects "Business/bus_07.png", the fifth entry.
 */
String businessLogos[] = {

		"Business/bus_01.png","Business/bus_02.png","Business/bus_03.png","Business/bus_04.png","Business/bus_07.png",
		"Business/bus_08.png","Business/bus_09.png","Business/bus_10.png","Business/bus_11.png","Business/bus_12.png",
		"Business/bus_13.png","Business/bus_14.png","Business/bus_15.png","Business/bus_16.png","Business/bus_17.png",
		"Business/bus_18.png","Business/bus_19.png","Business/bus_20.png","Business/bus_21.png","Business/bus_22.png",
		"Business/bus_23.png","Business/bus_24.png","Business/bus_25.png"
		
};





@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
    sad_gridview = rootView.findViewById(R.id.sad_gridview);
    FragmetsGridAdapter adapter = new FragmetsGridAdapter(getActivity(), businessLogos);
    sad_gridview.setAdapter(adapter);
    sad_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
			// The path is set in the shared static field before the activity starts, because no
			// extra is put on the Intent.
			Util.LOGO_PATH = businessLogos[pos];
			Intent i = new Intent(getActivity(), CardDesigner.class);
			startActivity(i);
			// Finishing the host removes the picker from the back stack after the designer is
			// opened.
			getActivity().finish();
		}
	});
    return rootView;
}
}
