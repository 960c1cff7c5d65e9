/*
 * Backs a pager with one tab that shows a recent-searches fragment. The adapter does not create
 * that fragment; it must be handed in through setRecentSearchesFragment. The tab title is read
 * once from resources in the constructor. destroyItem drops the held fragment reference, so a new
 * fragment must be set before the page is built again.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchesPagerAdapter<Q extends Query> extends FragmentPagerAdapter {

	/**
	 * This must stay equal to the size of tabTitles, because getPageTitle indexes that list
	 * directly by position.
	 */
	final int PAGE_COUNT = 1;
	private List<String> tabTitles = new ArrayList<String>();
	private SearchesRecentFragment fragmentRecent;

	public SearchesPagerAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.tabTitles.add(context.getString(R.string.searches_recent));
	}

	@Override
	public int getCount() {
		return PAGE_COUNT;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;
		switch (position) {
		case 0:
			fragment = fragmentRecent;
			break;
		}

		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);

		// Clearing the reference after the base class destroys the page means the adapter keeps no
		// destroyed fragment.
		switch (position) {
		case 0:
			fragmentRecent = null;
			break;
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabTitles.get(position);
	}

	public void setRecentSearchesFragment(SearchesRecentFragment fragmentRecent) {
		this.fragmentRecent = fragmentRecent;
	}
}
