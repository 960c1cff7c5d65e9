/*
 * Converts a saved jobs Search into a ViewSearch row model that carries the search id, a display
 * title and the active flag from the search metadata. getTitle builds the title from the query's
 * what, where and name fields, using a string resource that combines what and where.
 */
package com.pelvolix.android.apps.jobs.utils;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.ui.model.ViewSearch;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;
import com.pelvolix.android.apps.jobs.R;

public class JobsSearchViewModelFactory implements SearchViewModelFactory<JobsQuery> {

    private Context context;

    public JobsSearchViewModelFactory(Context context) {
        this.context = context;
    }

    @Override public ViewSearch makeSearchViewModel(Search<JobsQuery> search) {
        JobsQuery query = search.getQuery();

        String title = getTitle(query.getWhat(), query.getWhere(), query.getName());

        ViewSearch viewSearch = new ViewSearch();
        viewSearch.setId(search.getSearchMetadata().getSearchId());
        viewSearch.setTitle(title);
        viewSearch.setIsActive(search.getSearchMetadata().isActive());

        return viewSearch;
    }

    private String getTitle(String what, String where, String name) {
        // A non-null name wins even when it is blank, because it is returned trimmed without any
        // emptiness check.
        if (name != null) {
            return name.trim();
        }

        // With neither what nor where the title is empty.
        if (where == null) {
            what = what == null ? "" : what;
            return what.trim();
        }

        if (what == null) {
            // An empty string fills the what slot, and trim drops any whitespace the format leaves
            // around it.
            return String.format(context.getString(R.string.search_jobs_recent_row_with_where), "",
                    where).trim();
        }

        return String.format(context.getString(R.string.search_jobs_recent_row_with_where), what,
                where).trim();
    }
}
