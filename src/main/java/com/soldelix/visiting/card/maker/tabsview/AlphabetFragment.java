/*
 * Shows the letter images bundled in the app's assets as a grid. Tapping one stores its asset path
 * in the static Util.LOGO_PATH, opens the CardDesigner activity and finishes the hosting activity.
 * One array, alphabetLogos, is used both by FragmetsGridAdapter to draw one cell per entry and by
 * the click listener to look up the tapped entry by position.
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

public class AlphabetFragment extends Fragment {
GridView sad_gridview;


/**
 * These are asset-relative paths in display order, and grid position n maps to entry n. For
 * example, tapping the third cell gives pos 2, which picks "Alphabets/alpha_c.png".
 */
String alphabetLogos[] = {

		"Alphabets/alpha_a.png","Alphabets/alpha_b.png","Alphabets/alpha_c.png","Alphabets/alpha_d.png","Alphabets/alpha_e.png",
		"Alphabets/alpha_f.png","Alphabets/alpha_g.png","Alphabets/alpha_h.png","Alphabets/alpha_i.png","Alphabets/alpha_j.png",
		"Alphabets/alpha_k.png","Alphabets/alpha_l.png","Alphabets/alpha_m.png","Alphabets/alpha_n.png","Alphabets/alpha_o.png",
		"Alphabets/alpha_p.png","Alphabets/alpha_q.png","Alphabets/alpha_r.png","Alphabets/alpha_s.png","Alphabets/alpha_t.png",
		"Alphabets/alpha_u.png","Alphabets/alpha_v.png","Alphabets/alpha_w.png","Alphabets/alpha_x.png","Alphabets/alpha_y.png",
		"Alphabets/alpha_z.png"

		
};





@Override
public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.logos_fragment_layout, container, false);
    sad_gridview = rootView.findViewById(R.id.sad_gridview);
    FragmetsGridAdapter adapter = new FragmetsGridAdapter(getActivity(), alphabetLogos);
    sad_gridview.setAdapter(adapter);
    sad_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
			// The chosen path travels through the static field rather than as an Intent extra, so
			// it is assigned before the activity is started.
			Util.LOGO_PATH = alphabetLogos[pos];
			Intent i = new Intent(getActivity(), CardDesigner.class);
			startActivity(i);
			// Finishing the hosting activity takes it off the back stack, so pressing Back in the
			// designer does not return to this picker.
			getActivity().finish();
		}
	});
    return rootView;
}
}
