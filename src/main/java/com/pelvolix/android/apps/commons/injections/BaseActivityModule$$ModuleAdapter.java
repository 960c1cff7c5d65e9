package com.pelvolix.android.apps.commons.injections;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link BaseActivityModule}.
 * @generated
 */
public final class BaseActivityModule$$ModuleAdapter extends ModuleAdapter<BaseActivityModule> {

  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public BaseActivityModule$$ModuleAdapter() {
    super(BaseActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, BaseActivityModule module) {
    map.contributeProvidesBinding("android.app.Activity", new ProvideActivityProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext()/android.content.Context", new ProvideQualifierActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.view.LayoutInflater", new ProvideLayoutInflaterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "BaseActivityModule#provideActivity()"
   */
  public static final class ProvideActivityProvidesAdapter extends ProvidesBinding<Activity>
      implements Provider<Activity> {
    private final BaseActivityModule module;

    public ProvideActivityProvidesAdapter(BaseActivityModule module) {
      super("android.app.Activity", false, "com.pelvolix.android.apps.commons.injections.BaseActivityModule", "provideActivity");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Activity get() {
      return module.provideActivity();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "BaseActivityModule#provideActivityContext()"
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final BaseActivityModule module;

    public ProvideActivityContextProvidesAdapter(BaseActivityModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", false, "com.pelvolix.android.apps.commons.injections.BaseActivityModule", "provideActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideActivityContext();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "BaseActivityModule#provideQualifierActivityContext()"
   */
  public static final class ProvideQualifierActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final BaseActivityModule module;

    public ProvideQualifierActivityContextProvidesAdapter(BaseActivityModule module) {
      super("@com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext()/android.content.Context", false, "com.pelvolix.android.apps.commons.injections.BaseActivityModule", "provideQualifierActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideQualifierActivityContext();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "BaseActivityModule#provideLayoutInflater()"
   */
  public static final class ProvideLayoutInflaterProvidesAdapter extends ProvidesBinding<LayoutInflater>
      implements Provider<LayoutInflater> {
    private final BaseActivityModule module;

    public ProvideLayoutInflaterProvidesAdapter(BaseActivityModule module) {
      super("android.view.LayoutInflater", false, "com.pelvolix.android.apps.commons.injections.BaseActivityModule", "provideLayoutInflater");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public LayoutInflater get() {
      return module.provideLayoutInflater();
    }
  }
}
