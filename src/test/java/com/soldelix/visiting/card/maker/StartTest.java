/*
 * Launches the picker from its launcher entry and checks that its grid adapter reports fifty
 * cards.
 */
package com.soldelix.visiting.card.maker;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void launcherOpensThePickerWithFiftyCards() {
		Cards cards = launch(Cards.class).get();
		GridView grid = (GridView) cards.findViewById(R.id.cards_grid);
		assertEquals(50, grid.getAdapter().getCount());
	}
}
