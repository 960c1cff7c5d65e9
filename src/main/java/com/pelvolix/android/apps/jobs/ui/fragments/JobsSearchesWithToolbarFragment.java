/*
 * Jobs variant of the searches-with-toolbar fragment; it adds only a factory and the icon resource
 * for the empty state.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.ui.fragments.SearchesWithToolbarFragment;
import com.pelvolix.android.apps.jobs.R;

public class JobsSearchesWithToolbarFragment extends SearchesWithToolbarFragment<JobsQuery> {

    public static JobsSearchesWithToolbarFragment newInstance() {

        // An empty bundle is set so getArguments() returns non-null even with no parameters.
        Bundle bundle = new Bundle();

        JobsSearchesWithToolbarFragment f = new JobsSearchesWithToolbarFragment();
        f.setArguments(bundle);

        return f;
    }

    @Override protected int getEmptyIconResId() {
        return R.drawable.ic_jobs_empty_searches;
    }
}
