/*
 * Dagger factory for DescriptionFormatter that holds providers for the application Context and for
 * StringHelper. get() resolves both providers on every call and passes the values to newInstance,
 * which calls the constructor. The create overloads accept either javax.inject or Dagger
 * providers, wrapping the former with Providers.asDaggerProvider.
 */
package com.pelvolix.android.apps.jobs.utils;

import android.content.Context;

import com.pelvolix.android.apps.commons.strings.StringHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DescriptionFormatter_Factory implements Factory<DescriptionFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<StringHelper> stringHelperProvider;

  public DescriptionFormatter_Factory(
      Provider<Context> contextProvider, Provider<StringHelper> stringHelperProvider) {
    this.contextProvider = contextProvider;
    this.stringHelperProvider = stringHelperProvider;
  }

  @Override
  public DescriptionFormatter get() {
    // Context comes first to match the constructor's parameter order.
    return newInstance(contextProvider.get(), stringHelperProvider.get());
  }

  public static DescriptionFormatter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider) {
    // Both javax.inject providers are adapted, so the factory only ever stores Dagger Provider
    // instances.
    return new DescriptionFormatter_Factory(
        Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(stringHelperProvider));
  }

  public static DescriptionFormatter_Factory create(
      Provider<Context> contextProvider, Provider<StringHelper> stringHelperProvider) {
    return new DescriptionFormatter_Factory(contextProvider, stringHelperProvider);
  }

  /** Proxies {@link DescriptionFormatter#DescriptionFormatter(Context, StringHelper)}. */
  public static DescriptionFormatter newInstance(
      Context context, StringHelper stringHelper) {
    return new DescriptionFormatter(context, stringHelper);
  }
}
