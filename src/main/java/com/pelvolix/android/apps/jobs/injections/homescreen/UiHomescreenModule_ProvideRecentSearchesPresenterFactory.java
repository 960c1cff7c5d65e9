/*
 * Produces a SearchesPresenter from seven dependencies: a Context, the attribution and event
 * trackers, the searches repository, preferences, the Otto Bus and the JobsNavigator. It reads
 * them from stored providers and passes them to UiHomescreenModule.provideRecentSearchesPresenter,
 * which builds a JobsSearchesRecentPresenter with SortType.DATE. Construction only stores the
 * providers, and each get resolves all seven again. The static helper checks the module's result
 * for null.
 */
package com.pelvolix.android.apps.jobs.injections.homescreen;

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

public final class UiHomescreenModule_ProvideRecentSearchesPresenterFactory implements Factory<SearchesPresenter> {
  private final UiHomescreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AttributionTracker> attributionTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Bus> busProvider;

  private final Provider<JobsNavigator> navigatorProvider;

  /**
   * Stores the providers without calling any of them, so all resolution is deferred to get.
   */
  public UiHomescreenModule_ProvideRecentSearchesPresenterFactory(UiHomescreenModule module,
      Provider<Context> contextProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<JobsNavigator> navigatorProvider) {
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
    // The seven providers are read in parameter order on each call, and if any of them throws, the
    // call fails before a presenter is built. No presenter is cached, and the module creates a new
    // one each time, so two get calls yield two distinct presenters.
    return provideRecentSearchesPresenter(module, contextProvider.get(), attributionTrackerProvider.get(), eventTrackerProvider.get(), searchesRepositoryProvider.get(), preferencesProvider.get(), busProvider.get(), navigatorProvider.get());
  }

  public static UiHomescreenModule_ProvideRecentSearchesPresenterFactory create(UiHomescreenModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AttributionTracker> attributionTrackerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<JobsNavigator> navigatorProvider) {
    // Every javax.inject provider is wrapped with Providers.asDaggerProvider, so this overload and
    // the next one produce factories that behave the same way.
    return new UiHomescreenModule_ProvideRecentSearchesPresenterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(attributionTrackerProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(navigatorProvider));
  }

  public static UiHomescreenModule_ProvideRecentSearchesPresenterFactory create(UiHomescreenModule module,
      Provider<Context> contextProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SearchesRepository> searchesRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Bus> busProvider,
      Provider<JobsNavigator> navigatorProvider) {
    return new UiHomescreenModule_ProvideRecentSearchesPresenterFactory(module, contextProvider, attributionTrackerProvider, eventTrackerProvider, searchesRepositoryProvider, preferencesProvider, busProvider, navigatorProvider);
  }

  public static SearchesPresenter provideRecentSearchesPresenter(UiHomescreenModule instance, Context context, AttributionTracker attributionTracker, EventTracker eventTracker, SearchesRepository searchesRepository, Preferences preferences, Bus bus, JobsNavigator navigator) {
    // checkNotNullFromProvides throws if the module returns null. The module always returns a new
    // JobsSearchesRecentPresenter, so for this binding as written the check does not fire.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesPresenter(context, attributionTracker, eventTracker, searchesRepository, preferences, bus, navigator));
  }
}
