/*
 * Results list of the jobs app, binding ResultsListFragment to JobsAd, JobsAdsResponse, JobsQuery
 * and JobsRequestMetaData and supplying it with an injected presenter and adapter.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsSerpDelegatesAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsResultsPresenter;

import javax.inject.Inject;

public class JobsResultsListFragment extends ResultsListFragment<JobsAd,
        JobsAdsResponse, JobsQuery, JobsRequestMetaData> {

    @Inject
    JobsResultsPresenter presenter;
    @Inject
    JobsSerpDelegatesAdapter serpAdapter;

    /**
     * Kept public and empty because Android rebuilds fragments through a no-argument constructor;
     * state travels in the arguments Bundle instead.
     */
    public JobsResultsListFragment() {
    }

    /**
     * Stores the query under "query" and the flag under "isDualPane"; putSerializable requires
     * JobsQuery to be Serializable, and the arguments are kept when the fragment is recreated.
     */
    public static JobsResultsListFragment newInstance(JobsQuery query, boolean isDualPane) {
        JobsResultsListFragment fragment = new JobsResultsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("query", query);
        args.putBoolean("isDualPane", isDualPane);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hands the base class the injected field, which stays null until injection has run.
     */
    @Override
    protected ResultsPresenter<JobsAd, JobsAdsResponse,
            JobsAdResponse, JobsQuery, JobsRequestMetaData> getPresenter() {
        return presenter;
    }

    @Override
    protected SerpDelegatesAdapter<JobsAd> getSerpAdapter() {
        return serpAdapter;
    }
}
