/*
 * Dagger factory that hands out the Pelvolix-schema deep-link controller. Each get() pulls a
 * JobsDeepLinkPelvolixSchemaController from its provider and runs it through DeepLinkModule, whose
 * method returns the same object as the commons type. The two create overloads differ only in the
 * kind of provider they take.
 */
package com.pelvolix.android.apps.jobs.injections.deeplink;

import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkPelvolixSchemaController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Serves DeepLinkPelvolixSchemaController through DeepLinkModule, narrowing the Jobs controller to
 * the commons type. No instance is kept between calls.
 */
public final class DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory implements Factory<DeepLinkPelvolixSchemaController> {
  private final DeepLinkModule module;

  /**
   * Queried once per get(), so whether two requests share a controller depends on this provider.
   */
  private final Provider<JobsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider;

  public DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory(DeepLinkModule module, Provider<JobsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    this.module = module;
    this.deepLinkControllerPelvolixSchemaProvider = deepLinkControllerPelvolixSchemaProvider;
  }

  @Override
  public DeepLinkPelvolixSchemaController get() {
    // The provider is called before the module method, and the module method only narrows the
    // type.
    return provideDeepLinkControllerPelvolixSchema(module, deepLinkControllerPelvolixSchemaProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider so callers holding the standard interface can build this factory
   * as well.
   */
  public static DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory create(DeepLinkModule module, javax.inject.Provider<JobsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory(module, Providers.asDaggerProvider(deepLinkControllerPelvolixSchemaProvider));
  }

  public static DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory create(DeepLinkModule module, Provider<JobsDeepLinkPelvolixSchemaController> deepLinkControllerPelvolixSchemaProvider) {
    return new DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory(module, deepLinkControllerPelvolixSchemaProvider);
  }

  /**
   * Reachable without a factory instance; checkNotNullFromProvides turns a null result from the
   * module into a NullPointerException naming the provides method.
   */
  public static DeepLinkPelvolixSchemaController provideDeepLinkControllerPelvolixSchema(DeepLinkModule instance, JobsDeepLinkPelvolixSchemaController deepLinkControllerPelvolixSchema) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkControllerPelvolixSchema(deepLinkControllerPelvolixSchema));
  }
}
