/*
 * Drives the add-text dialog through addText and checks Util's shared fields and the card's
 * children afterwards. Also checks that an empty text keeps the dialog open and adds nothing, and
 * traces ColorPicker's hue and brightness mapping.
 */
package com.soldelix.visiting.card.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.soldelix.visiting.card.maker.colorpicker.ColorPicker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddTextTest extends AppTest {

	@Test
	public void twoTextsInTheirFontsAndColoursGoOnTheCard() {
		CardDesigner designer = pickCard(0);
		RelativeLayout card = (RelativeLayout) designer.findViewById(R.id.card_wrapper);
		// A font of -1 leaves the gallery untouched, so FONT_PATH keeps the default that freshApp
		// sets.
		assertFalse(addText(designer, "Ann Lee", -1, 1, 1).isShowing());
		assertEquals("Fonts/fthumb_1.ttf", Util.FONT_PATH);
		int first = Util.COLOR;
		addText(designer, "Baker", 23, 200, 30);
		assertEquals("Fonts/fthumb_24.otf", Util.FONT_PATH);
		// Touches at (1,1) and (200,30) fall at different hues, so the two colours differ.
		assertNotEquals(first, Util.COLOR);
		assertEquals(2, card.getChildCount());
		assertEquals(2, Util.collageBundle.size());
		assertEquals("Baker", Util.CARDTEXT);
	}

	@Test
	public void emptyTextIsRefusedAndTheDialogStays() {
		Dialog dialog = addText(pickCard(0), "", 2, 10, 10);
		assertTrue(dialog.isShowing());
		assertEquals(dialog.getContext().getString(R.string.toast_enter_text), ShadowToast.getTextOfLatestToast());
		assertEquals(null, Util.collageBundle);
	}

	@Test
	public void thePickerGivesTheColourUnderTheTouch() {
		CardDesigner designer = pickCard(0);
		designer.findViewById(R.id.addTextBtn).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		ColorPicker picker = (ColorPicker) dialog.findViewById(R.id.colorPicker);
		assertEquals(Color.BLACK, picker.getColor());
		dialog.findViewById(R.id.colorPickerBtn).performClick();
		idle();
		assertTrue(picker.getWidth() > 0);
		touch(picker, MotionEvent.ACTION_DOWN, 0, 0);
		// At (0,0) the hue is 0 and the value is 1, which is pure red.
		assertEquals(Color.RED, picker.getColor());
		touch(picker, MotionEvent.ACTION_MOVE, picker.getWidth() / 3f, picker.getHeight() / 2f);
		int green = picker.getColor();
		// A third of the width gives hue 120, and half the height gives value 0.5. So green is
		// about 127 while red and blue stay near zero.
		assertTrue(Color.green(green) > 100 && Color.red(green) < 20 && Color.blue(green) < 20);
		// A y equal to the height clamps to height-1, leaving the value just above 0, so the
		// colour is near black.
		touch(picker, MotionEvent.ACTION_MOVE, 10, picker.getHeight());
		int dark = picker.getColor();
		assertTrue(Color.red(dark) < 5 && Color.green(dark) < 5 && Color.blue(dark) < 5);
	}
}
