/*
 * Injects every dependency of a JobsResultsListFragment: eleven providers are captured when the
 * injector is built, and each injectMembers call takes one value from each and stores it in the
 * fragment. Nine of them belong to superclasses and are handed to BaseFragment_MembersInjector and
 * ResultsListFragment_MembersInjector. The last two, the SERP adapter and the presenter, are
 * written here into the fields that the fragment returns from getSerpAdapter and getPresenter.
 * Both create overloads end in the same constructor.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.detector.CountryDetector;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.ResultsListFragment_MembersInjector;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsSerpDelegatesAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsResultsPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsResultsListFragment_MembersInjector
        implements MembersInjector<JobsResultsListFragment> {
  private final Provider<EventTracker> eventsTrackerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<StringHelper> stringHelperProvider;
  private final Provider<DigitsFormatter> digitsFormatterProvider;
  private final Provider<CrashTracker> crashTrackerProvider;
  private final Provider<AbTestManager> testManagerProvider;
  private final Provider<PelvolixApp> pelvolixAppProvider;
  /**
   * Supplies the SharedPreferences stored as the fragment's user preferences; which preferences
   * store that is depends on the binding that builds this provider, not on this class.
   */
  private final Provider<SharedPreferences> userPreferencesProvider;
  private final Provider<CountryDetector> countryDetectorProvider;
  private final Provider<JobsSerpDelegatesAdapter> serpAdapterProvider;
  private final Provider<JobsResultsPresenter> presenterProvider;

  /**
   * Callers pass the providers by position in this exact order; since every parameter has a
   * distinct Provider type, a misplaced argument fails to compile rather than wiring the wrong
   * value.
   */
  public JobsResultsListFragment_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> digitsFormatterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CountryDetector> countryDetectorProvider,
      Provider<JobsSerpDelegatesAdapter> serpAdapterProvider,
      Provider<JobsResultsPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.digitsFormatterProvider = digitsFormatterProvider;
    this.crashTrackerProvider = crashTrackerProvider;
    this.testManagerProvider = testManagerProvider;
    this.pelvolixAppProvider = pelvolixAppProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.countryDetectorProvider = countryDetectorProvider;
    this.serpAdapterProvider = serpAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory for callers that already hold Dagger's own Provider type; it adds nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<JobsResultsListFragment> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> digitsFormatterProvider,
      Provider<CrashTracker> crashTrackerProvider,
      Provider<AbTestManager> testManagerProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<SharedPreferences> userPreferencesProvider,
      Provider<CountryDetector> countryDetectorProvider,
      Provider<JobsSerpDelegatesAdapter> serpAdapterProvider,
      Provider<JobsResultsPresenter> presenterProvider) {
    return new JobsResultsListFragment_MembersInjector(
        eventsTrackerProvider,
        busProvider,
        stringHelperProvider,
        digitsFormatterProvider,
        crashTrackerProvider,
        testManagerProvider,
        pelvolixAppProvider,
        userPreferencesProvider,
        countryDetectorProvider,
        serpAdapterProvider,
        presenterProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so the stored
   * fields are Dagger providers whichever overload was used.
   */
  public static MembersInjector<JobsResultsListFragment> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DigitsFormatter> digitsFormatterProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider,
      javax.inject.Provider<AbTestManager> testManagerProvider,
      javax.inject.Provider<PelvolixApp> pelvolixAppProvider,
      javax.inject.Provider<SharedPreferences> userPreferencesProvider,
      javax.inject.Provider<CountryDetector> countryDetectorProvider,
      javax.inject.Provider<JobsSerpDelegatesAdapter> serpAdapterProvider,
      javax.inject.Provider<JobsResultsPresenter> presenterProvider) {
    return new JobsResultsListFragment_MembersInjector(
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(stringHelperProvider),
        Providers.asDaggerProvider(digitsFormatterProvider),
        Providers.asDaggerProvider(crashTrackerProvider),
        Providers.asDaggerProvider(testManagerProvider),
        Providers.asDaggerProvider(pelvolixAppProvider),
        Providers.asDaggerProvider(userPreferencesProvider),
        Providers.asDaggerProvider(countryDetectorProvider),
        Providers.asDaggerProvider(serpAdapterProvider),
        Providers.asDaggerProvider(presenterProvider));
  }

  /**
   * Must run before the fragment uses any injected field, since nothing here is lazy: every value
   * is fetched and assigned during this single call.
   */
  @Override
  public void injectMembers(JobsResultsListFragment instance) {
    // The event tracker is the only value set through BaseFragment's injector, and it comes first;
    // the eight that follow go through ResultsListFragment's injector, and the adapter and
    // presenter are set last.
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    // Each get() runs once per injectMembers call, so whether two fragments share a bus or helper
    // instance is decided by the provider's scoping, not here.
    ResultsListFragment_MembersInjector.injectBus(instance, busProvider.get());
    ResultsListFragment_MembersInjector.injectStringHelper(instance, stringHelperProvider.get());
    ResultsListFragment_MembersInjector.injectDigitsFormatter(instance, digitsFormatterProvider.get());
    ResultsListFragment_MembersInjector.injectCrashTracker(instance, crashTrackerProvider.get());
    ResultsListFragment_MembersInjector.injectTestManager(instance, testManagerProvider.get());
    ResultsListFragment_MembersInjector.injectPelvolixApp(instance, pelvolixAppProvider.get());
    ResultsListFragment_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    ResultsListFragment_MembersInjector.injectCountryDetector(instance, countryDetectorProvider.get());
    // The adapter is set before the presenter, but neither setter reads the other field, so this
    // order carries no dependency between them.
    injectSerpAdapter(instance, serpAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is possible only because this injector shares
   * the fragment's package; moving either class to another package would break compilation.
   */
  public static void injectSerpAdapter(
      JobsResultsListFragment instance, JobsSerpDelegatesAdapter serpAdapter) {
    instance.serpAdapter = serpAdapter;
  }

  /**
   * Stores the presenter that getPresenter later hands to ResultsListFragment; a null from the
   * provider is written through unchecked.
   */
  public static void injectPresenter(
      JobsResultsListFragment instance, JobsResultsPresenter presenter) {
    instance.presenter = presenter;
  }
}
