package com.pelvolix.android.apps.commons.ui.viewers;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.api.pojos.Search;

import java.util.List;

/**
 * The search card with the last searches: what its presenter shows on it.
 */
public interface LastSearchesFormCardViewer<Q extends Query> {

    /** The query the card's fields make up now. */
    Q getQuery();

    /** The stored searches, newest first; the first one fills the fields. */
    void showLastSearches(List<Search<Q>> searches);

    void loadingTotalResults(boolean loading);

    void updateTotalResults(int total);

    void cleanTotalResults();
}
