/*
 * Produces a title for a jobs query from its what, where and name fields, combining what and where
 * through an application string resource.
 */
package com.pelvolix.android.apps.jobs.utils;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.BaseSearchFormatter;
import com.pelvolix.android.apps.jobs.R;

import javax.inject.Inject;

public class SearchFormatter extends BaseSearchFormatter<JobsQuery> {

    private Context context;

    @Inject public SearchFormatter(@ForApplicationContext Context context) {
        this.context = context;
    }

    @Override public String parseTitle(JobsQuery query) {
        if (query == null) {
            return "";
        }
        return parseTitle(query.getWhat(), query.getWhere(), query.getName());
    }

    public String parseTitle(String what, String where, String name) {
        // Null fields become "" and the others are trimmed, so whitespace-only values count as
        // empty in the checks below. Unlike JobsSearchViewModelFactory, a blank name falls through
        // to the other cases.
        what = what == null ? "" : what.trim();
        where = where == null ? "" : where.trim();
        name = name == null ? "" : name.trim();

        if (!StringHelper.isNullOrEmpty(name)) {
            return name;
        }

        if (StringHelper.isNullOrEmpty(where) && !StringHelper.isNullOrEmpty(what)) {
            return what;
        }

        if (StringHelper.isNullOrEmpty(what) && !StringHelper.isNullOrEmpty(where)) {
            return context.getString(R.string.search_jobs_recent_row_with_where, "", where).trim();
        }

        // Reached when what and where are both set or both empty. In the second case the format is
        // filled with two empty strings and then trimmed.
        return context.getString(R.string.search_jobs_recent_row_with_where, what, where).trim();
    }
}
