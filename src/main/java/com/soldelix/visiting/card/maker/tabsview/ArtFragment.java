/*
 * Offers the art images from the app's assets as a grid of pictures. The selected path goes into
 * Util.LOGO_PATH, then CardDesigner is started and the hosting activity is finished. artLogos
 * supplies both the adapter's cells and the entry looked up when a cell is clicked.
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

public class ArtFragment extends Fragment {
GridView sad_gridview;


String loveIcons[] = {};
/**
 * Entries appear on screen in array order, one cell each. For instance, pos 2 resolves to
 * "Art/art_02.png".
 */
String artLogos[] = {

		"Art/art_01.png","Art/art_01.png","Art/art_02.png","Art/art_03.png","Art/art_04.png",
		"Art/art_05.png","Art/art_06.png","Art/art_07.png","Art/art_08.png","Art/art_09.png",
		"Art/art_10.png","Art/art_11.png","Art/art_12.png","Art/art_13.png","Art/art_14.png",
		"Art/art_15.png","Art/art_16.png","Art/art_17.png","Art/art_18.png","Art/art_19.png",
		"Art/art_20.png","Art/art_21.png","Art/art_22.png","Art/art_23.png","Art/art_24.png",
		"Art/art_25.png","Art/art_26.png"
		
};





@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
    sad_gridview = rootView.findViewById(R.id.sad_gridview);
    FragmetsGridAdapter adapter = new FragmetsGridAdapter(getActivity(), artLogos);
    sad_gridview.setAdapter(adapter);
    sad_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
			// The static field is written before startActivity because the path is not carried on
			// the Intent.
			Util.LOGO_PATH = artLogos[pos];
			Intent i = new Intent(getActivity(), CardDesigner.class);
			startActivity(i);
			// getActivity() is the activity hosting this grid, so finishing it closes the picker
			// screen once the designer is launched.
			getActivity().finish();
		}
	});
    return rootView;
}
}
