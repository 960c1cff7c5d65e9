/*
 * Builds JobsFavoritesPresenter instances for Dagger from seven providers, one per constructor
 * argument. The providers are stored at construction and resolved only in get, which calls each
 * once and hands the values to newInstance. Every get therefore returns a new presenter. The two
 * create overloads accept either Dagger or javax.inject providers and wrap the latter first, while
 * newInstance builds a presenter from values that are already resolved.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsFavoritesPresenter_Factory implements Factory<JobsFavoritesPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Shares> sharesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<JobsNavigator> navigatorProvider;

  /**
   * Only stores references and calls no provider, so a binding that fails to resolve shows up on
   * the first get.
   */
  public JobsFavoritesPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Shares> sharesProvider,
      Provider<Bus> busProvider,
      Provider<JobsNavigator> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.sharesProvider = sharesProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Calls each provider in constructor order and builds a new presenter every time. Nothing is
   * cached here, so whether instances are reused depends on whoever holds this factory.
   */
  @Override
  public JobsFavoritesPresenter get() {
    return newInstance(
        contextProvider.get(),
        favoriteControllerProvider.get(),
        eventsTrackerProvider.get(),
        preferencesProvider.get(),
        sharesProvider.get(),
        busProvider.get(),
        navigatorProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the factory always
   * stores a single provider type.
   */
  public static JobsFavoritesPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<FavoriteController> favoriteControllerProvider,
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Shares> sharesProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<JobsNavigator> navigatorProvider) {
    return new JobsFavoritesPresenter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(favoriteControllerProvider),
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(sharesProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(navigatorProvider));
  }

  /**
   * Overload for Dagger providers; they go to the constructor unchanged.
   */
  public static JobsFavoritesPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<FavoriteController> favoriteControllerProvider,
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Shares> sharesProvider,
      Provider<Bus> busProvider,
      Provider<JobsNavigator> navigatorProvider) {
    return new JobsFavoritesPresenter_Factory(
        contextProvider,
        favoriteControllerProvider,
        eventsTrackerProvider,
        preferencesProvider,
        sharesProvider,
        busProvider,
        navigatorProvider);
  }

  /**
   * Builds the presenter from values that are already resolved. get delegates here, so
   * construction happens in one place.
   */
  public static JobsFavoritesPresenter newInstance(
      Context context,
      FavoriteController favoriteController,
      EventTracker eventTracker,
      Preferences preferences,
      Shares shares,
      Bus bus,
      JobsNavigator navigator) {
    return new JobsFavoritesPresenter(
        context, favoriteController, eventTracker, preferences, shares, bus, navigator);
  }
}
