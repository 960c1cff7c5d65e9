package com.pelvolix.android.apps.commons.dagger;

import android.content.Context;
import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link PelvolixApiModule}.
 * @generated
 */
public final class PelvolixApiModule$$ModuleAdapter extends ModuleAdapter<PelvolixApiModule> {

  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public PelvolixApiModule$$ModuleAdapter() {
    super(PelvolixApiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public PelvolixApiModule newModule() {
    return new PelvolixApiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PelvolixApiModule module) {
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", new ProvideApiRequestManagerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "PelvolixApiModule#provideApiRequestManager(Context, Gson, Preferences)"
   */
  public static final class ProvideApiRequestManagerProvidesAdapter extends ProvidesBinding<ApiRequestManager>
      implements Provider<ApiRequestManager> {
    private Binding<Context> context;
    private Binding<Gson> gson;
    private Binding<Preferences> preferences;
    private final PelvolixApiModule module;

    public ProvideApiRequestManagerProvidesAdapter(PelvolixApiModule module) {
      super("com.pelvolix.android.apps.commons.api.ApiRequestManager", true, "com.pelvolix.android.apps.commons.dagger.PelvolixApiModule", "provideApiRequestManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", PelvolixApiModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", PelvolixApiModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", PelvolixApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(gson);
      getBindings.add(preferences);
    }

    @Override
    public ApiRequestManager get() {
      return module.provideApiRequestManager(context.get(), gson.get(), preferences.get());
    }
  }
}
