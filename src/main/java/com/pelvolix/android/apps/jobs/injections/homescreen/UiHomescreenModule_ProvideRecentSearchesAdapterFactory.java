/*
 * Supplies a SearchesRecyclerAdapter by taking a SearchViewBinder from its single provider and
 * passing it to UiHomescreenModule.provideRecentSearchesAdapter, which wraps the binder in a new
 * adapter. The binder is fetched on each get call, so each adapter receives whatever binder the
 * provider returns at that moment.
 */
package com.pelvolix.android.apps.jobs.injections.homescreen;

import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomescreenModule_ProvideRecentSearchesAdapterFactory implements Factory<SearchesRecyclerAdapter> {
  private final UiHomescreenModule module;

  private final Provider<SearchViewBinder> binderProvider;

  public UiHomescreenModule_ProvideRecentSearchesAdapterFactory(UiHomescreenModule module,
      Provider<SearchViewBinder> binderProvider) {
    this.module = module;
    this.binderProvider = binderProvider;
  }

  @Override
  public SearchesRecyclerAdapter get() {
    return provideRecentSearchesAdapter(module, binderProvider.get());
  }

  public static UiHomescreenModule_ProvideRecentSearchesAdapterFactory create(UiHomescreenModule module,
      javax.inject.Provider<SearchViewBinder> binderProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new UiHomescreenModule_ProvideRecentSearchesAdapterFactory(module, Providers.asDaggerProvider(binderProvider));
  }

  public static UiHomescreenModule_ProvideRecentSearchesAdapterFactory create(UiHomescreenModule module,
      Provider<SearchViewBinder> binderProvider) {
    return new UiHomescreenModule_ProvideRecentSearchesAdapterFactory(module, binderProvider);
  }

  public static SearchesRecyclerAdapter provideRecentSearchesAdapter(UiHomescreenModule instance, SearchViewBinder binder) {
    // A null from the module method becomes a NullPointerException here instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesAdapter(binder));
  }
}
