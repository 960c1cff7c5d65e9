/*
 * Returns the @ScreenOrigin string by calling UiHomescreenModule.provideScreenOrigin on each get,
 * which always yields the same literal, and rejects a null result with an exception.
 */
package com.pelvolix.android.apps.jobs.injections.homescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiHomescreenModule_ProvideScreenOriginFactory implements Factory<String> {
  private final UiHomescreenModule module;

  public UiHomescreenModule_ProvideScreenOriginFactory(UiHomescreenModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // No providers are needed because the module method takes no arguments.
    return provideScreenOrigin(module);
  }

  public static UiHomescreenModule_ProvideScreenOriginFactory create(UiHomescreenModule module) {
    return new UiHomescreenModule_ProvideScreenOriginFactory(module);
  }

  public static String provideScreenOrigin(UiHomescreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenOrigin());
  }
}
