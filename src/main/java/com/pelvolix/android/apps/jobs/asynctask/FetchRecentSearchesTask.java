/*
 * Loads the recent searches from the jobs database on a background thread, then on the main thread
 * posts them on the Otto bus wrapped in a FetchedRecentSearches event, so callers get the result
 * by subscribing.
 */
package com.pelvolix.android.apps.jobs.asynctask;

import android.os.AsyncTask;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;
import com.pelvolix.android.apps.jobs.entities.Search;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class FetchRecentSearchesTask extends AsyncTask<Void, Void, List<Search>> {

    private final Bus bus;
    private final Provider<JobsDbAdapter> jobsDbAdapterProvider;

    @Inject public FetchRecentSearchesTask(Bus bus,
            Provider<JobsDbAdapter> jobsDbAdapterProvider) {
        this.bus = bus;
        this.jobsDbAdapterProvider = jobsDbAdapterProvider;
    }

    @Override
    protected List<Search> doInBackground(Void... params) {
        return jobsDbAdapterProvider.get().findRecentSearches();
    }

    @Override
    protected void onPostExecute(List<Search> recentSearches) {
        // Runs on the main thread, so subscribers receive the event there.
        bus.post(new FetchedRecentSearches(recentSearches));
    }

    @Override
    protected void onCancelled() {
        // A cancelled task skips onPostExecute, so no event is posted and the adapter is closed
        // instead.
        jobsDbAdapterProvider.get().close();
    }

    public static class FetchedRecentSearches {
        public final List<Search> recentSearches;

        public FetchedRecentSearches(List<Search> recentSearches) {
            this.recentSearches = recentSearches;
        }
    }
}
