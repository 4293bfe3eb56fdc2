/*
 * Lists animal pictures from the app's assets in a tappable grid. A tap stores the chosen path in
 * Util.LOGO_PATH, launches CardDesigner and closes the current activity. The animalLogos array
 * drives both the adapter's cells and the lookup in the click handler, so a cell's position and
 * its path stay aligned.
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

public class AnimalFragment extends Fragment {
GridView sad_gridview;


String loveIcons[] = {};
/**
 * There are 27 entries, read by position. pos 0 is "Animals/anim_01.png" and pos 26 is
 * "Animals/anim_27.png".
 */
String animalLogos[] = {

		"Animals/anim_01.png","Animals/anim_02.png","Animals/anim_03.png","Animals/anim_04.png","Animals/anim_05.png",
		"Animals/anim_06.png","Animals/anim_07.png","Animals/anim_08.png","Animals/anim_09.png","Animals/anim_10.png",
		"Animals/anim_11.png","Animals/anim_12.png","Animals/anim_13.png","Animals/anim_14.png","Animals/anim_15.png",
		"Animals/anim_16.png","Animals/anim_17.png","Animals/anim_18.png","Animals/anim_19.png","Animals/anim_20.png",
		"Animals/anim_21.png","Animals/anim_22.png","Animals/anim_23.png","Animals/anim_24.png","Animals/anim_25.png",
		"Animals/anim_26.png","Animals/anim_27.png"
		
};





@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
    sad_gridview = rootView.findViewById(R.id.sad_gridview);
    FragmetsGridAdapter adapter = new FragmetsGridAdapter(getActivity(), animalLogos);
    sad_gridview.setAdapter(adapter);
    sad_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
			// pos comes from a grid whose adapter was built on this same array, so it falls within
			// 0 to 26.
			Util.LOGO_PATH = animalLogos[pos];
			Intent i = new Intent(getActivity(), CardDesigner.class);
			startActivity(i);
			// The host activity is ended after the designer is started, so the picker is not left
			// on the back stack.
			getActivity().finish();
		}
	});
    return rootView;
}
}
