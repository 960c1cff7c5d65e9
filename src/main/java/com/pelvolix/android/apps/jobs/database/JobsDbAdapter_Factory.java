/*
 * Supplies JobsDbAdapter to Dagger from seven providers: database helper, Gson, date formatter,
 * preferences, crash tracker, Otto bus and app id. get() reads them in the constructor's parameter
 * order and builds a new adapter every time. The adapter's constructor builds its table adapters
 * at once, so every dependency is fetched on each get() call. create accepts javax.inject or
 * Dagger providers. newInstance takes ready values.
 */
package com.pelvolix.android.apps.jobs.database;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsDbAdapter_Factory implements Factory<JobsDbAdapter> {
  private final Provider<JobsDatabaseHelper> databaseHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<Bus> busProvider;

  /**
   * A plain String provider that supplies the app id, which the adapter passes to its
   * push-notification adapter.
   */
  private final Provider<String> appIdProvider;

  public JobsDbAdapter_Factory(Provider<JobsDatabaseHelper> databaseHelperProvider,
      Provider<Gson> gsonProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider, Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider, Provider<String> appIdProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.gsonProvider = gsonProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.busProvider = busProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public JobsDbAdapter get() {
    // The argument order must match JobsDbAdapter's constructor, because the app id and the other
    // values are passed by position.
    return newInstance(databaseHelperProvider.get(), gsonProvider.get(), dateFormatterProvider.get(),
        preferencesProvider.get(), crashTrackerProvider.get(), busProvider.get(), appIdProvider.get());
  }

  public static JobsDbAdapter_Factory create(
      javax.inject.Provider<JobsDatabaseHelper> databaseHelperProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider, javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<String> appIdProvider) {
    // Each of the seven javax.inject providers is wrapped so that the fields hold Dagger Provider
    // instances.
    return new JobsDbAdapter_Factory(Providers.asDaggerProvider(databaseHelperProvider),
        Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(dateFormatterProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(crashTrackerProvider), Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(appIdProvider));
  }

  public static JobsDbAdapter_Factory create(Provider<JobsDatabaseHelper> databaseHelperProvider,
      Provider<Gson> gsonProvider, Provider<DateFormatter> dateFormatterProvider,
      Provider<Preferences> preferencesProvider, Provider<CrashTracker> crashTrackerProvider,
      Provider<Bus> busProvider, Provider<String> appIdProvider) {
    // Dagger providers are kept as given; the order follows the constructor.
    return new JobsDbAdapter_Factory(databaseHelperProvider, gsonProvider, dateFormatterProvider,
        preferencesProvider, crashTrackerProvider, busProvider, appIdProvider);
  }

  public static JobsDbAdapter newInstance(JobsDatabaseHelper databaseHelper, Gson gson,
      DateFormatter dateFormatter, Preferences preferences, CrashTracker crashTracker, Bus bus,
      String appId) {
    // The crash tracker is passed in but not stored by the adapter; it reaches only the searches
    // adapter built inside the constructor.
    return new JobsDbAdapter(databaseHelper, gson, dateFormatter, preferences, crashTracker, bus,
        appId);
  }
}
