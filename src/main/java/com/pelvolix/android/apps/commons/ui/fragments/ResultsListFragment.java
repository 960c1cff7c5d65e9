/*
 * Shows search results in a vertical list backed by the subclass's adapter and presenter, and
 * loads further pages as the user scrolls near the end. After inflation and view binding,
 * onActivityCreated wires the layout manager, adapter, row listener and scroll listener. It then
 * initialises the presenter with this fragment as viewer and with init parameters built from the
 * arguments. The presenter answers through showAds, updateAd and the loading methods, and ad and
 * favourite taps go back to it. A query returned by the filters screen is held until resume, then
 * posted on the bus as a NewQueryEvent.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.R;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.AdsResponse;
import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.events.NewQueryEvent;
import com.pelvolix.android.apps.commons.ui.adapters.SerpDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsPresenter;
import com.pelvolix.android.apps.commons.ui.viewers.ResultsListViewer;
import com.pelvolix.android.apps.commons.ui.widgets.LoadingView;

import java.util.List;

import javax.inject.Inject;

/**
 * The results list: shows the pages its presenter loads, asks for the next page when scrolled
 * near the end, and reloads with the filters chosen on the filters screen.
 */
public abstract class ResultsListFragment<A extends Ad, AR extends AdsResponse<A>, ADR,
        Q extends Query, M extends RequestMetaData> extends BaseToolbarFragment
        implements ResultsListViewer<A>, SerpDelegatesAdapter.OnAdActionListener<A> {

    public static final String TAG = "TagResultsListFragment";

    /** The filters screen answers with this request code. */
    private static final int REQUEST_FILTERS = 10;
    /** The next page is asked for when the last shown row is this close to the end. */
    private static final int NEXT_PAGE_THRESHOLD = 3;

    @Inject protected Bus bus;

    /** A filtered query back from the filters screen, run once the screen is resumed. */
    private Query pendingQuery;

    protected abstract SerpDelegatesAdapter<A> getSerpAdapter();

    protected abstract ResultsPresenter<A, AR, ADR, Q, M> getPresenter();

    protected abstract ResultsPresenter.InitParams getInitParams(@Nullable Bundle arguments);

    protected abstract RecyclerView getRecyclerView();

    protected abstract LoadingView getLoadingView();

    @Override
    protected String getToolbarTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_results_list, container, false);
        // Binds this fragment's annotated view fields to the inflated layout; this happens before
        // onActivityCreated, where getRecyclerView is first used.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final RecyclerView recyclerView = getRecyclerView();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The list and the action listener both get this one instance, while showAds, updateAd and
        // updateFavorite call getSerpAdapter again, so the subclass must return the same adapter
        // on each call.
        SerpDelegatesAdapter<A> adapter = getSerpAdapter();
        adapter.setOnAdActionListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // This check runs on every scroll callback, so loadNextPage can be asked for many
                // times while the user stays near the end. With 20 items it fires once row 17 or
                // later is visible, since 17 >= 20 - 3. With fewer than 3 items the bound is
                // negative, so any position fires it, even -1 when nothing is visible.
                int last = layoutManager.findLastVisibleItemPosition();
                if (last >= layoutManager.getItemCount() - NEXT_PAGE_THRESHOLD) {
                    getPresenter().loadNextPage();
                }
            }
        });
        // getArguments returns null when no arguments were set; getInitParams takes them as
        // nullable.
        getPresenter().init(this, getInitParams(getArguments()));
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        // onActivityResult runs before onResume, so the query stored there is posted here after
        // the bus is registered. The field is cleared before posting, so a later resume does not
        // post the same query again.
        if (pendingQuery != null) {
            Query query = pendingQuery;
            pendingQuery = null;
            bus.post(new NewQueryEvent<>(query));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result of the filters request that carries a Query under the "query" extra is
        // kept; a cancel, a missing extra or a value of another type leaves pendingQuery as it
        // was.
        if (requestCode == REQUEST_FILTERS && resultCode == Activity.RESULT_OK && data != null
                && data.getSerializableExtra("query") instanceof Query) {
            pendingQuery = (Query) data.getSerializableExtra("query");
        }
    }

    /** Loads again the page that failed (the retry of the results screen). */
    public void getAds() {
        getPresenter().retry();
    }

    /** Sets the favourite flag of the shown ad with this id and redraws its row. */
    public void updateFavorite(String id, boolean isFavorite) {
        A ad = getPresenter().updateFavorite(id, isFavorite);
        // When the presenter returns null, no row is redrawn.
        if (ad != null) {
            getSerpAdapter().notifyAdChanged(ad);
        }
    }

    @Override
    public void showAds(List<A> ads, boolean firstPage) {
        if (firstPage) {
            getSerpAdapter().setAds(ads);
        } else {
            getSerpAdapter().addAds(ads);
        }
    }

    @Override
    public void updateAd(A ad) {
        getSerpAdapter().notifyAdChanged(ad);
    }

    @Override
    public void showLoading() {
        getLoadingView().show();
    }

    @Override
    public void hideLoading() {
        getLoadingView().hide();
    }

    @Override
    public void onAdClicked(A ad) {
        getPresenter().onAdClicked(ad);
    }

    @Override
    public void onFavoriteClicked(A ad) {
        getPresenter().onFavoriteClicked(ad);
    }
}
