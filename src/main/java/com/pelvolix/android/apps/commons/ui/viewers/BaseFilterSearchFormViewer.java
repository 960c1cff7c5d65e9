package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.filters.Filter;

import java.util.List;

/**
 * The filters screen as its presenter drives it.
 */
public interface BaseFilterSearchFormViewer<Q> {

    void showFilters(List<Filter> filters);

    void showTotalAds(int totalAds);

    /**
     * The server answered a count with this query.
     */
    void onSuccessLoadedFilters(Q query);

    void showSearching();

    void hideSearching();

    /**
     * The user applied the filters: the results are to be searched again with this query.
     */
    void applyFilters(Q query);
}
