/*
 * Dagger factory that builds a HomeFormRequest around the HomeFormApiClient provider; each get
 * call returns a new request, so each caller gets its own mutable content id.
 */
package com.pelvolix.android.apps.commons.api.requests;

import dagger.internal.Factory;

import com.pelvolix.android.apps.commons.api.clients.HomeFormApiClient;

import javax.inject.Provider;

public final class HomeFormRequest_Factory implements Factory<HomeFormRequest> {
  private final Provider<HomeFormApiClient> apiClientProvider;

  public HomeFormRequest_Factory(Provider<HomeFormApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public HomeFormRequest get() {
    return new HomeFormRequest(apiClientProvider.get());
  }

  public static Factory<HomeFormRequest> create(Provider<HomeFormApiClient> apiClientProvider) {
    return new HomeFormRequest_Factory(apiClientProvider);
  }
}
