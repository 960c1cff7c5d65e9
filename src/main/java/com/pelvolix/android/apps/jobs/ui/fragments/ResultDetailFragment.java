/*
 * Shows one JobsAd in the shared result detail screen and supplies the ad storage, visited
 * tracking and favourite toggling the generic base fragment leaves abstract. The ad travels under
 * the "ad" key in both the fragment arguments and the saved state. loadArguments and
 * loadSavedInstance therefore both fill the single jobsAd field that getAd and updateAd share. The
 * controllers are field-injected and must be set before any hook that uses them runs.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;

import javax.inject.Inject;

@SuppressLint("SetJavaScriptEnabled")
public class ResultDetailFragment
        extends com.pelvolix.android.apps.commons.ui.fragments.ResultDetailFragment<JobsAd> {

    @Inject AdController adController;
    @Inject FavoriteController favoriteController;

    private JobsAd jobsAd;

    public static ResultDetailFragment newInstance(JobsAd jobsAd) {
        ResultDetailFragment resultDetailFragment = new ResultDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ad", jobsAd);
        resultDetailFragment.setArguments(arguments);
        return resultDetailFragment;
    }

    @Override protected void addVisited(JobsAd ad) {
        adController
                .addVisited(ad);
    }

    @Override protected boolean isSponsored() {
        // With no ad loaded yet, the fragment reports itself as sponsored.
        return jobsAd != null ? jobsAd.isSponsored() : true;
    }

    @Override protected void loadArguments() {
        // getArguments is null unless the fragment was created through newInstance, so creating it
        // any other way makes this line throw.
        jobsAd = getArguments().getParcelable("ad");
    }

    @Override protected void loadSavedInstance(Bundle savedInstanceState) {
        jobsAd = savedInstanceState.getParcelable("ad");
    }

    @Override protected void saveInstance(Bundle outState) {
        outState.putParcelable("ad", jobsAd);
    }

    @Override
    protected void updateAd(JobsAd jobsAd) {
        this.jobsAd = jobsAd;
    }

    @Override
    protected JobsAd getAd() {
        return jobsAd;
    }

    @Override protected void toggleFavorite(JobsAd jobsAd,
            final Ad.OnAdChangedListener<JobsAd> listener) {
        // On success, the listener receives the ad returned by the controller, not the one passed
        // in.
        ControllerCallback<JobsAd> callback = new ControllerCallback<JobsAd>() {
            @Override public void onSuccess(JobsAd jobsAd) {
                listener.onAdChanged(jobsAd);
            }
        };
        favoriteController.toggleFavorite(jobsAd, callback);
    }

    @Override public void onDestroy() {
        // The ad controller is shut down before the base fragment's own teardown.
        adController.onDestroy();
        super.onDestroy();
    }
}
