/*
 * Supplies a WhereSuggesterAdapter on demand: it pulls a Context and an ApiRequestManager from its
 * two providers and hands them to UiHomeModule's provideWhereSuggesterAdapter. The two create
 * overloads accept either javax.inject or Dagger providers and end in the same constructor. A null
 * result from the module is turned into an exception rather than returned.
 */
package com.pelvolix.android.apps.jobs.injections.home;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomeModule_ProvideWhereSuggesterAdapterFactory implements Factory<WhereSuggesterAdapter> {
  private final UiHomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiRequestManager> requestManagerProvider;

  public UiHomeModule_ProvideWhereSuggesterAdapterFactory(UiHomeModule module,
      Provider<Context> contextProvider,
      Provider<ApiRequestManager> requestManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public WhereSuggesterAdapter get() {
    // Both providers are read on every call, in the order of the module method's parameters, and
    // nothing is cached here. Whether repeated calls share one adapter depends on the module
    // method and on the providers.
    return provideWhereSuggesterAdapter(module, contextProvider.get(), requestManagerProvider.get());
  }

  public static UiHomeModule_ProvideWhereSuggesterAdapterFactory create(UiHomeModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApiRequestManager> requestManagerProvider) {
    // javax.inject providers are wrapped into Dagger's Provider type, so both overloads build the
    // same kind of factory.
    return new UiHomeModule_ProvideWhereSuggesterAdapterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(requestManagerProvider));
  }

  public static UiHomeModule_ProvideWhereSuggesterAdapterFactory create(UiHomeModule module,
      Provider<Context> contextProvider,
      Provider<ApiRequestManager> requestManagerProvider) {
    return new UiHomeModule_ProvideWhereSuggesterAdapterFactory(module, contextProvider, requestManagerProvider);
  }

  public static WhereSuggesterAdapter provideWhereSuggesterAdapter(UiHomeModule instance, Context context, ApiRequestManager requestManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideWhereSuggesterAdapter(context, requestManager));
  }
}
