/*
 * Jobs variant of the web page fragment for a JobsAd. newInstance stores the ad and the URL as
 * arguments. The overrides send visited marks to the injected AdController and favourite toggling
 * to the injected FavoriteController, supply the page title and error icons, and release the ad
 * controller when the fragment is destroyed.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.os.Bundle;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.ControllerCallback;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.ui.fragments.WebPageFragment;
import com.pelvolix.android.apps.jobs.R;

import javax.inject.Inject;

public class JobsWebPageFragment extends WebPageFragment<JobsAd> {

    @Inject FavoriteController favoriteController;
    @Inject AdController adController;

    public static JobsWebPageFragment newInstance(JobsAd ad, String url) {
        JobsWebPageFragment fragment = new JobsWebPageFragment();
        Bundle args = new Bundle();
        args.putParcelable("ad", ad);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected String getLogo() {
        return "3";
    }

    @Override protected void addVisited(JobsAd ad) {
        adController.addVisited(ad);
    }

    @Override protected void toggleFavorite(JobsAd ad,
            final Ad.OnAdChangedListener<JobsAd> listener) {
        // Only onSuccess is overridden, so the listener hears of the new ad state only on success.
        // listener is final so the anonymous class can capture it.
        ControllerCallback<JobsAd> callback = new ControllerCallback<JobsAd>() {
            @Override public void onSuccess(JobsAd result) {
                listener.onAdChanged(result);
            }
        };
        favoriteController.toggleFavorite(ad, callback);
    }

    @Override public void onDestroy() {
        // The null check keeps onDestroy from throwing if injection never set adController.
        if (adController != null) {
            adController.onDestroy();
        }
        super.onDestroy();
    }

    @Override protected void loadIntermediateVerticalInfo() {
        // getResources() throws IllegalStateException when the fragment is not attached, so the
        // title is set only while an activity is present.
        if (getActivity() != null) {
            intermediatePageView.setTitle(
                    getResources().getString(R.string.intermediate_uvp));
        }
    }

    @Override protected int getConnectionIcon() {
        return R.drawable.ic_error_connection;
    }

    @Override protected int getGenericIcon() {
        return R.drawable.ic_error_generic;
    }
}
