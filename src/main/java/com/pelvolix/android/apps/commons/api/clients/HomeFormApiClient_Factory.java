/*
 * Dagger factory for HomeFormApiClient that holds providers for the Retrofit service, the
 * ApiCommonDataController and the PelvolixApp. create wraps the three providers. Each get call
 * obtains one value from each provider and builds a new client, so a separate client is returned
 * per call.
 */
package com.pelvolix.android.apps.commons.api.clients;

import dagger.internal.Factory;

import com.pelvolix.android.apps.commons.api.ApiCommonDataController;
import com.pelvolix.android.apps.commons.api.services.HomeFormApiService;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Provider;

public final class HomeFormApiClient_Factory implements Factory<HomeFormApiClient> {
  private final Provider<HomeFormApiService> serviceProvider;

  private final Provider<ApiCommonDataController> dataControllerProvider;

  private final Provider<PelvolixApp> appProvider;

  public HomeFormApiClient_Factory(
      Provider<HomeFormApiService> serviceProvider,
      Provider<ApiCommonDataController> dataControllerProvider,
      Provider<PelvolixApp> appProvider) {
    this.serviceProvider = serviceProvider;
    this.dataControllerProvider = dataControllerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public HomeFormApiClient get() {
    // Arguments follow the HomeFormApiClient constructor order: service, then data controller,
    // then app; the client reads the token from the app inside that constructor.
    return new HomeFormApiClient(serviceProvider.get(), dataControllerProvider.get(), appProvider.get());
  }

  public static Factory<HomeFormApiClient> create(
      Provider<HomeFormApiService> serviceProvider,
      Provider<ApiCommonDataController> dataControllerProvider,
      Provider<PelvolixApp> appProvider) {
    return new HomeFormApiClient_Factory(serviceProvider, dataControllerProvider, appProvider);
  }
}
