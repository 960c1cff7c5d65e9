/*
 * Adapts the shared empty-state search presenter to job searches; its only addition is turning
 * typed text into a JobsQuery.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearcheableEmptyPresenter;

public class JobsSearcheableEmptyPresenter extends SearcheableEmptyPresenter<JobsQuery> {

    public JobsSearcheableEmptyPresenter(Preferences preferences, Bus bus, EventTracker eventTracker, SearchesRepository searchesRepository) {
        super(preferences, bus, eventTracker, searchesRepository);
    }

    /**
     * The text becomes the query's location (where) only, and the job title (what) is left unset,
     * so a typed phrase is searched as a place.
     */
    @Override protected JobsQuery getQuery(String text) {
        JobsQuery query = new JobsQuery();
        query.setWhere(text);
        return query;
    }
}
