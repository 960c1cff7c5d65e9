/*
 * Supplies JobsDeepLinkPelvolixSchemaController to Dagger from providers of PelvolixApp, navigator
 * and country controller. Every get() call reads all three providers and constructs a new
 * controller through newInstance. The create overloads differ only in provider type: javax.inject
 * providers are wrapped with Providers.asDaggerProvider, and Dagger ones are kept as they are.
 */
package com.pelvolix.android.apps.jobs.controllers.deeplink;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsDeepLinkPelvolixSchemaController_Factory
    implements Factory<JobsDeepLinkPelvolixSchemaController> {
  private final Provider<PelvolixApp> pelvolixAppProvider;

  private final Provider<JobsNavigator> navigatorProvider;

  private final Provider<CountryController> countryControllerProvider;

  public JobsDeepLinkPelvolixSchemaController_Factory(Provider<PelvolixApp> pelvolixAppProvider,
      Provider<JobsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider) {
    this.pelvolixAppProvider = pelvolixAppProvider;
    this.navigatorProvider = navigatorProvider;
    this.countryControllerProvider = countryControllerProvider;
  }

  @Override
  public JobsDeepLinkPelvolixSchemaController get() {
    // The app is read first, matching the controller constructor's first parameter.
    return newInstance(pelvolixAppProvider.get(), navigatorProvider.get(),
        countryControllerProvider.get());
  }

  public static JobsDeepLinkPelvolixSchemaController_Factory create(
      javax.inject.Provider<PelvolixApp> pelvolixAppProvider,
      javax.inject.Provider<JobsNavigator> navigatorProvider,
      javax.inject.Provider<CountryController> countryControllerProvider) {
    // Wrapping converts the javax.inject providers to Dagger's Provider type held by the fields.
    return new JobsDeepLinkPelvolixSchemaController_Factory(Providers.asDaggerProvider(pelvolixAppProvider),
        Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(countryControllerProvider));
  }

  public static JobsDeepLinkPelvolixSchemaController_Factory create(
      Provider<PelvolixApp> pelvolixAppProvider, Provider<JobsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider) {
    // No conversion is needed when Dagger providers are passed.
    return new JobsDeepLinkPelvolixSchemaController_Factory(pelvolixAppProvider, navigatorProvider,
        countryControllerProvider);
  }

  public static JobsDeepLinkPelvolixSchemaController newInstance(PelvolixApp pelvolixApp,
      JobsNavigator navigator, CountryController countryController) {
    // Takes the full PelvolixApp, even though the controller reads only its name.
    return new JobsDeepLinkPelvolixSchemaController(pelvolixApp, navigator, countryController);
  }
}
