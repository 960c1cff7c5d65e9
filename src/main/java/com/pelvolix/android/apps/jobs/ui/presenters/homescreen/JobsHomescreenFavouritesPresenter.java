/*
 * Supplies the jobs favourites card of the home screen: the favourites are read from
 * FavoriteController, and a chosen one opens through JobsNavigator in the favourite detail pager
 * at its position in the list.
 */
package com.pelvolix.android.apps.jobs.ui.presenters.homescreen;

import android.os.Parcelable;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenFavouritesPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The jobs favourites card: the stored favourite jobs; one opens in the favourite detail pager.
 */
public class JobsHomescreenFavouritesPresenter extends HomescreenFavouritesPresenter<JobsAd> {

    private final FavoriteController favoriteController;
    private final JobsNavigator navigator;

    @Inject
    public JobsHomescreenFavouritesPresenter(EventTracker eventTracker,
            FavoriteController favoriteController, JobsNavigator navigator) {
        super(eventTracker);
        this.favoriteController = favoriteController;
        this.navigator = navigator;
    }

    @Override
    protected List<JobsAd> loadFavourites() {
        // Returns the controller's list as it is, with no copy and no null check.
        return favoriteController.getFavorites();
    }

    @Override
    protected void showFavorite(List<JobsAd> favourites, int position) {
        // The whole list is copied into a Parcelable list so the pager can page through every
        // favourite; position 2 opens the third one, and the others stay reachable.
        navigator.openFavoriteDetail(new ArrayList<Parcelable>(favourites), position);
    }
}
