/*
 * Fills the two @Inject adapter fields of SearchWhatWhereView from providers, writing straight
 * into the package-private fields. It holds one provider per field, and injectMembers asks each
 * provider for a value on every call, with no caching here. The create overload that takes
 * javax.inject providers wraps them as Dagger providers, so both overloads build the same
 * injector.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchWhatWhereView_MembersInjector implements MembersInjector<SearchWhatWhereView> {
  private final Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider;

  private final Provider<WhereSuggesterAdapter> whereSuggesterAdapterProvider;

  public SearchWhatWhereView_MembersInjector(
      Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
      Provider<WhereSuggesterAdapter> whereSuggesterAdapterProvider) {
    this.whatSuggesterAdapterProvider = whatSuggesterAdapterProvider;
    this.whereSuggesterAdapterProvider = whereSuggesterAdapterProvider;
  }

  public static MembersInjector<SearchWhatWhereView> create(
      Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
      Provider<WhereSuggesterAdapter> whereSuggesterAdapterProvider) {
    return new SearchWhatWhereView_MembersInjector(whatSuggesterAdapterProvider, whereSuggesterAdapterProvider);
  }

  public static MembersInjector<SearchWhatWhereView> create(
      javax.inject.Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
      javax.inject.Provider<WhereSuggesterAdapter> whereSuggesterAdapterProvider) {
    return new SearchWhatWhereView_MembersInjector(Providers.asDaggerProvider(whatSuggesterAdapterProvider),
        Providers.asDaggerProvider(whereSuggesterAdapterProvider));
  }

  @Override
  public void injectMembers(SearchWhatWhereView instance) {
    // Injects the what adapter before the where adapter. Injecting the same view twice asks both
    // providers again.
    injectWhatSuggesterAdapter(instance, whatSuggesterAdapterProvider.get());
    injectWhereSuggesterAdapter(instance, whereSuggesterAdapterProvider.get());
  }

  public static void injectWhatSuggesterAdapter(SearchWhatWhereView instance, WhatSuggesterAdapter whatSuggesterAdapter) {
    instance.whatSuggesterAdapter = whatSuggesterAdapter;
  }

  public static void injectWhereSuggesterAdapter(SearchWhatWhereView instance, WhereSuggesterAdapter whereSuggesterAdapter) {
    instance.whereSuggesterAdapter = whereSuggesterAdapter;
  }
}
