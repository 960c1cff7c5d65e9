/*
 * Holds one provider for each injected field. injectMembers asks each provider for a value and
 * writes it straight into the fragment's package-visible fields, controller first, then
 * preferences. The static inject methods set a single field without the providers.
 */
package com.pelvolix.android.apps.commons.ui.fragments;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.CountryController;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the members of CountriesFragment (Dagger 2 style).
 */
public final class CountriesFragment_MembersInjector implements MembersInjector<CountriesFragment> {
  private final Provider<CountryController> countryControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  public CountriesFragment_MembersInjector(Provider<CountryController> countryControllerProvider,
      Provider<Preferences> preferencesProvider) {
    this.countryControllerProvider = countryControllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Factory that just calls the constructor; the providers are only read later, in injectMembers.
   */
  public static MembersInjector<CountriesFragment> create(
      Provider<CountryController> countryControllerProvider,
      Provider<Preferences> preferencesProvider) {
    return new CountriesFragment_MembersInjector(countryControllerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CountriesFragment instance) {
    injectCountryController(instance, countryControllerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectCountryController(CountriesFragment instance,
      CountryController countryController) {
    instance.countryController = countryController;
  }

  /**
   * A plain field write with no null check, so a null value leaves the field null.
   */
  public static void injectPreferences(CountriesFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
