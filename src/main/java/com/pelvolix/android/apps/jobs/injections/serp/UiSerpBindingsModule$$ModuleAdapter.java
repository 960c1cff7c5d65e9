package com.pelvolix.android.apps.jobs.injections.serp;

import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link UiSerpBindingsModule}.
 * @generated
 */
public final class UiSerpBindingsModule$$ModuleAdapter extends ModuleAdapter<UiSerpBindingsModule> {

  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsLastSearchesFormCardView" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiSerpBindingsModule$$ModuleAdapter() {
    super(UiSerpBindingsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public UiSerpBindingsModule newModule() {
    return new UiSerpBindingsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiSerpBindingsModule module) {
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", new ProvideMediumAdsAdapterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideDisplayAdViewPolicyProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin()/java.lang.String", new ProvideScreenOriginProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiSerpBindingsModule#provideMediumAdsAdapterDelegate(AdViewBinder, AdViewPolicy)"
   */
  public static final class ProvideMediumAdsAdapterDelegateProvidesAdapter extends ProvidesBinding<AdsAdapterDelegate>
      implements Provider<AdsAdapterDelegate> {
    private Binding<AdViewBinder> binder;
    private Binding<AdViewPolicy> policy;
    private final UiSerpBindingsModule module;

    public ProvideMediumAdsAdapterDelegateProvidesAdapter(UiSerpBindingsModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpBindingsModule", "provideMediumAdsAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      binder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiSerpBindingsModule.class, getClass().getClassLoader());
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiSerpBindingsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(binder);
      getBindings.add(policy);
    }

    @Override
    public AdsAdapterDelegate get() {
      return module.provideMediumAdsAdapterDelegate(binder.get(), policy.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiSerpBindingsModule#provideDisplayAdViewPolicy()"
   */
  public static final class ProvideDisplayAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy>
      implements Provider<AdViewPolicy> {
    private final UiSerpBindingsModule module;

    public ProvideDisplayAdViewPolicyProvidesAdapter(UiSerpBindingsModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpBindingsModule", "provideDisplayAdViewPolicy");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AdViewPolicy get() {
      return module.provideDisplayAdViewPolicy();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiSerpBindingsModule#provideScreenOrigin()"
   */
  public static final class ProvideScreenOriginProvidesAdapter extends ProvidesBinding<String>
      implements Provider<String> {
    private final UiSerpBindingsModule module;

    public ProvideScreenOriginProvidesAdapter(UiSerpBindingsModule module) {
      super("@com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin()/java.lang.String", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpBindingsModule", "provideScreenOrigin");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideScreenOrigin();
    }
  }
}
