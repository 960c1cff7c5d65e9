/*
 * Builds jobs API requests from RequestMetaData through ApiRequestManager. Before handing a
 * response to the caller, it sets the favourite and visited flags of every returned ad from
 * JobsDbAdapter. Search, related and single-ad calls all share toRequest, so they send the same
 * what/where/page/filter parameters. The destroyed flag is never cleared, so a destroyed
 * controller stays silent for every later request as well.
 */
package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdResponse;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads ads through the API and marks them with the local favourite/visited state; stores
 * visited and contacted ads. After onDestroy no callback is called any more.
 */
public class AdController {

    protected final ApiRequestManager requestManager;
    protected final JobsDbAdapter dbAdapter;
    /**
     * Read by the Retrofit callbacks; only onDestroy sets it, and nothing clears it.
     */
    private boolean destroyed;

    @Inject
    public AdController(ApiRequestManager requestManager, JobsDbAdapter dbAdapter) {
        this.requestManager = requestManager;
        this.dbAdapter = dbAdapter;
    }

    public void addVisited(Ad ad) {
        // Ads without an id are skipped, since the database keys visited state by id.
        if (ad == null || ad.getId() == null) {
            return;
        }
        // Flags the object in memory too, so the ad already in hand matches the database without
        // another merge.
        ad.setVisited(true);
        dbAdapter.addVisited(ad.getId());
    }

    public <A extends Ad> void addContacted(A ad, ControllerCallback<A> callback) {
        dbAdapter.addContacted(ad.getId());
        if (callback != null) {
            callback.onSuccess(ad);
        }
    }

    public boolean isContacted(Ad ad) {
        return ad != null && ad.getId() != null && dbAdapter.isContacted(ad.getId());
    }

    /** A search page (TYPE_ADS) or the ads related to metaData.getAdId() (TYPE_RELATED). */
    public <R> void getAds(RequestMetaData metaData, ControllerCallback<R> callback) {
        ApiRequestManager.JobsRequest request = toRequest(metaData).callback(adsCallback(callback));
        // Falls back to a normal search when TYPE_RELATED comes without an ad id, since the
        // related endpoint needs an id in its path.
        if (metaData.getType() == RequestMetaData.TYPE_RELATED && metaData.getAdId() != null) {
            request.related();
        } else {
            request.ads();
        }
    }

    /** The total count and filter options of a search, without its ads. */
    public <R> void getFilters(RequestMetaData metaData, ControllerCallback<R> callback) {
        // Page 1 with zero per page asks for no ads, so the response carries only the total count
        // and the filters. page and perPage are called after toRequest, so these values come last.
        toRequest(metaData).page("1").perPage("0").callback(adsCallback(callback)).ads();
    }

    /** One ad by metaData.getAdId(). */
    @SuppressWarnings("unchecked")
    public <R> void getAd(RequestMetaData metaData, final ControllerCallback<R> callback) {
        toRequest(metaData).callbackAd(new Callback<JobsAdResponse>() {
            @Override public void success(JobsAdResponse response, Response raw) {
                // After onDestroy, or when nobody listens, the result is dropped before any
                // database work is done.
                if (destroyed || callback == null) {
                    return;
                }
                // Wraps the single ad in a list so it goes through the same merge as search
                // results; the response is passed on even when it has no ad.
                if (response != null && response.getAd() != null) {
                    List<JobsAd> ads = new ArrayList<>();
                    ads.add(response.getAd());
                    mergeWithDb(ads);
                }
                ((ControllerCallback<Object>) callback).onSuccess(response);
            }

            @Override public void failure(RetrofitError error) {
                if (!destroyed && callback != null) {
                    callback.onFail(errorCode(error));
                }
            }
        }).ad();
    }

    public void onDestroy() {
        destroyed = true;
    }

    protected ApiRequestManager.JobsRequest toRequest(RequestMetaData metaData) {
        ApiRequestManager.JobsRequest request = requestManager.jobs()
                .what(metaData.getWhat())
                .where(metaData.getWhere())
                .suggester(metaData.getSuggester())
                .page(metaData.getPage())
                .searchId(metaData.getSearchId())
                .impressionId(metaData.getImpressionId())
                .adId(metaData.getAdId())
                .filters(metaData.getFilters());
        // Country is set only when it is non-null, so a missing one leaves the request builder's
        // own value.
        if (metaData.getCountry() != null) {
            request.country(metaData.getCountry());
        }
        return request;
    }

    @SuppressWarnings("unchecked")
    private <R> Callback<JobsAdsResponse> adsCallback(final ControllerCallback<R> callback) {
        return new Callback<JobsAdsResponse>() {
            @Override public void success(JobsAdsResponse response, Response raw) {
                if (destroyed || callback == null) {
                    return;
                }
                if (response != null && response.getAds() != null) {
                    mergeWithDb(response.getAds());
                }
                ((ControllerCallback<Object>) callback).onSuccess(response);
            }

            @Override public void failure(RetrofitError error) {
                if (!destroyed && callback != null) {
                    callback.onFail(errorCode(error));
                }
            }
        };
    }

    /** Sets the favourite and visited flags of the ads from the database. */
    protected void mergeWithDb(List<JobsAd> ads) {
        // An empty page needs no database lookup.
        if (ads.isEmpty()) {
            return;
        }
        String[] ids = new String[ads.size()];
        for (int i = 0; i < ads.size(); i++) {
            ids[i] = ads.get(i).getId();
        }
        // One batch query fetches the visited ids; the set makes each contains check constant
        // time.
        Set<String> visited = new HashSet<>(dbAdapter.findVisited(ids));
        for (JobsAd ad : ads) {
            ad.setVisited(visited.contains(ad.getId()));
            // Favourites are looked up one ad at a time, so a page of 20 ads costs one visited
            // batch plus 20 isFavorite queries; an ad with a null id counts as not favourite.
            ad.setFavorite(ad.getId() != null && dbAdapter.isFavorite(ad.getId()));
        }
    }

    protected static int errorCode(RetrofitError error) {
        Response response = error != null ? error.getResponse() : null;
        // An HTTP error yields its status, for example 404. A network failure or a null error has
        // no response and yields ERROR_NETWORK (-1).
        return response != null ? response.getStatus() : ControllerCallback.ERROR_NETWORK;
    }
}
