/*
 * Marks job ads from an API response as favorite or visited by matching their ids against local
 * database rows. The ads are indexed by id in a map, the id set is used to query the database
 * through getDataProvider, and each cursor row sets flags on the matching ad in place.
 * CallbackWrapper runs this merge on a successful Retrofit response before handing the same
 * response to the caller's callback.
 */
package com.pelvolix.android.apps.jobs.controllers;

import android.database.Cursor;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class AdController {

    protected void parseResponse(JobsAdsResponse apiResponse) {
        mergeListWithDb(apiResponse.getAds());
    }

    protected void mergeListWithDb(List<JobsAd> ads) {
        mergeMapWithDb(buildAdsMap(ads));
    }

    protected void mergeMapWithDb(Map<String, JobsAd> mergedAds) {
        Set<String> set = mergedAds.keySet();
        Cursor adsCursor = getDataProvider().getFavoriteVisitedAds(
                set.toArray(new String[set.size()]));
        mergeMapWithCursor(mergedAds, adsCursor);
        closeCursor(adsCursor);
    }

    protected void closeCursor(Cursor adsCursor) {
        if (adsCursor != null) {
            adsCursor.close();
        }
    }

    protected void mergeMapWithCursor(Map<String, JobsAd> mergedAds, Cursor adsCursor) {
        if (adsCursor != null) {
            // A row with id "42" and an empty job_ad_id gives favorite true, visited false and key
            // "42"; if both columns hold "42", both flags become true.
            int favoriteIdx = adsCursor.getColumnIndex("id");
            int visitedIdx = adsCursor.getColumnIndex("job_ad_id");
            while (adsCursor.moveToNext()) {
                String favoriteId = adsCursor.getString(favoriteIdx);
                String visitedId = adsCursor.getString(visitedIdx);

                boolean favorite = !TextUtils.isEmpty(favoriteId);
                boolean visited = !TextUtils.isEmpty(visitedId);

                // The favorite id wins as the key, and rows whose key matches no ad in the map are
                // skipped.
                String key = !TextUtils.isEmpty(favoriteId) ? favoriteId
                        : !TextUtils.isEmpty(visitedId) ? visitedId : null;
                JobsAd jobsAd = mergedAds.get(key);
                if (jobsAd != null) {
                    jobsAd.setVisited(visited);
                    jobsAd.setFavorite(favorite);
                }
            }
        }
    }

    protected Map<String, JobsAd> buildAdsMap(List<JobsAd> ads) {
        Map<String, JobsAd> mergedAds = new HashMap<String, JobsAd>();

        for (int i = 0; i < ads.size(); i++) {
            JobsAd jobsAd = ads.get(i);
            // A later ad with the same id replaces the earlier one, so only the last one gets its
            // flags set.
            mergedAds.put(jobsAd.getId(), jobsAd);
        }
        return mergedAds;
    }

    abstract JobsDbAdapter getDataProvider();

    protected class CallbackWrapper implements Callback<JobsAdsResponse> {

        private com.pelvolix.android.apps.commons.utils.Callback<JobsAdsResponse, Void> callback;

        public CallbackWrapper(
                com.pelvolix.android.apps.commons.utils.Callback callback) {
            this.callback = callback;
        }

        @Override
        public void success(JobsAdsResponse jobsAdsResponse, Response response) {
            // Merging first means the callback sees the ads with their flags already set.
            AdController.this.parseResponse(jobsAdsResponse);
            if (callback != null) {
                callback.success(jobsAdsResponse);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            if (callback != null) {
                // The RetrofitError is not passed on, so the callback always gets null.
                callback.fail(null);
            }
        }
    }
}
