/*
 * Dagger factory that builds a PhoneDetector from Preferences and TelephonyManager providers.
 * create wraps the two providers. Each get call reads both providers and constructs a new
 * detector, passing preferences first and the telephony manager second. Nothing is cached in this
 * class.
 */
package com.pelvolix.android.apps.commons.detector;

import dagger.internal.Factory;

import android.telephony.TelephonyManager;

import com.pelvolix.android.apps.commons.Preferences;

import javax.inject.Provider;

public final class PhoneDetector_Factory implements Factory<PhoneDetector> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public PhoneDetector_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public PhoneDetector get() {
    return new PhoneDetector(preferencesProvider.get(), telephonyManagerProvider.get());
  }

  public static Factory<PhoneDetector> create(
      Provider<Preferences> preferencesProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new PhoneDetector_Factory(preferencesProvider, telephonyManagerProvider);
  }
}
