/*
 * Dagger factory that creates a SearchFormatter from a Context provider, resolving the provider
 * again on every get() call. create accepts either a javax.inject or a Dagger provider, adapting
 * the former with Providers.asDaggerProvider.
 */
package com.pelvolix.android.apps.jobs.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchFormatter_Factory implements Factory<SearchFormatter> {
  private final Provider<Context> contextProvider;

  public SearchFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static SearchFormatter_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new SearchFormatter_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SearchFormatter_Factory create(Provider<Context> contextProvider) {
    return new SearchFormatter_Factory(contextProvider);
  }

  /** Proxies {@link SearchFormatter#SearchFormatter(Context)}. */
  public static SearchFormatter newInstance(Context context) {
    // Lets callers that already hold a Context build the formatter without a provider.
    return new SearchFormatter(context);
  }
}
