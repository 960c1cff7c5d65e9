/*
 * Supplies the activity given at construction to the graph, once as itself and once as a Context
 * marked with the qualifier-package ForActivityContext.
 */
package com.pelvolix.android.apps.commons.injections;

import android.content.Context;

import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import dagger.Provides;

/**
 * Dagger 2 module of an activity component: the activity itself and its context.
 */
@dagger.Module
public class UiModule {

    private final BaseCommonActivity activity;

    public UiModule(BaseCommonActivity activity) {
        this.activity = activity;
    }

    @Provides
    public BaseCommonActivity provideActivity() {
        return activity;
    }

    @Provides
    @ForActivityContext
    public Context provideActivityContext() {
        // The same activity object is returned as a Context, so a Context injected with this
        // qualifier is the activity, not the application.
        return activity;
    }
}
