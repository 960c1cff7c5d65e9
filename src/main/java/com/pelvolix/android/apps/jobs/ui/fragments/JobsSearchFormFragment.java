/*
 * Jobs version of the search form fragment. Its factories put the query, a form-open flag and
 * optionally a host type into the argument bundle, and its card hook inflates the jobs form layout
 * into the container it is given.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormFragment;
import com.pelvolix.android.apps.commons.ui.widgets.card.BaseLastSearchesFormCardView;
import com.pelvolix.android.apps.jobs.R;

public class JobsSearchFormFragment extends SearchFormFragment<JobsQuery> {

    public static JobsSearchFormFragment newInstance(JobsQuery query, boolean openForm) {
        JobsSearchFormFragment fragment = new JobsSearchFormFragment();
        Bundle args = new Bundle();

        args.putSerializable("key_query", query);
        args.putBoolean("key_open_form", openForm);

        fragment.setArguments(args);

        return fragment;
    }

    public static JobsSearchFormFragment newInstance(JobsQuery query) {
        return JobsSearchFormFragment.newInstance(query, false);
    }

    /**
     * The type names the host (0 homescreen, 1 results screen); on both the form starts closed.
     */
    public static JobsSearchFormFragment newInstance(int type, JobsQuery query) {
        JobsSearchFormFragment fragment = JobsSearchFormFragment.newInstance(query);
        // getArguments() cannot be null here because newInstance(query) already set a bundle. For
        // example, newInstance(1, q) ends with key_query q, key_open_form false and key_type 1.
        fragment.getArguments().putInt("key_type", type);
        return fragment;
    }

    @Override protected BaseLastSearchesFormCardView createAndAddSearchFormCardView(
            FrameLayout container) {
        // With a non-null root, inflate attaches the layout to container and returns container
        // itself, so findViewById searches the whole container. The cast throws ClassCastException
        // if that id belongs to another view type.
        return (BaseLastSearchesFormCardView) getLayoutInflater().inflate(R.layout
                .view_search_card_form_serp, container).findViewById(R.id.homescreen_form);
    }
}
