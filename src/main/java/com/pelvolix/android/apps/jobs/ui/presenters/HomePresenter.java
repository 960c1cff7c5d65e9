/*
 * Holds the home screen's non-form actions: tracking searches, registering the activity for push
 * messages and, once per presenter, reopening the last stored search. allowAutoFireLastSearch
 * checks the done flag and the network state, then asks the searches controller for the last
 * search. When that search has a query, it opens the results screen with it.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import javax.inject.Inject;

public class HomePresenter extends EmptyPresenter {

    @ForActivityContext @Inject Context context;
    @Inject AttributionTracker attributionTracker;
    @Inject GcmManager gcmManager;
    @Inject JobsNavigator navigator;
    @Inject SearchesController searchesController;
    @Inject Preferences preferences;
    @Inject ConnectivityManager connectivityManager;

    /**
     * Set only inside the lookup callback, so a call made before the callback runs is not blocked
     * by it.
     */
    private boolean redirectToSerpDone = false;

    public void onSearch() {
        attributionTracker.trackSearchEvent();
    }

    public void register(Activity activity) {
        gcmManager.register(activity);
    }

    public void allowAutoFireLastSearch() {
        if (redirectToSerpDone) {
            return;
        }

        // do not fire the search if there is no network connection
        if (!isNetworkAvailable()) {
            return;
        }

        searchesController.getLastStoredSearch(new Callback<Search<JobsQuery>, Throwable>() {
            @Override public void success(Search<JobsQuery> search) {
                JobsQuery query = search.getQuery();
                if (query != null) {
                    preferences.set("from", "last-search");
                    navigator.goToSerp(query, true);
                }
                // Set even when the stored search has no query, so an empty result also ends
                // further attempts.
                redirectToSerpDone = true;
            }

            @Override public void fail(Throwable object) {
                redirectToSerpDone = true;
            }
        });
    }

    private boolean isNetworkAvailable() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // No active network counts as unavailable, as does one that is present but not connected.
        return info != null && info.isConnected();
    }

}
