package com.pelvolix.android.apps.jobs.injections;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

/**
 * The app-wide objects that the Dagger 2 activity components (DeepLinkComponent) depend on.
 * BaseApplication.getComponent() returns it.
 */
public interface JobsAppComponent {

    PelvolixApp pelvolixApp();

    CountryController countryController();

    CrashTracker crashTracker();

    Preferences preferences();
}
