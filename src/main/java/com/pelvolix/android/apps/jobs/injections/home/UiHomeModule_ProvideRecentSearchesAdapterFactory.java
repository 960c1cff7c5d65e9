/*
 * Dagger factory for the recent-searches recycler adapter: each get() takes a SearchViewBinder
 * from its provider and passes it to UiHomeModule, which wraps it in a new
 * SearchesRecyclerAdapter.
 */
package com.pelvolix.android.apps.jobs.injections.home;

import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomeModule_ProvideRecentSearchesAdapterFactory implements Factory<SearchesRecyclerAdapter> {
  private final UiHomeModule module;

  /**
   * In a graph that uses UiHomeModule this is normally the binder factory, so each adapter may get
   * a fresh binder.
   */
  private final Provider<SearchViewBinder> binderProvider;

  public UiHomeModule_ProvideRecentSearchesAdapterFactory(UiHomeModule module, Provider<SearchViewBinder> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public SearchesRecyclerAdapter get() {
    // A new adapter is created on every call; nothing is reused between get() calls.
    return provideRecentSearchesAdapter(module, binderProvider.get());
  }

  public static UiHomeModule_ProvideRecentSearchesAdapterFactory create(UiHomeModule module, javax.inject.Provider<SearchViewBinder> binderProvider) {
    return new UiHomeModule_ProvideRecentSearchesAdapterFactory(module, Providers.asDaggerProvider(binderProvider));
  }

  public static UiHomeModule_ProvideRecentSearchesAdapterFactory create(UiHomeModule module, Provider<SearchViewBinder> binderProvider) {
    return new UiHomeModule_ProvideRecentSearchesAdapterFactory(module, binderProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static SearchesRecyclerAdapter provideRecentSearchesAdapter(UiHomeModule instance, SearchViewBinder searchViewBinder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesAdapter(searchViewBinder));
  }
}
