/*
 * Results screen with a toolbar for jobs: it fills the search box from the current query and acts
 * as a factory for the web page, results list and search form fragments that its superclass asks
 * for. The ad, URL, query and dual-pane flag are passed through unchanged. The navigator and
 * presenter come from injected fields, and the error icons are fixed drawables.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListWithToolbarFragment;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsResultsToolbarPresenter;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import javax.inject.Inject;

public class JobsResultsListWithToolbarFragment extends ResultsListWithToolbarFragment<JobsQuery, JobsAd,
        JobsSearchFormFragment, JobsResultsListFragment, JobsWebPageFragment> {

    @Inject
    JobsResultsToolbarPresenter presenter;
    @Inject
    WhatSuggesterAdapter adapter;
    @Inject
    JobsNavigator navigator;
    @Inject
    SearchFormatter searchFormatter;

    public JobsResultsListWithToolbarFragment() {
    }

    /**
     * Unlike the list fragment, only the query is stored; no dual-pane flag is put in the
     * arguments.
     */
    public static JobsResultsListWithToolbarFragment newInstance(JobsQuery query) {
        JobsResultsListWithToolbarFragment fragment = new JobsResultsListWithToolbarFragment();
        Bundle args = new Bundle();
        args.putSerializable("query", query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initQuery() {
        // whatAutocomplete may not exist yet, so the text is set only when it does; when it is
        // null the query is simply not shown. searchFormatter must already be injected, because it
        // is used here without a check.
        if (whatAutocomplete != null) {
            whatAutocomplete.setText(searchFormatter.parseTitle(query));
        }
    }

    @Override
    protected JobsWebPageFragment getWebPageFragment(JobsAd ad, String url) {
        return JobsWebPageFragment.newInstance(ad, url);
    }

    /**
     * Each call builds a new fragment; isDualPane reaches the list fragment only through its
     * arguments Bundle.
     */
    @Override
    protected JobsResultsListFragment getResultsListFragment(JobsQuery query,
                                                             boolean isDualPane) {
        return JobsResultsListFragment.newInstance(query, isDualPane);
    }

    @Override
    protected JobsSearchFormFragment getSearchFormFragment(JobsQuery query) {
        return JobsSearchFormFragment.newInstance(query);
    }

    @Override
    protected CommonBaseNavigator getNavigator() {
        return navigator;
    }

    @Override
    public JobsResultsToolbarPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getConnectionIcon() {
        return R.drawable.ic_error_connection;
    }

    @Override
    protected int getGenericIcon() {
        return R.drawable.ic_error_generic;
    }
}
