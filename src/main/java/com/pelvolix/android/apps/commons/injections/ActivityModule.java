package com.pelvolix.android.apps.commons.injections;

import android.support.v4.app.FragmentManager;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

import dagger.Provides;

/**
 * Dagger 2 module of an activity component: what is taken from the activity UiModule supplies.
 */
@dagger.Module
public class ActivityModule {

    @Provides
    public FragmentManager provideFragmentManager(BaseCommonActivity activity) {
        return activity.getSupportFragmentManager();
    }
}
