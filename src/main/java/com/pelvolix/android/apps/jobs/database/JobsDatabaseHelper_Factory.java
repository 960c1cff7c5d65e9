/*
 * Supplies JobsDatabaseHelper to Dagger from a Context provider and a CrashTracker provider. get()
 * builds a new helper from the providers' values on every call. create accepts javax.inject or
 * Dagger providers, and newInstance constructs the helper from plain values.
 */
package com.pelvolix.android.apps.jobs.database;

import android.content.Context;

import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsDatabaseHelper_Factory implements Factory<JobsDatabaseHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  public JobsDatabaseHelper_Factory(
      Provider<Context> contextProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    this.contextProvider = contextProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public JobsDatabaseHelper get() {
    // A new helper is built on every call; the factory keeps no instance.
    return newInstance(contextProvider.get(), crashTrackerProvider.get());
  }

  public static JobsDatabaseHelper_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider) {
    // The javax.inject providers are wrapped to match the Dagger Provider fields.
    return new JobsDatabaseHelper_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(crashTrackerProvider));
  }

  public static JobsDatabaseHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    return new JobsDatabaseHelper_Factory(contextProvider, crashTrackerProvider);
  }

  public static JobsDatabaseHelper newInstance(Context context, CrashTracker crashTracker) {
    return new JobsDatabaseHelper(context, crashTracker);
  }
}
