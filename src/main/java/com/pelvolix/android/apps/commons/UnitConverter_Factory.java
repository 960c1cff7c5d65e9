/*
 * Dagger factory that builds a UnitConverter from a Context provider; each get call reads the
 * provider once and constructs a new converter, with no caching in this class.
 */
package com.pelvolix.android.apps.commons;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class UnitConverter_Factory implements Factory<UnitConverter> {
  private final Provider<Context> applicationContextProvider;

  public UnitConverter_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UnitConverter get() {
    return new UnitConverter(applicationContextProvider.get());
  }

  public static Factory<UnitConverter> create(Provider<Context> applicationContextProvider) {
    return new UnitConverter_Factory(applicationContextProvider);
  }
}
