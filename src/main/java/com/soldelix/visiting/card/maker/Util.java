package com.soldelix.visiting.card.maker;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * State shared by the screens: each screen is finished when it opens the next, and the designer
 * rebuilds the card from these fields.
 */
public class Util {

	/** Asset path of the logo on the card, null until one is picked. */
	public static String LOGO_PATH = null;
	/** Position of the picked card, 0..49. */
	public static int CARD_ICON_INDEX = 0;
	/** The text bitmaps on the card, null until the first text is added. */
	public static ArrayList<Bitmap> collageBundle = null;
	/** Asset path of the font of the next text; the first font until another is picked. */
	public static String FONT_PATH = "Fonts/fthumb_1.ttf";
	public static int COLOR;
	public static String CARDTEXT;
}
