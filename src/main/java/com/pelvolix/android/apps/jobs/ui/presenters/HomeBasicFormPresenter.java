/*
 * Drives the home search form: it reads what and where from the viewer, validates them, tracks the
 * search and opens the results screen through the navigator. Location lookup is a permission round
 * trip. locateMe asks the auditor for the location permission under request code 1, and the
 * reporter answers through the callback that start registered under the same code. That callback
 * either shows a locating state and starts the device location lookup, or shows a denied message.
 * init must be called before search or any permission answer, since both use viewer.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionController;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.injections.ForActivityContext;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.commons.utils.Callback;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.viewer.HomeBasicFormViewer;

import javax.inject.Inject;

public class HomeBasicFormPresenter extends EmptyPresenter {

    @Inject @ForActivityContext Context context;
    @Inject JobsNavigator navigator;
    @Inject EventTracker eventTracker;
    @Inject AttributionTracker attributionTracker;
    @Inject Device device;
    @Inject Preferences preferences;
    @Inject PermissionAuditor permissionAuditor;
    @Inject PermissionReporter permissionReporter;

    private HomeBasicFormViewer viewer;

    /**
     * Registered in start and removed in destroy under request code 1; a success answer asks the
     * device for a location, while a failure only updates the view.
     */
    private Callback<Void, Void> permissionCallback = new Callback<Void, Void>() {
        @Override public void success(Void object) {
            viewer.showLocatingUser();
            device.findLocation();
        }

        @Override public void fail(Void object) {
            viewer.showPermissionsDenied();
        }
    };

    public void init(HomeBasicFormViewer viewer) {
        this.viewer = viewer;
    }

    public void search() {

        eventTracker.open("screen.home", "open.search");

        String what = viewer.getWhat().trim();
        String where = viewer.getWhere().trim();

        // The search goes on when either field has text, so what "" with where "Madrid" reaches
        // the navigator with an empty what; only both fields empty stops it.
        if (TextUtils.isEmpty(what) && TextUtils.isEmpty(where)) {
            viewer.showWhatError(R.string.toast_message_what_empty);
            return;
        }

        Suggestion.Type suggester = viewer.getSuggester();
        attributionTracker.trackSearchEvent();
        preferences.set("from", "home");

        JobsQuery query = new JobsQuery();
        query.setWhat(what);
        query.setWhere(where);
        // The suggester type is sent as its enum position, so reordering Suggestion.Type changes
        // the number sent.
        query.setSuggester(suggester.ordinal());

        navigator.goToSerp(query, false);
    }

    @Override public void start() {
        super.start();
        permissionReporter.registerReportObserver(
                1,
                permissionCallback);
    }

    /**
     * Removes the code-1 observer registered in start before the superclass teardown runs.
     */
    @Override public void destroy() {
        permissionReporter.unregisterReportObserver(
                1);
        super.destroy();
    }

    public void locateMe() {
        permissionAuditor.needGrantPermissions(
                1,
                PermissionController.LOCATION);
    }

}
