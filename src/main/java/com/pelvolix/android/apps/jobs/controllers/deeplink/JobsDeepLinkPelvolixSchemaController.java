package com.pelvolix.android.apps.jobs.controllers.deeplink;

import android.net.Uri;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import javax.inject.Inject;

/**
 * Handles pelvolix-scheme search links. Terms are read as what and where here, not the what_d and
 * where_d names used by the Firebase controller.
 */
public class JobsDeepLinkPelvolixSchemaController extends DeepLinkPelvolixSchemaController {

    @Inject
    public JobsDeepLinkPelvolixSchemaController(PelvolixApp pelvolixApp,
                                              JobsNavigator jobsNavigator,
                                              CountryController countryController) {
        // Only the app's name is passed to the base class, and the PelvolixApp itself is not kept.
        super(jobsNavigator, countryController, pelvolixApp.name);
    }

    @Override
    protected void parseDeepLinkFromSearch(Uri uri) {
        String country = uri.getQueryParameter("country");
        String what = uri.getQueryParameter("what");
        String where = uri.getQueryParameter("where");
        String suggester = uri.getQueryParameter("suggester");
        Suggestion.Type type = Suggestion.Type.NOT_SUGGESTED;

        // Same fallback as the Firebase path: NOT_SUGGESTED unless suggester is a plain number below
        // the count of types.
        if (suggester != null && suggester.matches("[0-9]{1,9}") &&
                Integer.valueOf(suggester) < Suggestion.Type.values().length) {
            type = Suggestion.Type.values()[Integer.valueOf(suggester)];
        }

        // The country is updated before the query is built and opened.
        countryController.updateCountry(country);

        JobsQuery query = new JobsQuery();
        query.setCountry(country);
        query.setWhat(what);
        query.setWhere(where);
        query.setSuggester(type.ordinal());

        navigator.openDeeplink(query);
    }
}
