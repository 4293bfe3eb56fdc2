package com.soldelix.visiting.card.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;

/** Drives the app as a user does: from its launcher entries, through the screens it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.TextMetrics.class)
public abstract class AppTest {

	/** The host's Paint draws no glyphs and gives no font metrics (0); these are typical ones. */
	@Implements(Paint.class)
	public static class TextMetrics extends ShadowPaint {

		@Implementation
		protected float ascent() {
			return -0.9f * getTextSize();
		}

		@Implementation
		protected float descent() {
			return 0.25f * getTextSize();
		}
	}

	@Before
	public void freshApp() {
		// Util's fields outlive a test, as they outlive a screen.
		Util.LOGO_PATH = null;
		Util.CARD_ICON_INDEX = 0;
		Util.collageBundle = null;
		Util.FONT_PATH = "Fonts/fthumb_1.ttf";
	}

	/** Starts the activity that a MAIN/LAUNCHER entry of the manifest names. */
	static <T extends Activity> ActivityController<T> launch(Class<T> cls) {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
			if (info.activityInfo.name.equals(cls.getName())) {
				return Robolectric.buildActivity(cls, main.setClassName(app, info.activityInfo.name)).setup();
			}
		}
		fail("no launcher entry for " + cls.getName());
		return null;
	}

	/** Opens the activity that {@code from} started last, which must be {@code cls}. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static CardDesigner pickCard(int pos) {
		Cards cards = launch(Cards.class).get();
		GridView grid = (GridView) cards.findViewById(R.id.cards_grid);
		grid.performItemClick(null, pos, 0);
		return next(cards, CardDesigner.class);
	}

	/** Types the text, picks the font (unless negative) and the colour at (x, y), presses OK. */
	static Dialog addText(CardDesigner designer, String text, int font, float x, float y) {
		designer.findViewById(R.id.addTextBtn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.editText)).setText(text);
		if (font >= 0) {
			((Gallery) dialog.findViewById(R.id.fonts_gallery)).performItemClick(null, font, 0);
		}
		dialog.findViewById(R.id.colorPickerBtn).performClick();
		idle();
		touch(dialog.findViewById(R.id.colorPicker), MotionEvent.ACTION_DOWN, x, y);
		dialog.findViewById(R.id.ok).performClick();
		return dialog;
	}

	static void touch(View view, int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
