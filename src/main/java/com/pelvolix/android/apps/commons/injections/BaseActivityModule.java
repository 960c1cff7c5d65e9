package com.pelvolix.android.apps.commons.injections;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import dagger.Provides;

/**
 * The activity of an activity graph, added by BaseCommonActivity to the modules of each
 * activity. Incomplete and a library: it is joined with the activity's own modules.
 */
@dagger.Module(
    complete = false,
    library = true
)
public class BaseActivityModule {

    private final Activity activity;

    public BaseActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    @ForActivityContext
    Context provideActivityContext() {
        return activity;
    }

    @Provides
    @com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext
    Context provideQualifierActivityContext() {
        return activity;
    }

    @Provides
    LayoutInflater provideLayoutInflater() {
        return activity.getLayoutInflater();
    }
}
