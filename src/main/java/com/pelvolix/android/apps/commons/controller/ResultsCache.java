package com.pelvolix.android.apps.commons.controller;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAdsResponse;
import com.pelvolix.android.apps.commons.events.FavoriteChangedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the search pages already loaded (by request), so going back does not ask the API again.
 * Cached ads follow favourite changes posted on the bus.
 */
public class ResultsCache {

    private final AdController adController;
    private final Bus bus;
    private final Map<String, JobsAdsResponse> pages = new HashMap<>();
    private boolean registered;

    public ResultsCache(AdController adController, Bus bus) {
        this.adController = adController;
        this.bus = bus;
    }

    /** Starts following favourite changes. */
    public void start() {
        if (!registered) {
            bus.register(this);
            registered = true;
        }
    }

    public void stop() {
        if (registered) {
            bus.unregister(this);
            registered = false;
        }
    }

    /** The cached page for this request, or null. */
    public JobsAdsResponse get(RequestMetaData metaData) {
        return pages.get(metaData.getKey());
    }

    /** The page from the cache, or from the API (then cached). */
    @SuppressWarnings("unchecked")
    public <R> void getAds(final RequestMetaData metaData, final ControllerCallback<R> callback) {
        JobsAdsResponse cached = get(metaData);
        if (cached != null) {
            ((ControllerCallback<Object>) callback).onSuccess(cached);
            return;
        }
        adController.getAds(metaData, new ControllerCallback<JobsAdsResponse>() {
            @Override public void onSuccess(JobsAdsResponse result) {
                if (result != null) {
                    pages.put(metaData.getKey(), result);
                }
                ((ControllerCallback<Object>) callback).onSuccess(result);
            }

            @Override public void onFail(int errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    public void clear() {
        pages.clear();
    }

    @Subscribe
    public void onFavoriteChanged(FavoriteChangedEvent event) {
        for (JobsAdsResponse page : pages.values()) {
            for (JobsAd ad : page.getAds()) {
                if (ad.getId() != null && ad.getId().equals(event.id)) {
                    ad.setFavorite(event.isFavorite);
                }
            }
        }
    }
}
