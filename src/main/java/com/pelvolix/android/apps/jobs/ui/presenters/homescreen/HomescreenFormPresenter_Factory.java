/*
 * Builds HomescreenFormPresenter objects for Dagger from eleven dependency providers. The
 * constructor only stores the providers. get() asks each one for a value and hands the values to
 * the presenter constructor through newInstance. One create overload accepts javax.inject
 * providers and wraps each with Providers.asDaggerProvider; the other takes Dagger providers
 * directly. Because get() builds a new presenter on each call, any sharing of presenters depends
 * on how this factory is bound, not on the factory itself.
 */
package com.pelvolix.android.apps.jobs.ui.presenters.homescreen;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HomescreenFormPresenter_Factory implements Factory<HomescreenFormPresenter> {
  /**
   * One provider for each constructor parameter of HomescreenFormPresenter, in the same order, and
   * none is called until get().
   */
  private final Provider<Preferences> preferencesProvider;
  private final Provider<AdController> adsControllerProvider;
  private final Provider<CountryController> countryControllerProvider;
  private final Provider<EventTracker> eventTrackerProvider;
  private final Provider<String> screenOriginProvider;
  private final Provider<PermissionAuditor> permissionAuditorProvider;
  private final Provider<PermissionReporter> permissionReporterProvider;
  private final Provider<GeocoderController> geocoderControllerProvider;
  private final Provider<OnBoardStatus> onBoardStatusProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Device> deviceProvider;

  /**
   * Assigns each provider to its field and does nothing else, so building the factory has no side
   * effects on the dependencies.
   */
  public HomescreenFormPresenter_Factory(
      Provider<Preferences> preferencesProvider, 
      Provider<AdController> adsControllerProvider, 
      Provider<CountryController> countryControllerProvider, 
      Provider<EventTracker> eventTrackerProvider, 
      Provider<String> screenOriginProvider, 
      Provider<PermissionAuditor> permissionAuditorProvider, 
      Provider<PermissionReporter> permissionReporterProvider, 
      Provider<GeocoderController> geocoderControllerProvider, 
      Provider<OnBoardStatus> onBoardStatusProvider, 
      Provider<Bus> busProvider, 
      Provider<Device> deviceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.adsControllerProvider = adsControllerProvider;
    this.countryControllerProvider = countryControllerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.screenOriginProvider = screenOriginProvider;
    this.permissionAuditorProvider = permissionAuditorProvider;
    this.permissionReporterProvider = permissionReporterProvider;
    this.geocoderControllerProvider = geocoderControllerProvider;
    this.onBoardStatusProvider = onBoardStatusProvider;
    this.busProvider = busProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public HomescreenFormPresenter get() {    return newInstance(preferencesProvider.get(), adsControllerProvider.get(), countryControllerProvider.get(), eventTrackerProvider.get(), screenOriginProvider.get(), permissionAuditorProvider.get(), permissionReporterProvider.get(), geocoderControllerProvider.get(), onBoardStatusProvider.get(), busProvider.get(), deviceProvider.get());  }

  /**
   * Wraps each standard provider in a Dagger provider so that both create paths store the same
   * provider type.
   */
  public static HomescreenFormPresenter_Factory create(
      javax.inject.Provider<Preferences> preferencesProvider, 
      javax.inject.Provider<AdController> adsControllerProvider, 
      javax.inject.Provider<CountryController> countryControllerProvider, 
      javax.inject.Provider<EventTracker> eventTrackerProvider, 
      javax.inject.Provider<String> screenOriginProvider, 
      javax.inject.Provider<PermissionAuditor> permissionAuditorProvider, 
      javax.inject.Provider<PermissionReporter> permissionReporterProvider, 
      javax.inject.Provider<GeocoderController> geocoderControllerProvider, 
      javax.inject.Provider<OnBoardStatus> onBoardStatusProvider, 
      javax.inject.Provider<Bus> busProvider, 
      javax.inject.Provider<Device> deviceProvider) {
    return new HomescreenFormPresenter_Factory(Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(adsControllerProvider), Providers.asDaggerProvider(countryControllerProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(screenOriginProvider), Providers.asDaggerProvider(permissionAuditorProvider), Providers.asDaggerProvider(permissionReporterProvider), Providers.asDaggerProvider(geocoderControllerProvider), Providers.asDaggerProvider(onBoardStatusProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(deviceProvider));
  }

  /**
   * Takes Dagger providers directly and stores them without wrapping.
   */
  public static HomescreenFormPresenter_Factory create(
        Provider<Preferences> preferencesProvider, 
        Provider<AdController> adsControllerProvider, 
        Provider<CountryController> countryControllerProvider, 
        Provider<EventTracker> eventTrackerProvider, 
        Provider<String> screenOriginProvider, 
        Provider<PermissionAuditor> permissionAuditorProvider, 
        Provider<PermissionReporter> permissionReporterProvider, 
        Provider<GeocoderController> geocoderControllerProvider, 
        Provider<OnBoardStatus> onBoardStatusProvider, 
        Provider<Bus> busProvider, 
        Provider<Device> deviceProvider) {
    return new HomescreenFormPresenter_Factory(preferencesProvider, adsControllerProvider, countryControllerProvider, eventTrackerProvider, screenOriginProvider, permissionAuditorProvider, permissionReporterProvider, geocoderControllerProvider, onBoardStatusProvider, busProvider, deviceProvider);
  }

  /**
   * Static entry point for building a presenter from eleven ready values, bypassing the providers.
   */
  public static HomescreenFormPresenter newInstance(Preferences preferences, AdController adsController, CountryController countryController, EventTracker eventTracker, String screenOrigin, PermissionAuditor permissionAuditor, PermissionReporter permissionReporter, GeocoderController geocoderController, OnBoardStatus onBoardStatus, Bus bus, Device device) {
    return new HomescreenFormPresenter(preferences, adsController, countryController, eventTracker, screenOrigin, permissionAuditor, permissionReporter, geocoderController, onBoardStatus, bus, device);
  }
}
