/*
 * Gathers the module instances for the app's object graph; the Context and CrashTracker that
 * JobsModule needs must be bound by the other modules here.
 */
package com.pelvolix.android.apps.jobs.dagger;

import android.app.Application;

import com.pelvolix.android.apps.commons.dagger.AdSenseBuilderModule;
import com.pelvolix.android.apps.commons.dagger.AnalyticsModule;
import com.pelvolix.android.apps.commons.dagger.AndroidModule;
import com.pelvolix.android.apps.commons.dagger.CommonModule;
import com.pelvolix.android.apps.commons.dagger.PelvolixApiModule;

public final class Modules {
    public static Object[] list(Application app) {
        return new Object[]{
                new AndroidModule(app),
                new CommonModule(),
                new JobsModule(),
                new PelvolixApiModule(),
                new AnalyticsModule(),
                new AdSenseBuilderModule(),
        };
    }

    /**
     * Private so the class is used only through its static list method.
     */
    private Modules() {
        // No instances.
    }
}
