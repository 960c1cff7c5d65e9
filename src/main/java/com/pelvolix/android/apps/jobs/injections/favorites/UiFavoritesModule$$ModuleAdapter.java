/*
 * Describes UiFavoritesModule to the Dagger 1 graph: one injects entry, keyed "members/" plus the
 * fragment's class name, lets the graph inject JobsFavoritesWithToolbarFragment. It has no static
 * injections, no includes and no bindings. Its flags (no overrides, incomplete, library) repeat
 * the module's annotation.
 */
package com.pelvolix.android.apps.jobs.injections.favorites;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link UiFavoritesModule}; it has none.
 */
public final class UiFavoritesModule$$ModuleAdapter extends ModuleAdapter<UiFavoritesModule> {

  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.jobs.ui.fragments.JobsFavoritesWithToolbarFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiFavoritesModule$$ModuleAdapter() {
    super(UiFavoritesModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public UiFavoritesModule newModule() {
    return new UiFavoritesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiFavoritesModule module) {
  }
}
