/*
 * Recent-searches page: supplies the injected presenter, the empty-state text and the empty-state
 * icon to the SearchesFragment base, and logs a screen view on each resume.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import javax.inject.Inject;

public class SearchesRecentFragment<Q extends Query> extends
		SearchesFragment<Q> {

	@Inject SearchesPresenter presenter;
	
	public SearchesRecentFragment() {
	}

	/**
	 * Attaches an empty Bundle, so getArguments() returns a bundle rather than null.
	 */
	public static <Q extends Query> SearchesRecentFragment newInstance() {
		Bundle args = new Bundle();

		SearchesRecentFragment fragment = new SearchesRecentFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	protected SearchesPresenter<Q> getPresenter() {
		return presenter;
	}

	@Override
	protected String getEmptyText() {
		return getString(R.string.searches_no_recent_hint);
	}
	
	@Override
	protected int getEmptyIconResId() {
		return R.drawable.com_facebook_button_like_icon_selected;
	}
	
	@Override
    public void onResume() {
		super.onResume();
		// Runs on every resume, so each return to this page is logged again.
		eventsTracker.view("view.searches");
	}
}
