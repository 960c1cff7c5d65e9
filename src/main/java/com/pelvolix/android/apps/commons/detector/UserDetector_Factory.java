/*
 * Dagger factory that builds a UserDetector from Preferences and ContentResolver providers. create
 * wraps the two providers. Each get call reads both providers and constructs a new detector in
 * constructor order. Nothing is cached here.
 */
package com.pelvolix.android.apps.commons.detector;

import dagger.internal.Factory;

import android.content.ContentResolver;

import com.pelvolix.android.apps.commons.Preferences;

import javax.inject.Provider;

public final class UserDetector_Factory implements Factory<UserDetector> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public UserDetector_Factory(
      Provider<Preferences> preferencesProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public UserDetector get() {
    return new UserDetector(preferencesProvider.get(), contentResolverProvider.get());
  }

  public static Factory<UserDetector> create(
      Provider<Preferences> preferencesProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new UserDetector_Factory(preferencesProvider, contentResolverProvider);
  }
}
