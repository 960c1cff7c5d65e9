package com.pelvolix.android.apps.commons.controller;

import android.database.SQLException;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import java.util.List;

import javax.inject.Inject;

/** Favourites kept in the local database. */
public class FavoriteController {

    public static final int ERROR_DATABASE = -2;

    private final JobsDbAdapter dbAdapter;

    @Inject
    public FavoriteController(JobsDbAdapter dbAdapter) {
        this.dbAdapter = dbAdapter;
    }

    /**
     * Stores the ad as favourite, or removes it if it was one, and hands the ad back with its
     * new flag.
     */
    public <A extends Ad> void toggleFavorite(A ad, ControllerCallback<A> callback) {
        try {
            boolean favorite = !dbAdapter.isFavorite(ad.getId());
            ad.setFavorite(favorite);
            if (favorite) {
                dbAdapter.createOrUpdateFavorite((JobsAd) ad);
            } else {
                dbAdapter.removeFavorite(ad.getId());
            }
        } catch (SQLException e) {
            if (callback != null) {
                callback.onFail(ERROR_DATABASE);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(ad);
        }
    }

    public boolean isFavorite(String adId) {
        return adId != null && dbAdapter.isFavorite(adId);
    }

    /** Favourites of the current country that are not removed. */
    public List<JobsAd> getFavorites() {
        return dbAdapter.findNotRemovedFavoriteAds();
    }

    public void getFavorites(ControllerCallback<List<JobsAd>> callback) {
        callback.onSuccess(getFavorites());
    }
}
