/*
 * Supplies a HomeFormApiService to the dependency graph by asking the module's
 * provideHomeFormApiService to build it from a Retrofit instance fetched from the provider. A null
 * result is rejected with a NullPointerException.
 */
package com.pelvolix.android.apps.commons.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelvolix.android.apps.commons.api.services.HomeFormApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PelvolixApiModule_ProvideHomeFormApiServiceFactory
    implements Factory<HomeFormApiService> {
  private final PelvolixApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PelvolixApiModule_ProvideHomeFormApiServiceFactory(
      PelvolixApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeFormApiService get() {
    // Nothing is cached here: each get() fetches Retrofit from the provider again and calls the
    // module again.
    return Preconditions.checkNotNull(
        module.provideHomeFormApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFormApiService> create(
      PelvolixApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PelvolixApiModule_ProvideHomeFormApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link PelvolixApiModule#provideHomeFormApiService(Retrofit)}. */
  public static HomeFormApiService proxyProvideHomeFormApiService(
      PelvolixApiModule instance, Retrofit retrofit) {
    // This skips the null check that get() applies, so a null from the module is returned
    // unchanged.
    return instance.provideHomeFormApiService(retrofit);
  }
}
