/*
 * Sets the four @Inject fields of DeepLinkActivity from four providers. The constructor or create
 * keeps the providers, and each injectMembers call draws one value from every provider and writes
 * it straight into the activity. The static inject methods write a single field from a value
 * already in hand, so they work without an instance of this class. Sitting in the activity's
 * package is what lets them assign its package-private fields.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.support.v4.app.FragmentManager;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the DeepLinkComponent members of DeepLinkActivity (Dagger 2 style).
 */
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  /**
   * The providers are only held here; nothing is drawn from them until injectMembers runs.
   */
  private final Provider<DeepLinkPelvolixSchemaController> pelvolixSchemaControllerProvider;

  private final Provider<DeepLinkFirebaseController> firebaseControllerProvider;

  private final Provider<CountryController> countryControllerProvider;

  private final Provider<FragmentManager> supportFragmentManagerProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<DeepLinkPelvolixSchemaController> pelvolixSchemaControllerProvider,
      Provider<DeepLinkFirebaseController> firebaseControllerProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    this.pelvolixSchemaControllerProvider = pelvolixSchemaControllerProvider;
    this.firebaseControllerProvider = firebaseControllerProvider;
    this.countryControllerProvider = countryControllerProvider;
    this.supportFragmentManagerProvider = supportFragmentManagerProvider;
  }

  /**
   * Same as the constructor, but the caller gets back the MembersInjector interface type.
   */
  public static MembersInjector<DeepLinkActivity> create(
      Provider<DeepLinkPelvolixSchemaController> pelvolixSchemaControllerProvider,
      Provider<DeepLinkFirebaseController> firebaseControllerProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<FragmentManager> supportFragmentManagerProvider) {
    return new DeepLinkActivity_MembersInjector(pelvolixSchemaControllerProvider, firebaseControllerProvider, countryControllerProvider, supportFragmentManagerProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Every call asks each provider again, so injecting the same activity twice replaces all four
    // fields with whatever the providers give then.
    injectPelvolixSchemaController(instance, pelvolixSchemaControllerProvider.get());
    injectFirebaseController(instance, firebaseControllerProvider.get());
    injectCountryController(instance, countryControllerProvider.get());
    injectSupportFragmentManager(instance, supportFragmentManagerProvider.get());
  }

  /**
   * There is no null check here: a null value is stored in the field as it is.
   */
  public static void injectPelvolixSchemaController(DeepLinkActivity instance,
      DeepLinkPelvolixSchemaController pelvolixSchemaController) {
    instance.pelvolixSchemaController = pelvolixSchemaController;
  }

  public static void injectFirebaseController(DeepLinkActivity instance,
      DeepLinkFirebaseController firebaseController) {
    instance.firebaseController = firebaseController;
  }

  public static void injectCountryController(DeepLinkActivity instance,
      CountryController countryController) {
    instance.countryController = countryController;
  }

  public static void injectSupportFragmentManager(DeepLinkActivity instance,
      FragmentManager supportFragmentManager) {
    instance.supportFragmentManager = supportFragmentManager;
  }
}
