package com.pelvolix.android.apps.jobs.injections;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.ObjectGraph;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * JobsAppComponent served by the app's Dagger 1 graph, so both generations share one set of
 * app-wide objects (singletons stay single). JobsModule lists it in its injects.
 */
public class GraphJobsAppComponent implements JobsAppComponent {

    @Inject Provider<PelvolixApp> pelvolixApp;
    @Inject Provider<CountryController> countryController;
    @Inject Provider<CrashTracker> crashTracker;
    @Inject Provider<Preferences> preferences;

    public GraphJobsAppComponent(ObjectGraph graph) {
        graph.inject(this);
    }

    @Override
    public PelvolixApp pelvolixApp() {
        return pelvolixApp.get();
    }

    @Override
    public CountryController countryController() {
        return countryController.get();
    }

    @Override
    public CrashTracker crashTracker() {
        return crashTracker.get();
    }

    @Override
    public Preferences preferences() {
        return preferences.get();
    }
}
