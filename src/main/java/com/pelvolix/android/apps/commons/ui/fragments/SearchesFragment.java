/*
 * Shows the stored searches through a CombinedSearchesView, which switches between loading, list
 * and empty states as the subclass's presenter directs. After inflation the view gets the
 * subclass's empty text and icon and the injected adapter. Taps on a search are routed to the
 * presenter, and the presenter is initialised with this fragment as viewer. It is started on
 * resume and stopped on pause, and it answers through showLoading, hideLoading, showSearches and
 * showEmpty.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesViewer;
import com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView;

import java.util.List;

import javax.inject.Inject;

/**
 * A list of stored searches driven by the subclass's SearchesPresenter: the searches with new
 * ads in their own section, an empty state, and a tap that runs a search again.
 */
public abstract class SearchesFragment<Q extends Query> extends BaseFragment implements SearchesViewer<Q> {

	/**
	 * This field is injected, so it must be set before onViewCreated hands it to the view.
	 */
	@Inject AllSearchesDelegatesAdapter searchesDelegatesAdapter;

	private CombinedSearchesView searchesView;

	protected abstract SearchesPresenter<Q> getPresenter();

	protected abstract String getEmptyText();

	protected abstract int getEmptyIconResId();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_searches, container, false);
		searchesView = (CombinedSearchesView) view.findViewById(R.id.searches_view);
		return view;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		searchesView.setEmpty(getEmptyText(), getEmptyIconResId());
		searchesView.setAdapter(searchesDelegatesAdapter);
		searchesDelegatesAdapter.setOnSearchClickListener(new SearchViewBinder.OnSearchClickListener<Q>() {
			@Override
			public void onSearchClick(Search<Q> search) {
				getPresenter().onSearchClick(search);
			}
		});
		// The presenter is initialised only after the adapter and click listener are in place, so
		// its first callbacks find them ready.
		getPresenter().init(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		getPresenter().start();
	}

	@Override
	public void onPause() {
		super.onPause();
		getPresenter().stop();
	}

	@Override
	public void showLoading() {
		searchesView.showLoading();
	}

	@Override
	public void hideLoading() {
		searchesView.hideLoading();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void showSearches(List<Search<Q>> withNewAds, List<Search<Q>> others) {
		// The searches with new ads and the others reach the adapter as two separate lists. The
		// view switches to the list only after the adapter holds them.
		searchesDelegatesAdapter.setSearches(withNewAds, others);
		searchesView.showList();
	}

	@Override
	public void showEmpty() {
		searchesView.showEmpty();
	}
}
