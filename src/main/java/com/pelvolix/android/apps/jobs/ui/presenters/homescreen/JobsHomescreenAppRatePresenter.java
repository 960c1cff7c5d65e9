/*
 * Fills in the two jobs steps of the shared app-rate card: the user counts as engaged once at
 * least one favourite is stored, and rating starts an ACTION_VIEW intent for the jobs store
 * address held in Vertical.JOBS. When the card appears is left to the base presenter, which gets
 * the preferences and the tracker.
 */
package com.pelvolix.android.apps.jobs.ui.presenters.homescreen;

import android.content.Context;
import android.content.Intent;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Vertical;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenAppRatePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The jobs app-rate card: asked once the user keeps favourite jobs; rating opens the jobs app's
 * store page.
 */
public class JobsHomescreenAppRatePresenter extends HomescreenAppRatePresenter {

    private final Context context;
    private final FavoriteController favoriteController;

    @Inject
    public JobsHomescreenAppRatePresenter(@ForActivityContext Context context,
            Preferences preferences, EventTracker eventTracker,
            FavoriteController favoriteController) {
        super(preferences, eventTracker);
        this.context = context;
        this.favoriteController = favoriteController;
    }

    @Override
    protected boolean isUserEngaged() {
        // A null list and an empty list both count as no favourites, so the user is not engaged in
        // either case.
        List<?> favourites = favoriteController.getFavorites();
        return favourites != null && !favourites.isEmpty();
    }

    @Override
    protected void openStore() {
        // The intent starts from the activity context, so it needs no new-task flag.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Vertical.JOBS.marketUri));
    }
}
