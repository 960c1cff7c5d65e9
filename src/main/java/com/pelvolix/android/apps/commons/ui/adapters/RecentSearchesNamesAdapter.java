/*
 * Fills an ArrayAdapter of strings with the distinct, non-empty "what" texts of the stored
 * searches, in the order SearchesRepository.getSearches returns them. They are loaded once in the
 * constructor and again on each reload.
 */
package com.pelvolix.android.apps.commons.ui.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import javax.inject.Inject;

/**
 * The "what" texts of the stored searches, newest first, for a field's drop-down.
 */
public class RecentSearchesNamesAdapter extends ArrayAdapter<String> {

    private final SearchesRepository searchesRepository;

    @Inject
    public RecentSearchesNamesAdapter(@ForActivityContext Context context,
            SearchesRepository searchesRepository) {
        super(context, R.layout.item_suggestion);
        this.searchesRepository = searchesRepository;
        reload();
    }

    /** Reads the stored searches again. */
    public void reload() {
        // Clears first, so a reload never adds a second copy of an entry.
        clear();
        for (Search<JobsQuery> search : searchesRepository.getSearches()) {
            String what = search.getQuery() != null ? search.getQuery().getWhat() : null;
            // Skips null, empty and already listed texts; e.g. "java", "", "java", "nurse" give
            // "java", "nurse". getPosition scans the list, so the work grows with the square of
            // the number of searches.
            if (what != null && !what.isEmpty() && getPosition(what) < 0) {
                add(what);
            }
        }
    }
}
