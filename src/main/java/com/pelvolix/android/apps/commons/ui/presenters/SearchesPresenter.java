/*
 * Keeps a SearchesViewer in step with the repository's stored searches. init attaches the viewer.
 * start registers the bus listener and loads, and stop unregisters it, so in between every
 * SearchesDbChangeEvent reloads the list. load reads the repository synchronously and splits the
 * result into two lists by sort type. A tapped search is tracked and then opened through the
 * navigator.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.database.SearchesDbChangeEvent;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;
import com.pelvolix.android.apps.commons.ui.viewers.SearchesViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the stored searches, newest first, and re-runs one when it is tapped. With NEW_ADS_DATE
 * the searches with new ads come first. The list reloads whenever the stored searches change.
 */
public class SearchesPresenter<Q extends Query> {

	/**
	 * DATE puts every search in the second list; NEW_ADS_DATE moves the searches with a positive
	 * new-ads count into the first.
	 */
	public enum SortType {
		DATE, NEW_ADS_DATE
	}

	protected final Context context;
	private final AttributionTracker attributionTracker;
	private final EventTracker eventTracker;
	private final SearchesRepository searchesRepository;
	private final Preferences preferences;
	private final Bus bus;
	private final SortType sortType;
	private final Navigator<Q, ?, ?> navigator;

	private SearchesViewer<Q> viewer;
	/**
	 * Pairs start with stop: repeated start calls register the listener once, and stop unregisters
	 * it only while it is registered.
	 */
	private boolean started;

	/** Otto finds only the methods the registered class itself declares, so it listens here. */
	private final Object busListener = new Object() {
		@Subscribe
		public void onSearchesDbChange(SearchesDbChangeEvent event) {
			load();
		}
	};

	public SearchesPresenter(Context context, AttributionTracker attributionTracker,
			EventTracker eventTracker, SearchesRepository searchesRepository, Preferences preferences,
			Bus bus, SortType sortType, Navigator<Q, ?, ?> navigator) {
		this.context = context;
		this.attributionTracker = attributionTracker;
		this.eventTracker = eventTracker;
		this.searchesRepository = searchesRepository;
		this.preferences = preferences;
		this.bus = bus;
		this.sortType = sortType;
		this.navigator = navigator;
	}

	public void init(SearchesViewer<Q> viewer) {
		this.viewer = viewer;
	}

	/**
	 * load runs on every call, even when already started, so each start refreshes the list.
	 */
	public void start() {
		if (!started) {
			bus.register(busListener);
			started = true;
		}
		load();
	}

	public void stop() {
		if (started) {
			bus.unregister(busListener);
			started = false;
		}
	}

	@SuppressWarnings("unchecked")
	public void load() {
		if (viewer == null) {
			return;
		}
		viewer.showLoading();
		// The raw cast is unchecked, so the elements are taken as searches of Q without a check
		// here.
		List<Search<Q>> searches = (List) searchesRepository.getSearches();
		viewer.hideLoading();
		// Null and empty results both end in showEmpty, and showSearches is not called.
		if (searches == null || searches.isEmpty()) {
			viewer.showEmpty();
			return;
		}
		// Each list keeps the repository's order. With NEW_ADS_DATE and searches A (count 2), B
		// (0), C (5), withNewAds is [A, C] and others is [B]; with DATE they are [] and [A, B, C].
		List<Search<Q>> withNewAds = new ArrayList<>();
		List<Search<Q>> others = new ArrayList<>();
		for (Search<Q> search : searches) {
			if (sortType == SortType.NEW_ADS_DATE && search.getQuery().getNewAdsCount() > 0) {
				withNewAds.add(search);
			} else {
				others.add(search);
			}
		}
		viewer.showSearches(withNewAds, others);
	}

	public void onSearchClick(Search<Q> search) {
		eventTracker.open("screen.searches", "open.search");
		attributionTracker.trackSearchEvent();
		preferences.set("from", "searches");
		navigator.goToSerp(search.getQuery(), true);
	}
}
