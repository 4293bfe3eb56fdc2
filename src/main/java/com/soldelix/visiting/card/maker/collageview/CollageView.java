package com.soldelix.visiting.card.maker.collageview;

import android.content.Context;
import android.widget.ImageView;

/**
 * One item on the card, a text bitmap or a logo, moved by its MultiTouchListener.
 */
public class CollageView extends ImageView {

	public CollageView(Context context) {
		super(context);
	}
}
