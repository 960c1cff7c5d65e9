/*
 * Builds JobsResultsPresenter objects for Dagger from eighteen stored providers. The create
 * overloads wrap or accept the providers, the constructor stores them, and get() resolves each one
 * and hands the values by position to newInstance, which calls the presenter's @Inject
 * constructor. The factory keeps no state besides the providers, and each get() returns a new
 * presenter. The context provider has no qualifier here, although the presenter's constructor
 * parameter is marked @ForActivityContext. So the binding passed to create decides which Context
 * arrives, and the presenter later casts it to AppCompatActivity when it indexes the screen.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.controller.SourcesController;
import com.pelvolix.android.apps.commons.controller.UserFunnelController;
import com.pelvolix.android.apps.commons.google.GoogleAppIndexingService;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements Dagger's Factory, so it can stand wherever a provider of this presenter is expected;
 * get() builds each instance through newInstance.
 */
public final class JobsResultsPresenter_Factory implements Factory<JobsResultsPresenter> {
  /**
   * Must supply an activity Context, because the presenter casts it to AppCompatActivity when it
   * registers with the app-indexing service.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  /**
   * Must return the bus that AdSelectedEvent subscribers listen on, since the presenter posts ad
   * selections to it.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Shares> sharesProvider;

  /**
   * Supplies the jobs-specific navigator that the presenter uses for goToFilters.
   */
  private final Provider<JobsNavigator> navigatorProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ReportAdController> reportAdControllerProvider;

  private final Provider<GoogleAppIndexingService> appIndexingServiceProvider;

  private final Provider<SearchesRepository> searchesRepositoryProvider;

  /**
   * The presenter passes this Gson to the query to decode its filters each time it builds request
   * metadata.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<ResultsCache> resultsCacheProvider;

  private final Provider<OnBoardStatus> onBoardStatusProvider;

  private final Provider<UserFunnelController> userFunnelControllerProvider;

  private final Provider<SourcesController> sourcesControllerProvider;

  private final Provider<AbTestManager> abTestManagerProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() is called. The parameter
   * order is the order of the presenter constructor. All eighteen types differ, so a misordered
   * argument here or in get() fails to compile instead of silently wiring the wrong dependency.
   */
  public JobsResultsPresenter_Factory(Provider<Context> contextProvider,
      Provider<AdController> adControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider, Provider<Bus> busProvider,
      Provider<Preferences> preferencesProvider, Provider<Shares> sharesProvider,
      Provider<JobsNavigator> navigatorProvider, Provider<CrashTracker> crashTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ReportAdController> reportAdControllerProvider,
      Provider<GoogleAppIndexingService> appIndexingServiceProvider,
      Provider<SearchesRepository> searchesRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<UserFunnelController> userFunnelControllerProvider,
      Provider<SourcesController> sourcesControllerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    // Assignments follow declaration order; every field is final, so the set of dependencies is
    // fixed once the factory exists.
    this.contextProvider = contextProvider;
    this.adControllerProvider = adControllerProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
    this.busProvider = busProvider;
    this.preferencesProvider = preferencesProvider;
    this.sharesProvider = sharesProvider;
    this.navigatorProvider = navigatorProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.reportAdControllerProvider = reportAdControllerProvider;
    this.appIndexingServiceProvider = appIndexingServiceProvider;
    this.searchesRepositoryProvider = searchesRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.resultsCacheProvider = resultsCacheProvider;
    this.onBoardStatusProvider = onBoardStatusProvider;
    this.userFunnelControllerProvider = userFunnelControllerProvider;
    this.sourcesControllerProvider = sourcesControllerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public JobsResultsPresenter get() {
    // Calls get() on all eighteen providers each time. Unscoped bindings therefore produce new
    // dependencies for each presenter, while scoped ones return their shared instance.
    return newInstance(contextProvider.get(), adControllerProvider.get(),
        favoriteControllerProvider.get(), busProvider.get(), preferencesProvider.get(),
        sharesProvider.get(), navigatorProvider.get(), crashTrackerProvider.get(),
        eventTrackerProvider.get(), reportAdControllerProvider.get(), appIndexingServiceProvider.get(),
        searchesRepositoryProvider.get(), gsonProvider.get(), resultsCacheProvider.get(),
        onBoardStatusProvider.get(), userFunnelControllerProvider.get(),
        sourcesControllerProvider.get(), abTestManagerProvider.get());
  }

  /**
   * The two create overloads differ only in the Provider type they accept; Java picks this one for
   * arguments typed as javax.inject.Provider.
   */
  public static JobsResultsPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdController> adControllerProvider,
      javax.inject.Provider<FavoriteController> favoriteControllerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<Shares> sharesProvider,
      javax.inject.Provider<JobsNavigator> navigatorProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<ReportAdController> reportAdControllerProvider,
      javax.inject.Provider<GoogleAppIndexingService> appIndexingServiceProvider,
      javax.inject.Provider<SearchesRepository> searchesRepositoryProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<ResultsCache> resultsCacheProvider,
      javax.inject.Provider<OnBoardStatus> onBoardStatusProvider,
      javax.inject.Provider<UserFunnelController> userFunnelControllerProvider,
      javax.inject.Provider<SourcesController> sourcesControllerProvider,
      javax.inject.Provider<AbTestManager> abTestManagerProvider) {
    // Each standard provider is adapted with Providers.asDaggerProvider before it reaches the
    // constructor, in the same order.
    return new JobsResultsPresenter_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(adControllerProvider), Providers.asDaggerProvider(favoriteControllerProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(preferencesProvider), Providers.asDaggerProvider(sharesProvider), Providers.asDaggerProvider(navigatorProvider), Providers.asDaggerProvider(crashTrackerProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(reportAdControllerProvider), Providers.asDaggerProvider(appIndexingServiceProvider), Providers.asDaggerProvider(searchesRepositoryProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(resultsCacheProvider), Providers.asDaggerProvider(onBoardStatusProvider), Providers.asDaggerProvider(userFunnelControllerProvider), Providers.asDaggerProvider(sourcesControllerProvider), Providers.asDaggerProvider(abTestManagerProvider));
  }

  public static JobsResultsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AdController> adControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider, Provider<Bus> busProvider,
      Provider<Preferences> preferencesProvider, Provider<Shares> sharesProvider,
      Provider<JobsNavigator> navigatorProvider, Provider<CrashTracker> crashTrackerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ReportAdController> reportAdControllerProvider,
      Provider<GoogleAppIndexingService> appIndexingServiceProvider,
      Provider<SearchesRepository> searchesRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ResultsCache> resultsCacheProvider,
      Provider<OnBoardStatus> onBoardStatusProvider,
      Provider<UserFunnelController> userFunnelControllerProvider,
      Provider<SourcesController> sourcesControllerProvider,
      Provider<AbTestManager> abTestManagerProvider) {
    // For callers that already hold Dagger providers; passes them straight to the constructor.
    return new JobsResultsPresenter_Factory(contextProvider, adControllerProvider, favoriteControllerProvider, busProvider, preferencesProvider, sharesProvider, navigatorProvider, crashTrackerProvider, eventTrackerProvider, reportAdControllerProvider, appIndexingServiceProvider, searchesRepositoryProvider, gsonProvider, resultsCacheProvider, onBoardStatusProvider, userFunnelControllerProvider, sourcesControllerProvider, abTestManagerProvider);
  }

  /**
   * Builds the presenter from already resolved values without a factory instance; get() delegates
   * here, so construction is written only once.
   */
  public static JobsResultsPresenter newInstance(Context context,
      AdController adController, FavoriteController favoriteController, Bus bus,
      Preferences preferences, Shares shares, JobsNavigator navigator, CrashTracker crashTracker,
      EventTracker eventTracker, ReportAdController reportAdController,
      GoogleAppIndexingService appIndexingService, SearchesRepository searchesRepository,
      Gson gson, ResultsCache resultsCache, OnBoardStatus onBoardStatus,
      UserFunnelController userFunnelController, SourcesController sourcesController,
      AbTestManager abTestManager) {
    return new JobsResultsPresenter(context, adController, favoriteController, bus, preferences, shares, navigator, crashTracker, eventTracker, reportAdController, appIndexingService, searchesRepository, gson, resultsCache, onBoardStatus, userFunnelController, sourcesController, abTestManager);
  }
}
