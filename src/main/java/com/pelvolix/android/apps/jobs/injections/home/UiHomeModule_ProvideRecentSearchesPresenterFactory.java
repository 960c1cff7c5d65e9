/*
 * Dagger factory for the home screen's recent-searches presenter. It holds seven providers, one
 * for each argument of UiHomeModule.provideRecentSearchesPresenter, calls them all on each get(),
 * and lets the module build a JobsSearchesRecentPresenter sorted by date. The factory keeps no
 * presenter between calls, so each injection target gets its own. Objects such as the bus or
 * repository are shared only if their own providers return the same instance.
 */
package com.pelvolix.android.apps.jobs.injections.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomeModule_ProvideRecentSearchesPresenterFactory implements Factory<SearchesPresenter> {
  private final UiHomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AttributionTracker> attributionTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Bus> busProvider;

  /**
   * Typed as JobsNavigator, not Navigator, because the module method needs the Jobs class, so a
   * binding for JobsNavigator must exist in the graph.
   */
  private final Provider<JobsNavigator> navigatorProvider;

  /**
   * Providers are stored as given; none is called until get().
   */
  public UiHomeModule_ProvideRecentSearchesPresenterFactory(UiHomeModule module, Provider<Context> contextProvider, Provider<AttributionTracker> attributionTrackerProvider, Provider<EventTracker> eventTrackerProvider, Provider<SearchesRepository> searchesRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<Bus> busProvider, Provider<JobsNavigator> navigatorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SearchesPresenter get() {
    // Arguments are evaluated left to right, so the providers run in field order from context to
    // navigator before the module builds the presenter; an exception from any provider stops the
    // ones after it.
    return provideRecentSearchesPresenter(module, contextProvider.get(), attributionTrackerProvider.get(), eventTrackerProvider.get(), searchesRepositoryProvider.get(), preferencesProvider.get(), busProvider.get(), navigatorProvider.get());
  }

  /**
   * Wraps every standard javax.inject provider with Providers.asDaggerProvider and then builds the
   * same factory as the other overload.
   */
  public static UiHomeModule_ProvideRecentSearchesPresenterFactory create(UiHomeModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AttributionTracker> attributionTrackerProvider, javax.inject.Provider<EventTracker> eventTrackerProvider, javax.inject.Provider<SearchesRepository> searchesRepositoryProvider, javax.inject.Provider<Preferences> preferencesProvider, javax.inject.Provider<Bus> busProvider, javax.inject.Provider<JobsNavigator> navigatorProvider) {
    return new UiHomeModule_ProvideRecentSearchesPresenterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(attributionTrackerProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static UiHomeModule_ProvideRecentSearchesPresenterFactory create(UiHomeModule module, Provider<Context> contextProvider, Provider<AttributionTracker> attributionTrackerProvider, Provider<EventTracker> eventTrackerProvider, Provider<SearchesRepository> searchesRepositoryProvider, Provider<Preferences> preferencesProvider, Provider<Bus> busProvider, Provider<JobsNavigator> navigatorProvider) {
    return new UiHomeModule_ProvideRecentSearchesPresenterFactory(module, contextProvider, attributionTrackerProvider, eventTrackerProvider, searchesRepositoryProvider, preferencesProvider, busProvider, navigatorProvider);
  }

  /**
   * Lets the component build the presenter without a factory object; a null result from the module
   * makes checkNotNullFromProvides throw a NullPointerException.
   */
  public static SearchesPresenter provideRecentSearchesPresenter(UiHomeModule instance, Context context, AttributionTracker attributionTracker, EventTracker eventTracker, SearchesRepository searchesRepository, Preferences preferences, Bus bus, JobsNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesPresenter(context, attributionTracker, eventTracker, searchesRepository, preferences, bus, navigator));
  }
}
