package com.pelvolix.android.apps.commons.ui.presenters;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;

import java.util.List;

/**
 * The searches screen as a whole: it brings the device's searches from the server into the
 * stored ones (their new-ads counts and push state), so the lists of the screen show them.
 */
public class SearchesMainPresenter {

	private final Bus bus;
	private final SearchesController searchesController;

	/** The navigator is the lists' business: their SearchesPresenter opens a tapped search. */
	public SearchesMainPresenter(Bus bus, SearchesController searchesController,
			Navigator<JobsQuery, ?, ?> navigator) {
		this.bus = bus;
		this.searchesController = searchesController;
	}

	/**
	 * When the server answers, the stored searches are replaced; either way the lists reload from
	 * the stored searches.
	 */
	public void loadRemoteSearches() {
		searchesController.loadRemoteSearches(new Callback<List<Search<JobsQuery>>, Throwable>() {
			@Override
			public void success(List<Search<JobsQuery>> searches) {
				bus.post(new SearchesDbChangeEvent());
			}

			@Override
			public void fail(Throwable error) {
				// loadRemoteSearches answers the stored list on a server failure, so this is not
				// called; the lists keep what they show.
			}
		});
	}
}
