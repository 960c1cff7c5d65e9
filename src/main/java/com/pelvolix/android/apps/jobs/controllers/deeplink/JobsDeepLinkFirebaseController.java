/*
 * Turns a Firebase search deep link into a JobsQuery and opens it. isSearchLink recognises the
 * link by one path segment. parseDeepLinkFromSearch reads the query parameters through the base
 * class's getQueryParameter, changes the country on countryController, and builds and opens the
 * query through navigator. The navigator and country controller come from the base class, which
 * receives them in the constructor. Exceptions passed to logException go to the crash tracker.
 */
package com.pelvolix.android.apps.jobs.controllers.deeplink;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import java.util.List;

import javax.inject.Inject;

public class JobsDeepLinkFirebaseController extends DeepLinkFirebaseController {

    /**
     * Must match one whole path segment exactly. For segments ["en", "cod.search_jobs"] the link
     * is a search; for ["cod.search_jobs2"] it is not.
     */
    private static final String SEARCH_KEY = "cod.search_jobs";

    /**
     * Kept only for logException; the base class does not receive it.
     */
    private final CrashTracker crashTracker;

    @Inject
    public JobsDeepLinkFirebaseController(JobsNavigator jobsNavigator,
                                          CountryController countryController,
                                          CrashTracker crashTracker) {
        // navigator and countryController, used below, are not declared here, so they are the base
        // class's copies of these arguments.
        super(jobsNavigator, countryController);
        this.crashTracker = crashTracker;
    }

    @Override
    protected boolean isSearchLink(List<String> pathSegments) {
        return pathSegments.contains(SEARCH_KEY);
    }

    @Override
    protected void parseDeepLinkFromSearch() {
        // The search terms arrive as what_d and where_d. All four values go into the query without
        // checks.
        String country = getQueryParameter("country");
        String what = getQueryParameter("what_d");
        String where = getQueryParameter("where_d");
        String suggester = getQueryParameter("suggester");
        Suggestion.Type type = Suggestion.Type.NOT_SUGGESTED;

        // The type stays NOT_SUGGESTED when suggester is absent, not a plain number, or not below
        // the number of types. Otherwise it is an index into the enum, so "1" selects the second
        // constant.
        if (suggester != null && suggester.matches("[0-9]{1,9}") &&
                Integer.valueOf(suggester) < Suggestion.Type.values().length) {
            // The {1,9} limit keeps the text below Integer.MAX_VALUE, so Integer.valueOf cannot
            // overflow here. A value such as "12345678901" fails the pattern and keeps
            // NOT_SUGGESTED.
            type = Suggestion.Type.values()[Integer.valueOf(suggester)];
        }

        // The controller gets the same country value the query carries, and gets it before the
        // navigator opens the query.
        countryController.updateCountry(country);

        JobsQuery query = new JobsQuery();
        query.setCountry(country);
        query.setWhat(what);
        query.setWhere(where);
        // The ordinal is the accepted suggester index, or NOT_SUGGESTED's ordinal on fallback.
        query.setSuggester(type.ordinal());

        navigator.openDeeplink(query);
    }

    @Override
    protected void logException(Exception e) {
        // Forwards e unchanged, with no custom parameters.
        crashTracker.sendException(e);
    }
}
