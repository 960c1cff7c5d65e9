/*
 * Binds the shared searches presenter to JobsQuery and a JobsNavigator without adding any
 * behaviour. Listing, sorting and navigation all happen in SearchesPresenter.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

public class JobsSearchesRecentPresenter extends SearchesPresenter<JobsQuery> {

    /**
     * Every argument is forwarded to super unchanged and in the same order. The sort type comes
     * from the caller rather than being fixed here, so one class can back search lists ordered in
     * different ways, and adding a parameter means keeping this order in step with the base
     * constructor.
     */
    public JobsSearchesRecentPresenter(Context context,
                                       AttributionTracker attributionTracker,
                                       EventTracker eventTracker,
                                       SearchesRepository searchesRepository,
                                       Preferences preferences,
                                       Bus bus, SearchesPresenter.SortType type,
                                       JobsNavigator navigator) {
        super(context, attributionTracker, eventTracker, searchesRepository, preferences, bus, type, navigator);
    }
}
