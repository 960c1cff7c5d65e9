/*
 * Fills the injectable fields of a JobsResultsListWithToolbarFragment from eighteen providers, as
 * an implementation of Dagger's MembersInjector. The providers are fixed at construction, either
 * passed straight in or, through the second create overload, adapted from javax.inject providers.
 * Each injectMembers call asks every provider for a value and writes it into the fragment in three
 * steps. First comes the one field handled by BaseFragment's injector, then thirteen handled by
 * ResultsListWithToolbarFragment's injector, and last the four fields of the jobs fragment, set
 * through this class's static helpers. The only state kept is the providers, so one injector can
 * serve any number of fragments.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.binders.FilterModelViewBinder;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListWithToolbarFragment_MembersInjector;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.utils.NetworkUtils;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsResultsToolbarPresenter;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsResultsListWithToolbarFragment_MembersInjector
    implements MembersInjector<JobsResultsListWithToolbarFragment> {
  /**
   * Each provider field is read only inside injectMembers. Since get() runs on every injection,
   * the provider's binding decides whether two fragments share an instance; this class does not.
   */
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AbTestManager> testManagerProvider;

  private final Provider<CountryController> countryControllerProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  private final Provider<AdController> adControllerProvider;

  private final Provider<AttributionTracker> attributionTrackerProvider;

  private final Provider<PelvolixAdManager> pelvolixAdManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DigitsFormatter> digitsFormatterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<FilterModelViewBinder> filtersViewBinderProvider;

  private final Provider<JobsNavigator> navigatorProvider;

  private final Provider<JobsResultsToolbarPresenter> presenterProvider;

  private final Provider<WhatSuggesterAdapter> adapterProvider;

  private final Provider<SearchFormatter> searchFormatterProvider;

  public JobsResultsListWithToolbarFragment_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<AdController> adControllerProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<PelvolixAdManager> pelvolixAdManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Bus> busProvider,
      Provider<DigitsFormatter> digitsFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<FilterModelViewBinder> filtersViewBinderProvider,
      Provider<JobsNavigator> navigatorProvider,
      Provider<JobsResultsToolbarPresenter> presenterProvider,
      Provider<WhatSuggesterAdapter> adapterProvider,
      Provider<SearchFormatter> searchFormatterProvider) {
    // Stores the providers as passed, with no null checks. A null provider fails only later, as a
    // NullPointerException when injectMembers calls get() on it. Every parameter has a distinct
    // Provider type argument, so passing them in the wrong order does not compile.
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.preferencesProvider = preferencesProvider;
    this.testManagerProvider = testManagerProvider;
    this.countryControllerProvider = countryControllerProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.adControllerProvider = adControllerProvider;
    this.attributionTrackerProvider = attributionTrackerProvider;
    this.pelvolixAdManagerProvider = pelvolixAdManagerProvider;
    this.gsonProvider = gsonProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.busProvider = busProvider;
    this.digitsFormatterProvider = digitsFormatterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.filtersViewBinderProvider = filtersViewBinderProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.searchFormatterProvider = searchFormatterProvider;
  }

  /**
   * Static factory with exactly the same parameters and effect as the constructor, for code that
   * wires the dependency graph without calling new.
   */
  public static MembersInjector<JobsResultsListWithToolbarFragment> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<AdController> adControllerProvider,
      Provider<AttributionTracker> attributionTrackerProvider,
      Provider<PelvolixAdManager> pelvolixAdManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<Bus> busProvider,
      Provider<DigitsFormatter> digitsFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<FilterModelViewBinder> filtersViewBinderProvider,
      Provider<JobsNavigator> navigatorProvider,
      Provider<JobsResultsToolbarPresenter> presenterProvider,
      Provider<WhatSuggesterAdapter> adapterProvider,
      Provider<SearchFormatter> searchFormatterProvider) {
    return new JobsResultsListWithToolbarFragment_MembersInjector(
        eventsTrackerProvider,
        preferencesProvider,
        testManagerProvider,
        countryControllerProvider,
        crashTrackerProvider,
        adControllerProvider,
        attributionTrackerProvider,
        pelvolixAdManagerProvider,
        gsonProvider,
        networkUtilsProvider,
        busProvider,
        digitsFormatterProvider,
        stringHelperProvider,
        filtersViewBinderProvider,
        navigatorProvider,
        presenterProvider,
        adapterProvider,
        searchFormatterProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider instances. Each one is wrapped with
   * Providers.asDaggerProvider before it reaches the constructor, so the stored fields always hold
   * the dagger.internal.Provider type that injectMembers uses.
   */
  public static MembersInjector<JobsResultsListWithToolbarFragment> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Preferences> preferencesProvider,
      javax.inject.Provider<AbTestManager> testManagerProvider,
      javax.inject.Provider<CountryController> countryControllerProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<AdController> adControllerProvider,
      javax.inject.Provider<AttributionTracker> attributionTrackerProvider,
      javax.inject.Provider<PelvolixAdManager> pelvolixAdManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<NetworkUtils> networkUtilsProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<DigitsFormatter> digitsFormatterProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<FilterModelViewBinder> filtersViewBinderProvider,
      javax.inject.Provider<JobsNavigator> navigatorProvider,
      javax.inject.Provider<JobsResultsToolbarPresenter> presenterProvider,
      javax.inject.Provider<WhatSuggesterAdapter> adapterProvider,
      javax.inject.Provider<SearchFormatter> searchFormatterProvider) {
    // The wrapping happens once here, not on each injection, so later get() calls go through the
    // same adapter objects.
    return new JobsResultsListWithToolbarFragment_MembersInjector(
        Providers.<EventTracker>asDaggerProvider(eventsTrackerProvider),
        Providers.<Preferences>asDaggerProvider(preferencesProvider),
        Providers.<AbTestManager>asDaggerProvider(testManagerProvider),
        Providers.<CountryController>asDaggerProvider(countryControllerProvider),
        Providers.<CrashTracker>asDaggerProvider(crashTrackerProvider),
        Providers.<AdController>asDaggerProvider(adControllerProvider),
        Providers.<AttributionTracker>asDaggerProvider(attributionTrackerProvider),
        Providers.<PelvolixAdManager>asDaggerProvider(pelvolixAdManagerProvider),
        Providers.<Gson>asDaggerProvider(gsonProvider),
        Providers.<NetworkUtils>asDaggerProvider(networkUtilsProvider),
        Providers.<Bus>asDaggerProvider(busProvider),
        Providers.<DigitsFormatter>asDaggerProvider(digitsFormatterProvider),
        Providers.<StringHelper>asDaggerProvider(stringHelperProvider),
        Providers.<FilterModelViewBinder>asDaggerProvider(filtersViewBinderProvider),
        Providers.<JobsNavigator>asDaggerProvider(navigatorProvider),
        Providers.<JobsResultsToolbarPresenter>asDaggerProvider(presenterProvider),
        Providers.<WhatSuggesterAdapter>asDaggerProvider(adapterProvider),
        Providers.<SearchFormatter>asDaggerProvider(searchFormatterProvider));
  }

  /**
   * Fields routed through BaseFragment's injector come first, then those through
   * ResultsListWithToolbarFragment's injector, then the jobs fragment's own. By the time
   * navigator, presenter, adapter and searchFormatter are set, every other dependency is already
   * present. The providers are called one at a time: if one throws, the fields set before it stay
   * set and the rest stay unset, leaving a partly injected fragment.
   */
  @Override
  public void injectMembers(JobsResultsListWithToolbarFragment instance) {
    // Delegating to the helper on BaseFragment_MembersInjector means this class never touches that
    // field directly, so a change to the field only touches that helper.
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    // These thirteen calls all go through ResultsListWithToolbarFragment's injector. A new
    // dependency there needs a new provider field here, a parameter in the constructor and in both
    // create methods, and a call in this sequence.
    ResultsListWithToolbarFragment_MembersInjector.injectPreferences(
        instance, preferencesProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectTestManager(
        instance, testManagerProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectCountryController(
        instance, countryControllerProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectCrashTracker(
        instance, crashTrackerProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectAdController(
        instance, adControllerProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectAttributionTracker(
        instance, attributionTrackerProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectPelvolixAdManager(
        instance, pelvolixAdManagerProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectGson(instance, gsonProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectNetworkUtils(
        instance, networkUtilsProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectBus(instance, busProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectDigitsFormatter(
        instance, digitsFormatterProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectStringHelper(
        instance, stringHelperProvider.get());
    ResultsListWithToolbarFragment_MembersInjector.injectFiltersViewBinder(
        instance, filtersViewBinderProvider.get());
    // The last four fields are declared on JobsResultsListWithToolbarFragment itself and are set
    // through the static helpers below.
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSearchFormatter(instance, searchFormatterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null navigator is stored as is. The helper is
   * public and static so other code can set this one field without building the whole injector,
   * the same way this class uses the base-fragment helpers. It needs the field to be non-private
   * and reachable from this package.
   */
  public static void injectNavigator(
      JobsResultsListWithToolbarFragment instance, JobsNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the presenter field directly. The same rules as injectNavigator apply, including that a
   * null value is stored unchecked.
   */
  public static void injectPresenter(
      JobsResultsListWithToolbarFragment instance, JobsResultsToolbarPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the WhatSuggesterAdapter the fragment holds. Each injection receives whatever
   * adapterProvider.get() returns at that moment.
   */
  public static void injectAdapter(
      JobsResultsListWithToolbarFragment instance, WhatSuggesterAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Final step of injectMembers: once searchFormatter is set, every earlier field in that method
   * was assigned without an exception.
   */
  public static void injectSearchFormatter(
      JobsResultsListWithToolbarFragment instance, SearchFormatter searchFormatter) {
    instance.searchFormatter = searchFormatter;
  }
}
