/*
 * Fills the injectable fields of a SearchesRecentFragment. The events tracker and the delegates
 * adapter, declared higher up the class hierarchy, are set through the base classes' static
 * injectors. The presenter field declared here is then set directly. Every injectMembers call
 * pulls fresh values from the three providers, so a provider that creates new objects gives each
 * fragment its own instances.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import dagger.MembersInjector;

import com.pelvolix.android.apps.commons.api.pojos.Query;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;

import javax.inject.Provider;

public final class SearchesRecentFragment_MembersInjector<Q extends Query>
    implements MembersInjector<SearchesRecentFragment<Q>> {
  private final Provider<EventTracker> eventsTrackerProvider;

  private final Provider<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider;

  private final Provider<SearchesPresenter> presenterProvider;

  public SearchesRecentFragment_MembersInjector(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider,
      Provider<SearchesPresenter> presenterProvider) {
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.searchesDelegatesAdapterProvider = searchesDelegatesAdapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <Q extends Query> MembersInjector<SearchesRecentFragment<Q>> create(
      Provider<EventTracker> eventsTrackerProvider,
      Provider<AllSearchesDelegatesAdapter> searchesDelegatesAdapterProvider,
      Provider<SearchesPresenter> presenterProvider) { 
    return new SearchesRecentFragment_MembersInjector<Q>(eventsTrackerProvider, searchesDelegatesAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchesRecentFragment<Q> instance) {
    // Base-class fields are filled first, from BaseFragment down to SearchesFragment, and this
    // class's own presenter is filled last.
    BaseFragment_MembersInjector.injectEventsTracker(instance, eventsTrackerProvider.get());
    SearchesFragment_MembersInjector.injectSearchesDelegatesAdapter(instance, searchesDelegatesAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly and does no null check. Because it is static, it can
   * be used without an injector instance.
   */
  public static <Q extends Query> void injectPresenter(
      SearchesRecentFragment<Q> instance, SearchesPresenter presenter) {
    instance.presenter = presenter;
  }
}
