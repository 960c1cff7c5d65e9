/*
 * Sends a report of one ad to the API through the request manager's report builder and turns the
 * Retrofit outcome into the app's ControllerCallback. A success passes null, and a failure passes
 * either the HTTP status or a network error code.
 */
package com.pelvolix.android.apps.jobs.controllers;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.ReportAdController;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/** Reports a job ad to the API. */
public class JobsReportAdController extends ReportAdController {

    private final ApiRequestManager requestManager;

    public JobsReportAdController(ApiRequestManager requestManager) {
        this.requestManager = requestManager;
    }

    @Override
    public <A extends Ad> void reportAd(A ad, int reason, final ControllerCallback<Void> callback) {
        // The ad's id and country plus the reason code make up the request; send() starts it and
        // the result arrives later on the Retrofit callback.
        requestManager.report()
                .adId(ad.getId())
                .country(ad.getCountry())
                .reason(reason)
                .callback(new Callback<Response>() {
                    @Override public void success(Response result, Response response) {
                        // A null callback is allowed: the report is still sent and the result is
                        // dropped.
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override public void failure(RetrofitError error) {
                        if (callback != null) {
                            // An error with no response, such as no connectivity, has no status,
                            // so ERROR_NETWORK stands in; a server answer of 404 arrives as
                            // onFail(404).
                            Response response = error.getResponse();
                            callback.onFail(response != null ? response.getStatus()
                                    : ControllerCallback.ERROR_NETWORK);
                        }
                    }
                })
                .send();
    }
}
