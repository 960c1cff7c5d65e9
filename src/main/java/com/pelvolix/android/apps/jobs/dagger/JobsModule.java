/*
 * Declares the jobs app's Dagger 1 bindings: a singleton database helper and the JOBS vertical.
 */
package com.pelvolix.android.apps.jobs.dagger;

import android.content.Context;

import com.pelvolix.android.apps.commons.Vertical;
import com.pelvolix.android.apps.commons.dagger.ForApplicationContext;
import com.pelvolix.android.apps.commons.googlecloudmessaging.DeferredNotificationService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmIntentService;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.jobs.database.JobsDatabaseHelper;
import com.pelvolix.android.apps.jobs.injections.GraphJobsAppComponent;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets it depend on the Context and CrashTracker bound in other modules, and
 * library = true keeps Dagger from flagging its bindings when nothing uses them.
 */
@dagger.Module(
    complete = false,
    library = true,
    injects = {
            GcmIntentService.class,
            DeferredNotificationService.class,
            GraphJobsAppComponent.class
    }
)
public class JobsModule {

    @Provides
    @Singleton
    JobsDatabaseHelper provideJobsDatabaseHelper(
            @ForApplicationContext Context applicationContext, CrashTracker crashTracker) {
        return new JobsDatabaseHelper(applicationContext, crashTracker);
    }

    @Provides
    Vertical provideVertical(){
        Vertical vertical = Vertical.JOBS;
        // Not scoped, so each injection sets the version again on the same JOBS value.
        vertical.setAppVersion("1.9.3");
        return vertical;
    }
}
