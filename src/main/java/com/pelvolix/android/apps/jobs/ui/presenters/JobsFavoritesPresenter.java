/*
 * Binds the shared favourites presenter to job ads and queries and adds no behaviour of its own.
 * The @Inject constructor lets Dagger build it, and @ForActivityContext picks the activity-scoped
 * Context binding.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.FavoritesPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import javax.inject.Inject;

public class JobsFavoritesPresenter extends FavoritesPresenter<JobsAd, JobsQuery> {

    /**
     * Passes every argument straight through in the superclass's order; the JobsNavigator fills
     * the superclass's navigator parameter.
     */
    @Inject
    public JobsFavoritesPresenter(@ForActivityContext Context context,
                                  FavoriteController controller,
                                  EventTracker eventTracker,
                                  Preferences preferences,
                                  Shares shares,
                                  Bus bus,
                                  JobsNavigator navigator) {
        super(context, controller, eventTracker, preferences, shares, bus, navigator);
    }
}
