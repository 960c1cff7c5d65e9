/*
 * Fills the four injectable fields of a JobsSearchFormWithToolbarFragment from providers supplied
 * at construction, as an implementation of Dagger's MembersInjector. Each injectMembers call asks
 * every provider for a value and writes it in. The events tracker goes through BaseFragment's
 * injector, the bus and the app go through SearchFormWithToolbarFragment's injector, and the
 * presenter comes last through this class's own static helper.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.SearchFormWithToolbarFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.presenters.SearchFormWithToolbarPresenter;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsSearchFormWithToolbarFragment_MembersInjector
    implements MembersInjector<JobsSearchFormWithToolbarFragment> {
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PelvolixApp> pelvolixAppProvider;

  private final Provider<SearchFormWithToolbarPresenter> presenterProvider;

  public JobsSearchFormWithToolbarFragment_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<SearchFormWithToolbarPresenter> presenterProvider) {
    // Providers are stored unchecked; a null one surfaces only as a NullPointerException when
    // injectMembers calls its get().
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.pelvolixAppProvider = pelvolixAppProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobsSearchFormWithToolbarFragment> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<PelvolixApp> pelvolixAppProvider,
      Provider<SearchFormWithToolbarPresenter> presenterProvider) {
    return new JobsSearchFormWithToolbarFragment_MembersInjector(
        eventsTrackerProvider, busProvider, pelvolixAppProvider, presenterProvider);
  }

  /**
   * Adapts the javax.inject providers with Providers.asDaggerProvider once, so the fields always
   * hold the dagger.internal.Provider type.
   */
  public static MembersInjector<JobsSearchFormWithToolbarFragment> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<PelvolixApp> pelvolixAppProvider,
      javax.inject.Provider<SearchFormWithToolbarPresenter> presenterProvider) {
    return new JobsSearchFormWithToolbarFragment_MembersInjector(
        Providers.<EventTracker>asDaggerProvider(eventsTrackerProvider),
        Providers.<Bus>asDaggerProvider(busProvider),
        Providers.<PelvolixApp>asDaggerProvider(pelvolixAppProvider),
        Providers.<SearchFormWithToolbarPresenter>asDaggerProvider(presenterProvider));
  }

  /**
   * The other fields are written before the presenter. If any get() throws, the fields already
   * assigned stay set and the later ones stay unset.
   */
  @Override
  public void injectMembers(JobsSearchFormWithToolbarFragment instance) {
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    SearchFormWithToolbarFragment_MembersInjector.injectBus(instance, busProvider.get());
    SearchFormWithToolbarFragment_MembersInjector.injectPelvolixApp(
        instance, pelvolixAppProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay non-private in the fragment. The helper is
   * public and static so the presenter can be set without building an injector.
   */
  public static void injectPresenter(
      JobsSearchFormWithToolbarFragment instance, SearchFormWithToolbarPresenter presenter) {
    instance.presenter = presenter;
  }
}
