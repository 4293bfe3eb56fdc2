/*
 * Checks the logo chooser opened from the designer: six tabs with their titles, and that a tapped
 * image sets Util.LOGO_PATH and finishes the chooser. Also checks that the next designer shows one
 * logo. DesignerTest also uses tapLogo.
 */
package com.soldelix.visiting.card.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.soldelix.visiting.card.maker.tabsview.Logos;

import org.junit.Test;

public class LogosTest extends AppTest {

	/** Shows the tab and taps the image at pos in its grid. */
	static void tapLogo(Logos logos, int tab, int pos) {
		ViewPager pager = (ViewPager) logos.findViewById(R.id.pager);
		pager.setCurrentItem(tab);
		idle();
		// instantiateItem returns the fragment already attached for that tab, so its view holds
		// the grid.
		Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
		GridView grid = (GridView) shown.getView().findViewById(R.id.sad_gridview);
		grid.performItemClick(null, pos, 0);
	}

	@Test
	public void addLogoOpensSixTabsAndPutsTheTappedImageOnTheCard() {
		CardDesigner designer = pickCard(0);
		designer.findViewById(R.id.addLogoBtn).performClick();
		Logos logos = next(designer, Logos.class);
		ViewPager pager = (ViewPager) logos.findViewById(R.id.pager);
		String[] titles = { "Alphabet", "Animal", "Art", "Business", "Car", "Food" };
		assertEquals(titles.length, pager.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
		}
		tapLogo(logos, 1, 2);
		// Tab 1, position 2 gives anim_03, which is one-based in the file name.
		assertEquals("Animals/anim_03.png", Util.LOGO_PATH);
		assertTrue(logos.isFinishing());
		designer = next(logos, CardDesigner.class);
		designer.findViewById(R.id.addLogoBtn).performClick();
		logos = next(designer, Logos.class);
		tapLogo(logos, 5, 4);
		assertEquals("Food/food_07.png", Util.LOGO_PATH);
		// After the second pick, the card holds a single child.
		RelativeLayout card = (RelativeLayout) next(logos, CardDesigner.class).findViewById(R.id.card_wrapper);
		assertEquals(1, card.getChildCount());
		assertEquals(64, ((ImageView) card.getChildAt(0)).getDrawable().getIntrinsicWidth());
	}
}
