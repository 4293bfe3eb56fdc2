/*
 * Checks the language list opened from its launcher entry: ten rows with their labels. Also checks
 * that tapping a row switches the app's strings, as seen in the screen's title and a tab name.
 */
package com.soldelix.visiting.card.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class LanguageTest extends AppTest {

	/**
	 * Creates and binds a holder directly, so a row's label can be read without laying the row
	 * out.
	 */
	static String label(LanguageActivity screen, int pos) {
		RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
		RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
		list.getAdapter().bindViewHolder(row, pos);
		return ((TextView) row.itemView).getText().toString();
	}

	static void tap(LanguageActivity screen, int pos) {
		RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
		// Scrolls first because findViewHolderForAdapterPosition returns null for rows that are
		// not laid out.
		list.scrollToPosition(pos);
		idle();
		list.findViewHolderForAdapterPosition(pos).itemView.performClick();
		idle();
	}

	@Test
	public void listsTenLanguagesAndSwitchesToTheTappedOne() {
		ActivityController<LanguageActivity> controller = launch(LanguageActivity.class);
		LanguageActivity screen = controller.get();
		assertEquals("Language", screen.getTitle().toString());
		assertEquals(10, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
		assertEquals("English", label(screen, 0));
		assertEquals("Spanish-Espanol", label(screen, 1));
		assertEquals("Urdu-اردو", label(screen, 9));
		tap(screen, 1);
		assertEquals("Idioma", controller.get().getTitle().toString());
		tap(controller.get(), 4);
		assertEquals("Sprache", controller.get().getTitle().toString());
		assertEquals("Tier", controller.get().getString(R.string.tab_animal));
		// Tapping English last resets Locale's process-wide default, which setLocale changed,
		// before later tests run.
		tap(controller.get(), 0);
	}

	@Test
	public void theBackImageClosesTheScreen() {
		LanguageActivity screen = launch(LanguageActivity.class).get();
		screen.findViewById(R.id.backbtn).performClick();
		assertTrue(screen.isFinishing());
	}
}
