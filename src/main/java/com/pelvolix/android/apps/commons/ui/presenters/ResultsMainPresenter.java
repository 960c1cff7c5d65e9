/*
 * Counts the stored searches whose query reports new ads and shows that count on the searches
 * badge, once, when init is called.
 */
package com.pelvolix.android.apps.commons.ui.presenters;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsMainViewer;

import javax.inject.Inject;

/**
 * Results screen frame: shows on the back badge how many stored searches have new ads.
 */
public class ResultsMainPresenter {

    private final SearchesRepository searchesRepository;

    @Inject
    public ResultsMainPresenter(SearchesRepository searchesRepository) {
        this.searchesRepository = searchesRepository;
    }

    public void init(ResultsMainViewer viewer) {
        // Searches are counted, not ads. For example, three searches with 0, 4 and 2 new ads give
        // a badge of 2.
        int withNewAds = 0;
        for (Search<JobsQuery> search : searchesRepository.getSearches()) {
            // A search with no query is skipped and is not counted.
            if (search.getQuery() != null && search.getQuery().getNewAdsCount() > 0) {
                withNewAds++;
            }
        }
        viewer.showSearchesBadge(withNewAds);
    }
}
