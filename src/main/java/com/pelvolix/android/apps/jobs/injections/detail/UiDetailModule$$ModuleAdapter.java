package com.pelvolix.android.apps.jobs.injections.detail;

import android.content.Context;

import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link UiDetailModule}.
 * @generated
 */
public final class UiDetailModule$$ModuleAdapter extends ModuleAdapter<UiDetailModule> {

  private static final String[] INJECTS = {  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiDetailModule$$ModuleAdapter() {
    super(UiDetailModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public UiDetailModule newModule() {
    return new UiDetailModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiDetailModule module) {
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", new ProvideRelatedListAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", new ProvideRelatedSliderAdapterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiDetailModule#provideRelatedListAdapter(Context)"
   */
  public static final class ProvideRelatedListAdapterProvidesAdapter extends ProvidesBinding<RelatedAdsAdapter>
      implements Provider<RelatedAdsAdapter> {
    private Binding<Context> activityContext;
    private final UiDetailModule module;

    public ProvideRelatedListAdapterProvidesAdapter(UiDetailModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", false, "com.pelvolix.android.apps.jobs.injections.detail.UiDetailModule", "provideRelatedListAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
    }

    @Override
    public RelatedAdsAdapter get() {
      return module.provideRelatedListAdapter(activityContext.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiDetailModule#provideRelatedSliderAdapter(Context)"
   */
  public static final class ProvideRelatedSliderAdapterProvidesAdapter extends ProvidesBinding<RelatedAdsAdapter>
      implements Provider<RelatedAdsAdapter> {
    private Binding<Context> activityContext;
    private final UiDetailModule module;

    public ProvideRelatedSliderAdapterProvidesAdapter(UiDetailModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", false, "com.pelvolix.android.apps.jobs.injections.detail.UiDetailModule", "provideRelatedSliderAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
    }

    @Override
    public RelatedAdsAdapter get() {
      return module.provideRelatedSliderAdapter(activityContext.get());
    }
  }
}
