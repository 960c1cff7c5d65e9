package com.pelvolix.android.apps.commons.dagger;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AdSenseBuilderModule}.
 * @generated
 */
public final class AdSenseBuilderModule$$ModuleAdapter extends ModuleAdapter<AdSenseBuilderModule> {

  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public AdSenseBuilderModule$$ModuleAdapter() {
    super(AdSenseBuilderModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public AdSenseBuilderModule newModule() {
    return new AdSenseBuilderModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AdSenseBuilderModule module) {
  }
}
