/*
 * Tests the designer screen as reached through the card picker: its card background, the banner
 * area, keeping text and logo across a card change, dragging and pinching items, clearing, and
 * saving. Items reach each new designer through Util's fields, which freshApp resets before every
 * test.
 */
package com.soldelix.visiting.card.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.soldelix.visiting.card.maker.collageview.CollageView;
import com.soldelix.visiting.card.maker.tabsview.Logos;

import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class DesignerTest extends AppTest {

	/**
	 * Gives the drawable resource id the view's background was created from, so backgrounds
	 * compare by id.
	 */
	static int background(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static RelativeLayout card(CardDesigner designer) {
		return (RelativeLayout) designer.findViewById(R.id.card_wrapper);
	}

	@Test
	public void pickingAThumbnailOpensTheDesignerOnThatCard() {
		Cards cards = launch(Cards.class).get();
		GridView grid = (GridView) cards.findViewById(R.id.cards_grid);
		// Grid position 40 shows vci_41 and opens vc_41, so positions are zero-based against
		// one-based resource names; pickCard(3) gives vc_4 in the same way.
		assertEquals(R.drawable.vci_41, background(grid.getAdapter().getView(40, null, grid)
				.findViewById(R.id.grid_image)));
		grid.performItemClick(null, 40, 0);
		assertTrue(cards.isFinishing());
		assertEquals(R.drawable.vc_41, background(card(next(cards, CardDesigner.class))));
		assertEquals(R.drawable.vc_4, background(card(pickCard(3))));
	}

	@Test
	public void theBannerAreaShowsOnlyWhenOnline() {
		CardDesigner designer = pickCard(0);
		// With the default active network, the designer adds one child to adLayout and shows the
		// banner area. Clearing the network hides that area on the next designer.
		assertEquals(1, ((android.view.ViewGroup) designer.findViewById(R.id.adLayout)).getChildCount());
		assertEquals(View.VISIBLE, designer.findViewById(R.id.AddRelativeLayout).getVisibility());
		shadowOf(designer.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
		designer = pickCard(0);
		assertEquals(View.GONE, designer.findViewById(R.id.AddRelativeLayout).getVisibility());
	}

	@Test
	public void changingTheCardKeepsTextAndLogo() {
		CardDesigner designer = pickCard(0);
		addText(designer, "Ann", -1, 5, 5);
		designer.findViewById(R.id.addLogoBtn).performClick();
		Logos logos = next(designer, Logos.class);
		LogosTest.tapLogo(logos, 4, 0);
		designer = next(logos, CardDesigner.class);
		designer.findViewById(R.id.selectCardBtn).performClick();
		assertTrue(designer.isFinishing());
		Cards cards = next(designer, Cards.class);
		((GridView) cards.findViewById(R.id.cards_grid)).performItemClick(null, 7, 0);
		designer = next(cards, CardDesigner.class);
		assertEquals(R.drawable.vc_8, background(card(designer)));
		// The text rebuilt from collageBundle and the logo rebuilt from LOGO_PATH both appear on
		// the new card.
		assertEquals(2, card(designer).getChildCount());
		// The restored text item is raised by a tap, as every item is.
		View text = card(designer).getChildAt(0);
		// A DOWN then UP with no movement is a tap for MultiTouchListener. The test expects the
		// tapped item to move to the last index.
		touch(text, MotionEvent.ACTION_DOWN, 2, 2);
		touch(text, MotionEvent.ACTION_UP, 2, 2);
		assertSame(text, card(designer).getChildAt(1));
	}

	@Test
	public void oneFingerDragsAndTwoFingersResizeAnItem() {
		CardDesigner designer = pickCard(0);
		addText(designer, "Drag me", -1, 5, 5);
		View item = card(designer).getChildAt(0);
		assertTrue(item instanceof CollageView);
		touch(item, MotionEvent.ACTION_DOWN, 10, 10);
		// A move of 50 by 30 exceeds touch slop, and at scale 1 the translation equals the
		// finger's offset from DOWN.
		touch(item, MotionEvent.ACTION_MOVE, 60, 40);
		touch(item, MotionEvent.ACTION_UP, 60, 40);
		assertEquals(50f, item.getTranslationX(), 0.01f);
		assertEquals(30f, item.getTranslationY(), 0.01f);
		touch(item, MotionEvent.ACTION_DOWN, 10, 10);
		// Pointer index 1 is packed into the action, and the spacing at this moment is 100.
		touch(item, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 110, 10);
		// The spacing grows to 200, so scale = 1 * 200 / 100 = 2. A two-finger move leaves the
		// translation at 50.
		touch(item, MotionEvent.ACTION_MOVE, 10, 10, 210, 10);
		assertEquals(2f, item.getScaleX(), 0.01f);
		assertEquals(2f, item.getScaleY(), 0.01f);
		assertEquals(50f, item.getTranslationX(), 0.01f);
	}

	@Test
	public void clearAsksAndOnlyYesEmptiesTheCard() {
		CardDesigner designer = pickCard(0);
		addText(designer, "Keep", -1, 5, 5);
		designer.findViewById(R.id.clearBtn).performClick();
		// The negative button keeps the item and collageBundle; only the positive button empties
		// the card and nulls the bundle.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(1, card(designer).getChildCount());
		assertEquals(1, Util.collageBundle.size());
		designer.findViewById(R.id.clearBtn).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(0, card(designer).getChildCount());
		assertNull(Util.collageBundle);
	}

	@Test
	public void saveWritesAJpegToExternalStorage() throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Reads the designer's own static root, so the expected folder matches where it writes
		// when storage is mounted.
		String root = ReflectionHelpers.getStaticField(CardDesigner.class, "extStorageDirectory");
		assertSaved(new File(root, "pictures/Visiting Card Maker"));
	}

	@Test
	public void saveWritesAJpegToFilesWithoutExternalStorage() throws IOException {
		assertSaved(new File(pickCard(0).getFilesDir(), "pictures/Visiting Card Maker"));
	}

	/**
	 * Saves card 2, then expects the success toast and exactly one file in the folder, ending in
	 * .JPEG and decodable by ImageIO.
	 */
	private static void assertSaved(File folder) throws IOException {
		CardDesigner designer = pickCard(2);
		designer.findViewById(R.id.saveBtn).performClick();
		assertEquals(designer.getString(R.string.toast_saved_successfull), ShadowToast.getTextOfLatestToast());
		File[] saved = folder.listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".JPEG"));
		assertNotNull(ImageIO.read(saved[0]));
	}
}
