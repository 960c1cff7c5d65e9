package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.List;

/**
 * View side of SearchesPresenter: a list of stored searches, the searches with new ads first.
 */
public interface SearchesViewer<Q extends Query> {

	void showLoading();

	void hideLoading();

	/** withNewAds is empty when no search has new ads or the list is sorted by date only. */
	void showSearches(List<Search<Q>> withNewAds, List<Search<Q>> others);

	void showEmpty();
}
