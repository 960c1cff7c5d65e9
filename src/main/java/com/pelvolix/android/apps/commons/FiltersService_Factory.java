/*
 * Dagger factory that builds a FiltersService from three providers: shared preferences, a
 * StringHelper and the PelvolixApp. The static create method wraps the providers. Each get call
 * pulls one value from every provider and passes them, in constructor order, to a new
 * FiltersService. No instance is cached here.
 */
package com.pelvolix.android.apps.commons;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;

import javax.inject.Provider;

public final class FiltersService_Factory implements Factory<FiltersService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<PelvolixApp> pelvolixAppProvider;

  public FiltersService_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<PelvolixApp> pelvolixAppProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.pelvolixAppProvider = pelvolixAppProvider;
  }

  @Override
  public FiltersService get() {
    // Providers are queried here rather than in the constructor, so each binding is resolved when
    // a service is requested, not when the factory is built.
    return new FiltersService(
        sharedPreferencesProvider.get(),
        stringHelperProvider.get(),
        pelvolixAppProvider.get());
  }

  public static Factory<FiltersService> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<PelvolixApp> pelvolixAppProvider) {
    return new FiltersService_Factory(sharedPreferencesProvider, stringHelperProvider, pelvolixAppProvider);
  }
}
