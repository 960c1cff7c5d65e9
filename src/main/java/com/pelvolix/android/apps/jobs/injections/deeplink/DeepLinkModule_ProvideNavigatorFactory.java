/*
 * Dagger factory that supplies Navigator by taking a JobsNavigator from its provider on each get()
 * and returning it through DeepLinkModule.provideNavigator. No instance is held between calls.
 */
package com.pelvolix.android.apps.jobs.injections.deeplink;

import com.pelvolix.android.apps.commons.ui.navigator.Navigator;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeepLinkModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final DeepLinkModule module;

  private final Provider<JobsNavigator> navigatorProvider;

  public DeepLinkModule_ProvideNavigatorFactory(DeepLinkModule module, Provider<JobsNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public Navigator get() {
    // The provider is asked first, then the module method returns the same object typed as
    // Navigator.
    return provideNavigator(module, navigatorProvider.get());
  }

  public static DeepLinkModule_ProvideNavigatorFactory create(DeepLinkModule module, javax.inject.Provider<JobsNavigator> navigatorProvider) {
    return new DeepLinkModule_ProvideNavigatorFactory(module, Providers.asDaggerProvider(navigatorProvider));
  }

  public static DeepLinkModule_ProvideNavigatorFactory create(DeepLinkModule module, Provider<JobsNavigator> navigatorProvider) {
    return new DeepLinkModule_ProvideNavigatorFactory(module, navigatorProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module method returns
   * null.
   */
  public static Navigator provideNavigator(DeepLinkModule instance, JobsNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(navigator));
  }
}
