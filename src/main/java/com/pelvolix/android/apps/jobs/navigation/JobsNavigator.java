package com.pelvolix.android.apps.jobs.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.navigator.Navigator;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Opens the jobs screens with explicit intents from the current activity.
 */
public class JobsNavigator extends CommonBaseNavigator
        implements Navigator<JobsQuery, JobsAd, JobsAdsResponse> {

    /** Request code the results screen gets the filters result back with. */
    public static final int REQUEST_FILTERS = 10;

    private static final String PACKAGE_ACTIVITIES = "com.pelvolix.android.apps.jobs.ui.activities.";

    @Inject
    public JobsNavigator(@ForActivityContext Context context) {
        super(context);
    }

    /**
     * Opens the results screen for the query (extra "query"). With clearTop an open results
     * screen further down the stack is closed first.
     */
    @Override
    public void goToSerp(JobsQuery query, boolean clearTop) {
        Intent intent = new Intent(context, ResultsActivity.class);
        intent.putExtra("query", query);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        startActivity(intent);
    }

    /**
     * A deep link opens the results screen for its query.
     */
    @Override
    public void openDeeplink(JobsQuery query) {
        goToSerp(query, true);
    }

    /**
     * Opens the ad detail screen with the ad as Parcelable extra "ad".
     */
    @Override
    public void goToDetail(JobsAd ad) {
        Intent intent = intentFor(PACKAGE_ACTIVITIES + "ResultDetailActivity");
        intent.putExtra("ad", ad);
        startActivity(intent);
    }

    /**
     * Opens the filters screen for the last response's query; the result comes back to the
     * results screen with REQUEST_FILTERS.
     */
    @Override
    public void goToFilters(JobsAdsResponse adsResponse) {
        // Carries the query, the offered filters and the total (settings' FiltersActivity).
        Intent intent = com.pelvolix.android.apps.jobs.ui.activities.FiltersActivity.getIntent(context, adsResponse);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_FILTERS);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void openSettings() {
        startActivity(intentFor(PACKAGE_ACTIVITIES + "SettingsActivity"));
    }

    @Override
    public void openFavorites() {
        startActivity(intentFor(PACKAGE_ACTIVITIES + "FavoritesActivity"));
    }

    /**
     * Opens the favourite detail pager (extras "ads_list" and "ad_position").
     */
    @Override
    public void openFavoriteDetail(ArrayList<? extends Parcelable> favorites, int position) {
        Intent intent = intentFor(PACKAGE_ACTIVITIES + "FavoriteDetailActivity");
        intent.putParcelableArrayListExtra("ads_list", favorites);
        intent.putExtra("ad_position", position);
        startActivity(intent);
    }

    /**
     * Opens the dialer with the ad's phone number (empty when the ad has none).
     */
    public void goToDialer(JobsAd ad) {
        String phone = ad.getPhone() != null ? ad.getPhone() : "";
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone))));
    }

    /**
     * Opens the ad's offer page in the browser.
     */
    public void goToWebView(JobsAd ad) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getUrl())));
    }

    /**
     * Job ads carry no photos: the gallery is the ad's own page on the web (its ad-page link,
     * else its url), in the browser.
     */
    public void goToPhotoGallery(JobsAd ad) {
        String url = ad.getShareUrls() != null && ad.getShareUrls().getAdPage() != null
                ? ad.getShareUrls().getAdPage() : ad.getUrl();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
