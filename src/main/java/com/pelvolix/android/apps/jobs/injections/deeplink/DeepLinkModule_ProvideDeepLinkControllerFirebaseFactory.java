/*
 * Dagger factory that supplies DeepLinkFirebaseController through DeepLinkModule. On each get() it
 * asks the wrapped provider for a JobsDeepLinkFirebaseController and passes it through the module
 * method, which returns it as the commons type. The factory keeps no instance itself, so caching
 * depends on the provider it was created with.
 */
package com.pelvolix.android.apps.jobs.injections.deeplink;

import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkFirebaseController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory implements Factory<DeepLinkFirebaseController> {
  private final DeepLinkModule module;

  /**
   * Source of the Jobs controller; it is called again on every get().
   */
  private final Provider<JobsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider;

  public DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory(DeepLinkModule module, Provider<JobsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    this.module = module;
    this.deepLinkControllerFirebaseProvider = deepLinkControllerFirebaseProvider;
  }

  @Override
  public DeepLinkFirebaseController get() {
    return provideDeepLinkControllerFirebase(module, deepLinkControllerFirebaseProvider.get());
  }

  /**
   * Accepts the standard javax.inject provider and wraps it with Providers.asDaggerProvider so the
   * constructor only deals with Dagger's own Provider type.
   */
  public static DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory create(DeepLinkModule module, javax.inject.Provider<JobsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory(module, Providers.asDaggerProvider(deepLinkControllerFirebaseProvider));
  }

  public static DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory create(DeepLinkModule module, Provider<JobsDeepLinkFirebaseController> deepLinkControllerFirebaseProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory(module, deepLinkControllerFirebaseProvider);
  }

  /**
   * Static so the component can call the module without a factory object; a null from the module
   * method makes checkNotNullFromProvides throw a NullPointerException rather than inject null.
   */
  public static DeepLinkFirebaseController provideDeepLinkControllerFirebase(DeepLinkModule instance, JobsDeepLinkFirebaseController deepLinkControllerFirebase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkControllerFirebase(deepLinkControllerFirebase));
  }
}
