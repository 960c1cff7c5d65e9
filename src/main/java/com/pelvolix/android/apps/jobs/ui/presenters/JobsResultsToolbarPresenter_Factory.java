/*
 * Builds JobsResultsToolbarPresenter objects for Dagger. It keeps one provider for each of the
 * presenter's five constructor dependencies. On every get() call it asks each provider for a value
 * and passes the results to the presenter constructor through newInstance. The two create
 * overloads differ only in the provider type they accept: javax.inject providers are wrapped with
 * Providers.asDaggerProvider before they are stored, and Dagger providers are stored as given.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.strings.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsResultsToolbarPresenter_Factory implements Factory<JobsResultsToolbarPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<Bus> busProvider;
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public JobsResultsToolbarPresenter_Factory(
      Provider<Context> contextProvider, 
      Provider<Bus> busProvider, 
      Provider<StringHelper> stringHelperProvider, 
      Provider<Preferences> preferencesProvider, 
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JobsResultsToolbarPresenter get() {    return newInstance(contextProvider.get(), busProvider.get(), stringHelperProvider.get(), preferencesProvider.get(), gsonProvider.get());  }

  /**
   * Adapts standard javax.inject providers so that callers holding either provider type end up
   * with the same stored form.
   */
  public static JobsResultsToolbarPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider, 
      javax.inject.Provider<Bus> busProvider, 
      javax.inject.Provider<StringHelper> stringHelperProvider, 
      javax.inject.Provider<Preferences> preferencesProvider, 
      javax.inject.Provider<Gson> gsonProvider) {
    return new JobsResultsToolbarPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(gsonProvider));
  }

  public static JobsResultsToolbarPresenter_Factory create(
        Provider<Context> contextProvider, 
        Provider<Bus> busProvider, 
        Provider<StringHelper> stringHelperProvider, 
        Provider<Preferences> preferencesProvider, 
        Provider<Gson> gsonProvider) {
    return new JobsResultsToolbarPresenter_Factory(contextProvider, busProvider, stringHelperProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Static entry point for callers that already hold the five values and need no providers.
   */
  public static JobsResultsToolbarPresenter newInstance(Context context, Bus bus, StringHelper stringHelper, Preferences preferences, Gson gson) {
    return new JobsResultsToolbarPresenter(context, bus, stringHelper, preferences, gson);
  }
}
