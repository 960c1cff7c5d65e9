/*
 * Adapter for lists of job ads that keeps its own reference to the ad view binder. Turning
 * favorites on in the list therefore also turns them on in the binder that draws each ad.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.dagger.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.AdsAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.SimilarAdsViewBinder;

import javax.inject.Inject;

public class JobsAdsAdapter extends AdsAdapter<JobsAd> {
    private AdViewBinder binder;

    @Inject
    public JobsAdsAdapter(@ForActivityContext Context activityContext, AdViewBinder binder,
                          SimilarAdsViewBinder similarsBinder) {
        super(activityContext, binder, similarsBinder);
        this.binder = binder;
    }

    @Override
    public void enableFavoriteAds() {
        super.enableFavoriteAds();

        // Runs after the base call and passes on the inherited favoriteAdsEnabled flag, so the
        // binder gets whatever value that call leaves.
        binder.setIsFavoritesEnabled(favoriteAdsEnabled);
    }
}
