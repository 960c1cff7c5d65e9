/*
 * Presents jobs search results in a RecyclerView by handing the shared results fragment its
 * injected jobs adapter and presenter plus the bound list and loading views. The query arrives as
 * a serializable fragment argument and becomes the presenter's initial parameters, and a missing
 * query yields null. An advanced search request posted on the Otto bus is forwarded to the
 * presenter. A spacing decoration is added once the activity exists.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.events.AdvancedSearchRequestEvent;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;
import com.pelvolix.android.apps.commons.ui.widgets.decoration.GridSpacingDecoration;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsSerpDelegatesAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsResultsPresenter;

import javax.inject.Inject;

public class ResultsListFragment
        extends
        com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment<JobsAd, JobsAdsResponse, JobsAdResponse, JobsQuery, JobsRequestMetaData> {

    /**
     * These injected fields are package-visible so the injection adapter in this package can
     * assign them directly.
     */
    @Inject JobsSerpDelegatesAdapter serpAdapter;
    @Inject JobsResultsPresenter presenter;
    @Inject AbTestManager testManager;

    /**
     * ButterKnife fills these from the fragment's layout, and they stay null until the views are
     * bound.
     */
    @BindView(R.id.results_recyclerview)
    RecyclerView resultsRecyclerView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    public static ResultsListFragment newInstance(JobsQuery query) {
        ResultsListFragment resultsListFragment = new ResultsListFragment();
        Bundle arguments = new Bundle();
        // JobsQuery is stored as a Serializable, and getInitParams reads it back from the same
        // "query" key.
        arguments.putSerializable("query", query);
        resultsListFragment.setArguments(arguments);
        return resultsListFragment;
    }

    @Override
    protected SerpDelegatesAdapter<JobsAd> getSerpAdapter() {
        return serpAdapter;
    }

    @Override protected ResultsPresenter<JobsAd, JobsAdsResponse, JobsAdResponse,
            JobsQuery, JobsRequestMetaData> getPresenter() {
        return presenter;
    }

    @Override
    protected ResultsPresenter.InitParams getInitParams(@Nullable Bundle arguments) {
        JobsQuery query = null;
        // Without arguments, or without the "query" key, the presenter is initialised with a null
        // query.
        if (arguments != null && arguments.containsKey("query")) {
            query = ((JobsQuery) arguments.getSerializable("query"));
        }
        return new ResultsPresenter.InitParams<JobsQuery>().query(query);
    }

    @Override protected RecyclerView getRecyclerView() {
        return resultsRecyclerView;
    }

    @Override protected LoadingView getLoadingView() {
        return loadingView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The base setup runs before the decoration is added to the recycler view.
        super.onActivityCreated(savedInstanceState);
        resultsRecyclerView.addItemDecoration(new GridSpacingDecoration(1));
    }

    @Subscribe
    public void onAdvancedSearchRequestEvent(AdvancedSearchRequestEvent event) {
        // The event's content is not read, so any advanced search request simply triggers the
        // presenter's own advanced search.
        presenter.advancedSearch();
    }

}
