package com.pelvolix.android.apps.commons.ui.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesPagerAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter;

import javax.inject.Inject;

/**
 * The searches screen: a pager with the recent searches tab. On opening it asks the server for
 * the device's searches, which refreshes the stored ones and so the list.
 */
public abstract class SearchesActivity<Q extends Query> extends BaseCommonActivity {

	@Inject SearchesMainPresenter presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searches);

		SearchesPagerAdapter<Q> pagerAdapter = new SearchesPagerAdapter<>(getSupportFragmentManager(), this);
		pagerAdapter.setRecentSearchesFragment(SearchesRecentFragment.newInstance());
		ViewPager pager = (ViewPager) findViewById(R.id.searches_pager);
		pager.setAdapter(pagerAdapter);

		if (savedInstanceState == null) {
			presenter.loadRemoteSearches();
		}
	}
}
