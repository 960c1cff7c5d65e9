/*
 * Specialises the shared ads collection presenter for job ads. It supplies the metadata for
 * related-ads requests, and it supplies the most recent favourite, which it reads from the
 * database adapter.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.RequestMetaData;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.AdsCollectionPresenter;
import com.pelvolix.android.apps.jobs.controllers.JobsRequestMetaData;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

public class JobsAdsCollectionPresenter extends AdsCollectionPresenter<JobsAd, JobsAdsResponse, JobsRequestMetaData> {

    /**
     * Kept as well as passed to super, so findLastFavorite can be called with the JobsAd and
     * JobsQuery types.
     */
    private DbAdapter<JobsAd, JobsQuery> dbAdapter;

    public JobsAdsCollectionPresenter(DbAdapter<JobsAd, JobsQuery> dbAdapter, AdController adController,
                                      ApiRequestManager apiRequestManager, JobsNavigator navigator) {
        super(dbAdapter, adController, apiRequestManager, navigator);
        this.dbAdapter = dbAdapter;
    }

    /**
     * The related request carries the ad and impression ids with the what term set to an empty
     * string rather than left unset.
     */
    @Override
    protected JobsRequestMetaData createLoadRelatedMetadata(String adId, String impressionId) {
        return new JobsRequestMetaData(RequestMetaData.TYPE_RELATED)
                .adId(adId)
                .what("")
                .impressionId(impressionId);
    }

    /**
     * Delegates straight to the database, and whatever findLastFavorite returns, null included,
     * goes back to the caller unchanged.
     */
    @Override
    protected JobsAd getLastFavorite() {
        return dbAdapter.findLastFavorite();
    }
}
