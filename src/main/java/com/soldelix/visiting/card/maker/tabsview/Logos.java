/*
 * Hosts a ViewPager whose FragmentPagerAdapter gives one fragment per entry in titles. titles sets
 * both the tab count and the tab labels, and getItem maps positions 0..5 to the six fragments.
 */
package com.soldelix.visiting.card.maker.tabsview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.soldelix.visiting.card.maker.R;

/**
 * One tab per group of logo images; the tab's fragment opens the designer with the tapped image.
 */
public class Logos extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logos);
		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
	}

	private class TabsAdapter extends FragmentPagerAdapter {

		/**
		 * The order here must match getItem's switch, because a position with no case falls to
		 * FoodFragment.
		 */
		int[] titles = { R.string.tab_alphabet, R.string.tab_animal, R.string.tab_art,
				R.string.tab_business, R.string.tab_car, R.string.tab_food };

		TabsAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {
			switch (pos) {
			case 0:
				return new AlphabetFragment();
			case 1:
				return new AnimalFragment();
			case 2:
				return new ArtFragment();
			case 3:
				return new BusinessFragment();
			case 4:
				return new CarFragment();
			default:
				return new FoodFragment();
			}
		}

		@Override
		public int getCount() {
			// The page count comes from titles, so getItem is asked only for 0..5.
			return titles.length;
		}

		@Override
		public CharSequence getPageTitle(int pos) {
			return getString(titles[pos]);
		}
	}
}
