package com.pelvolix.android.apps.jobs.dagger;

import android.content.Context;

import com.pelvolix.android.apps.commons.Vertical;
import com.pelvolix.android.apps.commons.dagger.ForApplicationContext;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmIntentService;
import com.pelvolix.android.apps.jobs.database.JobsDatabaseHelper;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Incomplete: the application Context comes from another module.
 */
@dagger.Module(
    complete = false,
    library = true,
    injects = {
            GcmIntentService.class
    }
)
public class JobsModule {

    @Provides
    @Singleton
    JobsDatabaseHelper provideJobsDatabaseHelper(
            @ForApplicationContext Context applicationContext) {
        return new JobsDatabaseHelper(applicationContext);
    }

    @Provides
    Vertical provideVertical(){
        Vertical vertical = Vertical.JOBS;
        // Vertical.JOBS is shared, so every holder sees this version.
        vertical.setAppVersion("1.9.3");
        return vertical;
    }
}
