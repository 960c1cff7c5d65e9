/*
 * Dagger factory for the "what" search suggester adapter: each get() asks its two providers for a
 * context and an ApiRequestManager and passes them to UiHomeModule, which creates a new
 * WhatSuggesterAdapter. No adapter is kept between calls.
 */
package com.pelvolix.android.apps.jobs.injections.home;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomeModule_ProvideWhatSuggesterAdapterFactory implements Factory<WhatSuggesterAdapter> {
  private final UiHomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiRequestManager> requestManagerProvider;

  public UiHomeModule_ProvideWhatSuggesterAdapterFactory(UiHomeModule module, Provider<Context> contextProvider, Provider<ApiRequestManager> requestManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public WhatSuggesterAdapter get() {
    // The context provider is called before the request manager provider, then a new adapter is
    // built from both.
    return provideWhatSuggesterAdapter(module, contextProvider.get(), requestManagerProvider.get());
  }

  /**
   * Overload for standard javax.inject providers; both are wrapped with Providers.asDaggerProvider
   * before reaching the constructor.
   */
  public static UiHomeModule_ProvideWhatSuggesterAdapterFactory create(UiHomeModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ApiRequestManager> requestManagerProvider) {
    return new UiHomeModule_ProvideWhatSuggesterAdapterFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(requestManagerProvider));
  }

  public static UiHomeModule_ProvideWhatSuggesterAdapterFactory create(UiHomeModule module, Provider<Context> contextProvider, Provider<ApiRequestManager> requestManagerProvider) {
    return new UiHomeModule_ProvideWhatSuggesterAdapterFactory(module, contextProvider, requestManagerProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw a NullPointerException, so
   * injection never receives a null adapter.
   */
  public static WhatSuggesterAdapter provideWhatSuggesterAdapter(UiHomeModule instance, Context context, ApiRequestManager requestManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideWhatSuggesterAdapter(context, requestManager));
  }
}
