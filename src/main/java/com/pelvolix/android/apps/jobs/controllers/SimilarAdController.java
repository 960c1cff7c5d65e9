/*
 * Requests ads similar to a search from the API through ApiRequestManager's builder, and supplies
 * AdController with the jobs database adapter it uses to flag favorite and visited ads.
 */
package com.pelvolix.android.apps.jobs.controllers;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class SimilarAdController extends AdController {

    private Provider<JobsDbAdapter> provider;
    private ApiRequestManager requestManager;

    @Inject
    public SimilarAdController(Provider<JobsDbAdapter> dbProvider, ApiRequestManager requestManager) {
        provider = dbProvider;
        this.requestManager = requestManager;
    }

    public void getSimilarAds(String what, String where, String idSuggester, String page,
            Map<String, String> filters, Callback<JobsAdsResponse, Void> callback) {
        requestManager.jobs()
                .what(what)
                .where(where)
                .page(page)
                .suggester(idSuggester)
                .filters(filters)
                .callback(new AdController.CallbackWrapper(callback))
                .ads();
    }

    /**
     * No CallbackWrapper is attached here, so parseResponse is not called for this request.
     */
    public void getSimilarAds(String what, String where, String idSuggester, String page,
            Map<String, String> filters) {
        requestManager.jobs().what(what)
                .where(where)
                .page(page)
                .suggester(idSuggester)
                .filters(filters)
                .ads();
    }

    @Override
    JobsDbAdapter getDataProvider() {
        // Asks the provider on every merge.
        return provider.get();
    }


}
