/*
 * Fills the injectable fields of a JobsFavoritesWithToolbarFragment from four providers, following
 * Dagger's MembersInjector contract. The providers are captured at construction, and each
 * injectMembers call pulls one value from every provider and writes it into the fragment. The two
 * fields owned by superclasses are set first, through their own injectors, and then the adapter
 * and presenter that this fragment's getters return.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.fragments.BaseFragment_MembersInjector;
import com.pelvolix.android.apps.commons.ui.fragments.FavoritesWithToolbarFragment_MembersInjector;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsFavoritesDelegatesAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.JobsFavoritesPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsFavoritesWithToolbarFragment_MembersInjector
        implements MembersInjector<JobsFavoritesWithToolbarFragment> {
  private final Provider<EventTracker> eventsTrackerProvider;
  private final Provider<Bus> busProvider;
  private final Provider<JobsFavoritesDelegatesAdapter> favoritesAdapterProvider;
  private final Provider<JobsFavoritesPresenter> presenterProvider;

  public JobsFavoritesWithToolbarFragment_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<JobsFavoritesDelegatesAdapter> favoritesAdapterProvider,
      Provider<JobsFavoritesPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.busProvider = busProvider;
    this.favoritesAdapterProvider = favoritesAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobsFavoritesWithToolbarFragment> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<Bus> busProvider,
      Provider<JobsFavoritesDelegatesAdapter> favoritesAdapterProvider,
      Provider<JobsFavoritesPresenter> presenterProvider) {
    return new JobsFavoritesWithToolbarFragment_MembersInjector(
        eventsTrackerProvider, busProvider, favoritesAdapterProvider, presenterProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped by Providers.asDaggerProvider, so
   * both create paths end in the same constructor holding Dagger providers.
   */
  public static MembersInjector<JobsFavoritesWithToolbarFragment> create(
      javax.inject.Provider<EventTracker> eventsTrackerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<JobsFavoritesDelegatesAdapter> favoritesAdapterProvider,
      javax.inject.Provider<JobsFavoritesPresenter> presenterProvider) {
    return new JobsFavoritesWithToolbarFragment_MembersInjector(
        Providers.asDaggerProvider(eventsTrackerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(favoritesAdapterProvider),
        Providers.asDaggerProvider(presenterProvider));
  }

  @Override
  public void injectMembers(JobsFavoritesWithToolbarFragment instance) {
    // Superclass fields go first, through the injectors of BaseFragment and
    // FavoritesWithToolbarFragment, so this class never touches them directly; get() is called
    // fresh on each call, so injecting two fragments asks each provider twice.
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    FavoritesWithToolbarFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectFavoritesAdapter(instance, favoritesAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only compiles because this class sits in the
   * fragment's package; the value goes in as given, with no null check.
   */
  public static void injectFavoritesAdapter(
      JobsFavoritesWithToolbarFragment instance,
      JobsFavoritesDelegatesAdapter favoritesAdapter) {
    instance.favoritesAdapter = favoritesAdapter;
  }

  public static void injectPresenter(
      JobsFavoritesWithToolbarFragment instance, JobsFavoritesPresenter presenter) {
    instance.presenter = presenter;
  }
}
