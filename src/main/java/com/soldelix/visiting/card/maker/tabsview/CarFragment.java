/*
 * Displays the car images from the app's assets in a grid. A tap writes the selected path to
 * Util.LOGO_PATH, opens CardDesigner and finishes the hosting activity. carLogos is used both to
 * build the adapter and to map a clicked position back to its path.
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

public class CarFragment extends Fragment {
GridView sad_gridview;


int loveIcons[] = {};
/**
 * There are six paths, so the grid shows six cells and pos ranges from 0 to 5. pos 5 yields
 * "Car/car_06.png".
 */
String carLogos[] = {

		"Car/car_01.png","Car/car_02.png","Car/car_03.png","Car/car_04.png","Car/car_05.png",
		"Car/car_06.png"
		
};





@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
    sad_gridview = rootView.findViewById(R.id.sad_gridview);
    FragmetsGridAdapter adapter = new FragmetsGridAdapter(getActivity(), carLogos);
    sad_gridview.setAdapter(adapter);
    sad_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
			// The path is stored in the static field before startActivity, since the Intent
			// carries no data.
			Util.LOGO_PATH = carLogos[pos];
			Intent i = new Intent(getActivity(), CardDesigner.class);
			startActivity(i);
			// The host activity is closed so that Back from the designer skips this picker.
			getActivity().finish();
		}
	});
    return rootView;
}
}
