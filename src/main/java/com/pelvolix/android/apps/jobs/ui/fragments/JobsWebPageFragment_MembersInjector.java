/*
 * Fills the dependency fields of an existing JobsWebPageFragment from nine Dagger providers. The
 * providers are stored once, either passed in directly or adapted from javax.inject providers by
 * the second create overload. Each injectMembers call then calls get on every provider and passes
 * each value to a setter. The first seven values go through the BaseFragment and WebPageFragment
 * injectors' static setters, so inherited fields are filled the same way those classes fill them.
 * The last two are written straight into fields declared on JobsWebPageFragment.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.WebPageFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.presenters.WebPagePresenter;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsWebPageFragment_MembersInjector implements MembersInjector<JobsWebPageFragment> {
  /**
   * Kept as providers rather than values, so each dependency is resolved when injectMembers runs,
   * not when this injector is built.
   */
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<WebPagePresenter> presenterProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<PelvolixApp> pelvolixAppProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<FavoriteController> favoriteControllerProvider;

  /**
   * Only stores the nine references and calls none of them, so a dependency that cannot be
   * resolved surfaces on the first injectMembers call.
   */
  public JobsWebPageFragment_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<WebPagePresenter> presenterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.presenterProvider = presenterProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.pelvolixAppProvider = pelvolixAppProvider;
    this.preferencesProvider = preferencesProvider;
    this.adControllerProvider = adControllerProvider;
    this.favoriteControllerProvider = favoriteControllerProvider;
  }

  /**
   * Overload for Dagger's own Provider type; the arguments go to the constructor unchanged and in
   * the same positional order.
   */
  public static MembersInjector<JobsWebPageFragment> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<WebPagePresenter> presenterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AdController> adControllerProvider,
      Provider<FavoriteController> favoriteControllerProvider) {
    return new JobsWebPageFragment_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        presenterProvider,
        crashTrackerProvider,
        networkUtilsProvider,
        pelvolixAppProvider,
        preferencesProvider,
        adControllerProvider,
        favoriteControllerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
   * first, so both create methods produce injectors that store the same provider type.
   */
  public static MembersInjector<JobsWebPageFragment> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<WebPagePresenter> presenterProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<PelvolixApp> pelvolixAppProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AdController> adControllerProvider,
      javax.inject.Provider<FavoriteController> favoriteControllerProvider) {
    return new JobsWebPageFragment_MembersInjector(
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(presenterProvider),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(networkUtilsProvider),
        Providers.asDaggerProvider(pelvolixAppProvider),
        Providers.asDaggerProvider(preferencesProvider),
        Providers.asDaggerProvider(adControllerProvider),
        Providers.asDaggerProvider(favoriteControllerProvider));
  }

  /**
   * Sets fields in a fixed order: the base fragment's event tracker, then the six web page
   * fragment dependencies, then the two fields on JobsWebPageFragment itself. Each provider's get
   * is called once per call, so injecting two fragments calls every provider twice.
   */
  @Override
  public void injectMembers(JobsWebPageFragment instance) {
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    WebPageFragment_MembersInjector.injectBus(instance, busProvider.get());
    WebPageFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    WebPageFragment_MembersInjector.injectCrashTracker(instance, crashTrackerProvider.get());
    WebPageFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    WebPageFragment_MembersInjector.injectPelvolixApp(instance, pelvolixAppProvider.get());
    WebPageFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // These two go through this class's own setters because the fields are declared on
    // JobsWebPageFragment rather than on a superclass.
    injectAdController(instance, adControllerProvider.get());
    injectFavoriteController(instance, favoriteControllerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance, the same way injectMembers calls the
   * superclass injectors' setters; the argument is assigned with no check, so a null is stored as
   * is.
   */
  public static void injectAdController(JobsWebPageFragment instance,
      AdController adController) {
    instance.adController = adController;
  }

  /**
   * Same pattern as injectAdController: a direct field assignment with no checks.
   */
  public static void injectFavoriteController(JobsWebPageFragment instance,
      FavoriteController favoriteController) {
    instance.favoriteController = favoriteController;
  }
}
