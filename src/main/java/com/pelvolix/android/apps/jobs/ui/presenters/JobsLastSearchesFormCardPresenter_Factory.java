/*
 * Builds JobsLastSearchesFormCardPresenter objects for Dagger. The constructor stores twelve
 * providers; get() pulls one value from each and passes them by position to newInstance, which
 * calls the presenter constructor. The two create overloads are the entry points: one takes
 * javax.inject providers and converts them with Providers.asDaggerProvider, the other takes Dagger
 * providers directly, and both reach the same constructor. The stored providers are the only
 * state, so each get() yields a new presenter whose dependencies are whatever those providers
 * return at that moment.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds one provider per presenter constructor argument, in the order of that constructor's
 * parameters. When a dependency is added or removed, the fields, the constructor parameters, the
 * get() arguments and the newInstance parameters must be changed together and kept in the same
 * order.
 */
public final class JobsLastSearchesFormCardPresenter_Factory
    implements Factory<JobsLastSearchesFormCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AdController> adsControllerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<PermissionAuditor> permissionAuditorProvider;

  private final Provider<PermissionReporter> permissionReporterProvider;

  private final Provider<GeocoderController> geocoderControllerProvider;

  private final Provider<Bus> busProvider;

  /**
   * This is the only String among the twelve arguments. Every other argument has its own type, so
   * reordering them fails to compile; a second String argument would not be caught that way.
   */
  private final Provider<String> screenOriginProvider;

  private final Provider<SearchFormatter> searchFormatterProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so building the factory never constructs
   * any dependency.
   */
  public JobsLastSearchesFormCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adsControllerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Device> deviceProvider,
      Provider<PermissionAuditor> permissionAuditorProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<GeocoderController> geocoderControllerProvider, Provider<Bus> busProvider,
      Provider<String> screenOriginProvider,
      Provider<SearchFormatter> searchFormatterProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.adsControllerProvider = adsControllerProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceProvider = deviceProvider;
    this.permissionAuditorProvider = permissionAuditorProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.geocoderControllerProvider = geocoderControllerProvider;
    this.busProvider = busProvider;
    this.screenOriginProvider = screenOriginProvider;
    this.searchFormatterProvider = searchFormatterProvider;
  }

  @Override
  public JobsLastSearchesFormCardPresenter get() {
    // Resolves every provider on each call, in declaration order, and builds a fresh presenter.
    // Whether the dependencies themselves are new or reused depends on how each provider was
    // bound, not on this factory.
    return newInstance(contextProvider.get(), preferencesProvider.get(),
        adsControllerProvider.get(), searchesRepositoryProvider.get(), eventTrackerProvider.get(),
        deviceProvider.get(), permissionAuditorProvider.get(), permissionReporterProvider.get(),
        geocoderControllerProvider.get(), busProvider.get(), screenOriginProvider.get(),
        searchFormatterProvider.get());
  }

  public static JobsLastSearchesFormCardPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AdController> adsControllerProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<Device> deviceProvider,
      javax.inject.Provider<PermissionAuditor> permissionAuditorProvider,
      javax.inject.Provider<PermissionReporter> permissionReporterProvider,
      javax.inject.Provider<GeocoderController> geocoderControllerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<String> screenOriginProvider,
      javax.inject.Provider<SearchFormatter> searchFormatterProvider) {
    // Adapts each javax.inject provider to the dagger.internal Provider type, so callers that hold
    // the standard interface use the same constructor; the argument order matches that constructor
    // exactly.
    return new JobsLastSearchesFormCardPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(adsControllerProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(deviceProvider), Providers.asDaggerProvider(permissionAuditorProvider), Providers.asDaggerProvider(permissionReporterProvider), Providers.asDaggerProvider(geocoderControllerProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(screenOriginProvider), Providers.asDaggerProvider(searchFormatterProvider));
  }

  public static JobsLastSearchesFormCardPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adsControllerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Device> deviceProvider,
      Provider<PermissionAuditor> permissionAuditorProvider,
      Provider<PermissionReporter> permissionReporterProvider,
      Provider<GeocoderController> geocoderControllerProvider, Provider<Bus> busProvider,
      Provider<String> screenOriginProvider,
      Provider<SearchFormatter> searchFormatterProvider) {
    // Overload for callers that already hold Dagger providers; it passes them through unchanged.
    return new JobsLastSearchesFormCardPresenter_Factory(contextProvider, preferencesProvider, adsControllerProvider, searchesRepositoryProvider, eventTrackerProvider, deviceProvider, permissionAuditorProvider, permissionReporterProvider, geocoderControllerProvider, busProvider, screenOriginProvider, searchFormatterProvider);
  }

  /**
   * Static, so a presenter can be built from already resolved values without a factory instance;
   * it calls the constructor directly with the same argument order.
   */
  public static JobsLastSearchesFormCardPresenter newInstance(Context context,
      Preferences preferences, AdController adsController,
      SearchesRepository searchesRepository, EventTracker eventTracker, Device device,
      PermissionAuditor permissionAuditor, PermissionReporter permissionReporter,
      GeocoderController geocoderController, Bus bus, String screenOrigin,
      SearchFormatter searchFormatter) {
    return new JobsLastSearchesFormCardPresenter(context, preferences, adsController, searchesRepository, eventTracker, device, permissionAuditor, permissionReporter, geocoderController, bus, screenOrigin, searchFormatter);
  }
}
