/*
 * Gives the graph one instance of each tracker type, each built with a plain constructor except
 * the event tracker. Only the event tracker takes inputs: the qualified application Context and
 * the SharedPreferences. This module does not bind either of them, so the graph must join it with
 * a module that does.
 */
package com.pelvolix.android.apps.commons.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.Analytics;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.AppRateTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.CompositeEventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.analysis.LogEventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The trackers. The EventTracker the app uses hands every event to the analytics log and to
 * the app-rate tracker, whose rate screen is injected from this graph. Incomplete: the Context
 * and SharedPreferences come from AndroidModule.
 */
@dagger.Module(
    injects = {
        AppRateActivity.class
    },
    complete = false,
    library = true
)
public class AnalyticsModule {

    // @Singleton makes Dagger call each of these methods at most once per graph and hand that same
    // instance to every injection point.
    @Provides
    @Singleton
    Analytics provideAnalytics() {
        return new Analytics();
    }

    @Provides
    @Singleton
    EventTracker provideEventTracker(@ForApplicationContext Context context,
                                     SharedPreferences sharedPreferences) {
        // Code that injects EventTracker gets this composite, never the log tracker or the
        // app-rate tracker alone. Because it is a singleton, one AppRateTracker keeps one Context
        // and one preferences instance for the life of the graph.
        return new CompositeEventTracker(new LogEventTracker(),
                new AppRateTracker(context, sharedPreferences));
    }

    @Provides
    @Singleton
    CrashTracker provideCrashTracker() {
        return new CrashTracker();
    }

    @Provides
    @Singleton
    AttributionTracker provideAttributionTracker() {
        return new AttributionTracker();
    }

    @Provides
    @Singleton
    AbTestManager provideAbTestManager() {
        return new AbTestManager();
    }

    @Provides
    @Singleton
    PelvolixAdManager providePelvolixAdManager() {
        return new PelvolixAdManager();
    }
}
