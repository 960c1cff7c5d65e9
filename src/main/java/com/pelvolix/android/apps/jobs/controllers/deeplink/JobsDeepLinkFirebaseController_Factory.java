/*
 * Builds JobsDeepLinkFirebaseController instances for Dagger from three providers: navigator,
 * country controller and crash tracker. get() asks each provider for its value and constructs a
 * new controller on every call, so any sharing of instances is up to the providers passed in. The
 * two create overloads accept either javax.inject or Dagger providers. newInstance builds the
 * controller from ready values without any provider.
 */
package com.pelvolix.android.apps.jobs.controllers.deeplink;

import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsDeepLinkFirebaseController_Factory
    implements Factory<JobsDeepLinkFirebaseController> {
  private final Provider<JobsNavigator> navigatorProvider;

  private final Provider<CountryController> countryControllerProvider;

  private final Provider<CrashTracker> crashTrackerProvider;

  public JobsDeepLinkFirebaseController_Factory(
      Provider<JobsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.countryControllerProvider = countryControllerProvider;
    this.crashTrackerProvider = crashTrackerProvider;
  }

  @Override
  public JobsDeepLinkFirebaseController get() {
    // Providers are read in the constructor's order: navigator, country controller, crash tracker.
    return newInstance(navigatorProvider.get(), countryControllerProvider.get(),
        crashTrackerProvider.get());
  }

  public static JobsDeepLinkFirebaseController_Factory create(
      javax.inject.Provider<JobsNavigator> navigatorProvider,
      javax.inject.Provider<CountryController> countryControllerProvider,
      javax.inject.Provider<CrashTracker> crashTrackerProvider) {
    // Each javax.inject provider is wrapped so that the fields hold only Dagger Provider
    // instances.
    return new JobsDeepLinkFirebaseController_Factory(Providers.asDaggerProvider(navigatorProvider),
        Providers.asDaggerProvider(countryControllerProvider),
        Providers.asDaggerProvider(crashTrackerProvider));
  }

  public static JobsDeepLinkFirebaseController_Factory create(
      Provider<JobsNavigator> navigatorProvider,
      Provider<CountryController> countryControllerProvider,
      Provider<CrashTracker> crashTrackerProvider) {
    // Dagger providers are stored as given, with no wrapping.
    return new JobsDeepLinkFirebaseController_Factory(navigatorProvider, countryControllerProvider,
        crashTrackerProvider);
  }

  public static JobsDeepLinkFirebaseController newInstance(JobsNavigator navigator,
      CountryController countryController, CrashTracker crashTracker) {
    // The whole PelvolixApp is not needed here; the three values go straight to the controller's
    // constructor.
    return new JobsDeepLinkFirebaseController(navigator, countryController, crashTracker);
  }
}
