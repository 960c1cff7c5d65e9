/*
 * Exposes UiModule's six provider methods to Dagger's runtime linker. The adapter lists the
 * classes the module may inject, and getBindings registers one binding per provider method, each
 * under a string key made of any qualifier plus the full type name. Each binding with dependencies
 * looks them up in attach, reports them in getDependencies, and in get calls the matching UiModule
 * method with their current values. That means attach must run before get, because the dependency
 * fields stay null until then. Resolving SimilarAdsViewBinder pulls in the whole chain:
 * AdSliderAdapter, then the activity context and AdViewBinder, then StringHelper and
 * DescriptionFormatter.
 */
package com.pelvolix.android.apps.jobs.dagger;

import android.app.FragmentManager;
import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.AdSliderAdapter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.SimilarAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link
 * UiModule}.
 */
public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {
  /**
   * The "members/" prefix marks members-injection keys, one for each of the 16 activities,
   * fragments and views in the module's injects list.
   */
  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.jobs.ui.activities.DeepLinkActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.FavoritesActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.FavoriteDetailActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.FeedbackActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.FiltersActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.HomeActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.RecentSearchesActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.ResultDetailActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.SettingsActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.SplashActivity", "members/com.pelvolix.android.apps.jobs.ui.fragments.FavoriteDetailFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.SettingsFragment", "members/com.pelvolix.android.apps.jobs.ui.widgets.RecentSearchesView", };
  /**
   * The module declares no static injections and includes no other modules, so both arrays are
   * empty.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public UiModule$$ModuleAdapter() {
    // These flags mirror the module annotation. complete is false because StringHelper,
    // DescriptionFormatter, Bus, Picasso and UnitConverter must be bound by other modules. library
    // is true so that bindings nobody injects are not reported as errors.
    super(UiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Registers one binding for each provider method, all backed by the same module instance. A
   * missing entry here would make that key unresolvable wherever it is requested.
   */
  @Override public void getBindings(BindingsGroup map, UiModule module) {
    // The key carries the ForActivityContext qualifier as a prefix. A request for a plain,
    // unqualified Context does not match this binding.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.dagger.ForActivityContext()/android.content.Context", new ProvideActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("android.app.FragmentManager", new GetFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", new ProvideAdViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.AdSliderAdapter", new ProvideAdSliderAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.SimilarAdsViewBinder", new ProvideSimilarAdViewBinderProvidesAdapter(module));
    // The key includes the type argument, so only requests for DisplayView<JobsAd> match. A
    // DisplayView of any other element type would not.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd>", new ProvideDisplayViewProvidesAdapter(module));
  }

  /**
   * A {@code Binding<FragmentManager>} which implements
   * {@link javax.inject.Provider}, so it can be used to obtain
   * instances for any of its {@linkplain dagger.Lazy upstream-wrapped}
   * forms.
   */
  public static final class GetFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> implements Provider<FragmentManager> {
    private final UiModule module;

    public GetFragmentManagerProvidesAdapter(UiModule module) {
      // The true argument marks this binding as a singleton, matching @Singleton on
      // getFragmentManager. The graph therefore reuses one FragmentManager.
      super("android.app.FragmentManager", true, "com.pelvolix.android.apps.jobs.dagger.UiModule", "getFragmentManager");
      this.module = module;
      // Each binding is flagged as library as well, so an unused one is not treated as an error.
      setLibrary(true);
    }

    @Override public FragmentManager get() {
      // Reads the FragmentManager from the module's activity at the moment this binding is
      // resolved.
      return module.getFragmentManager();
    }
  }

  /**
   * A {@code Binding<Context>} which implements
   * {@link javax.inject.Provider}, so it can be used to obtain
   * instances for any of its {@linkplain dagger.Lazy upstream-wrapped}
   * forms.
   */
  public static final class ProvideActivityContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
    private final UiModule module;

    public ProvideActivityContextProvidesAdapter(UiModule module) {
      // Singleton like the FragmentManager binding, under the qualified key that the
      // AdSliderAdapter and DisplayView bindings request.
      super("@com.pelvolix.android.apps.commons.dagger.ForActivityContext()/android.content.Context", true, "com.pelvolix.android.apps.jobs.dagger.UiModule", "provideActivityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideActivityContext();
    }
  }

  /**
   * A {@code Binding<AdViewBinder>} which implements
   * {@link javax.inject.Provider}, so it can be used to obtain
   * instances for any of its {@linkplain dagger.Lazy upstream-wrapped}
   * forms.
   */
  public static final class ProvideAdViewBinderProvidesAdapter extends ProvidesBinding<AdViewBinder> implements Provider<AdViewBinder> {
    private final UiModule module;
    /**
     * Both fields stay null until attach runs. Calling get before linking would throw a
     * NullPointerException.
     */
    private Binding<StringHelper> stringHelper;
    private Binding<DescriptionFormatter> descriptionFormatter;

    public ProvideAdViewBinderProvidesAdapter(UiModule module) {
      // False leaves the binding unscoped, so each resolution calls provideAdViewBinder and builds
      // a new JobsAdViewBinder.
      super("com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", false, "com.pelvolix.android.apps.jobs.dagger.UiModule", "provideAdViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key string must match exactly the key under which another module registered
      // StringHelper. UiModule is named as the requester, and this adapter's class loader is used
      // for the lookup.
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiModule.class, getClass().getClassLoader());
      descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("com.pelvolix.android.apps.jobs.utils.DescriptionFormatter", UiModule.class, getClass().getClassLoader());
    }

    /**
     * Only direct dependencies go into getBindings. None of these bindings needs members
     * injection, so injectMembersBindings is left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(stringHelper);
      getBindings.add(descriptionFormatter);
    }

    @Override public AdViewBinder get() {
      // The arguments are passed in the order of provideAdViewBinder's parameters.
      return module.provideAdViewBinder(stringHelper.get(), descriptionFormatter.get());
    }
  }

  /**
   * A {@code Binding<AdSliderAdapter>} which implements
   * {@link javax.inject.Provider}, so it can be used to obtain
   * instances for any of its {@linkplain dagger.Lazy upstream-wrapped}
   * forms.
   */
  public static final class ProvideAdSliderAdapterProvidesAdapter extends ProvidesBinding<AdSliderAdapter> implements Provider<AdSliderAdapter> {
    private final UiModule module;
    private Binding<Context> activityContext;
    private Binding<AdViewBinder> adViewBinder;

    public ProvideAdSliderAdapterProvidesAdapter(UiModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.AdSliderAdapter", false, "com.pelvolix.android.apps.jobs.dagger.UiModule", "provideAdSliderAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Uses the qualified key, so the adapter receives the singleton activity context rather than
      // some other Context binding.
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForActivityContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      // AdViewBinder is unscoped, so the AdSliderAdapter gets its own binder instance.
      adViewBinder = (Binding<AdViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adViewBinder);
    }

    @Override public AdSliderAdapter get() {
      // A new AdSliderAdapter is built on every resolution, because this binding is also unscoped.
      return module.provideAdSliderAdapter(activityContext.get(), adViewBinder.get());
    }
  }

  /**
   * A {@code Binding<SimilarAdsViewBinder>} which implements
   * {@link javax.inject.Provider}, so it can be used to obtain
   * instances for any of its {@linkplain dagger.Lazy upstream-wrapped}
   * forms.
   */
  public static final class ProvideSimilarAdViewBinderProvidesAdapter extends ProvidesBinding<SimilarAdsViewBinder> implements Provider<SimilarAdsViewBinder> {
    private final UiModule module;
    private Binding<AdSliderAdapter> adSliderAdapter;

    public ProvideSimilarAdViewBinderProvidesAdapter(UiModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.SimilarAdsViewBinder", false, "com.pelvolix.android.apps.jobs.dagger.UiModule", "provideSimilarAdViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Depends only on AdSliderAdapter, which in turn brings in the context and AdViewBinder
      // bindings.
      adSliderAdapter = (Binding<AdSliderAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.AdSliderAdapter", UiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adSliderAdapter);
    }

    @Override public SimilarAdsViewBinder get() {
      // Each SimilarAdsViewBinder wraps a freshly built AdSliderAdapter.
      return module.provideSimilarAdViewBinder(adSliderAdapter.get());
    }
  }

  /**
   * A {@code Binding<DisplayView<JobsAd>>} which implements
   * {@link javax.inject.Provider}, so it can be used to obtain
   * instances for any of its {@linkplain dagger.Lazy upstream-wrapped}
   * forms.
   */
  public static final class ProvideDisplayViewProvidesAdapter extends ProvidesBinding<DisplayView<JobsAd>> implements Provider<DisplayView<JobsAd>> {
    private final UiModule module;
    private Binding<Bus> bus;
    private Binding<Context> activityContext;
    private Binding<Picasso> picasso;
    private Binding<UnitConverter> unitConverter;
    private Binding<AdViewBinder> viewBinder;

    public ProvideDisplayViewProvidesAdapter(UiModule module) {
      // Unscoped, so each injection site that asks for DisplayView<JobsAd> receives a separate
      // view.
      super("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd>", false, "com.pelvolix.android.apps.jobs.dagger.UiModule", "provideDisplayView");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Bus, Picasso and UnitConverter are not bound in UiModule. The linker must find them in
      // another module of the same graph.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiModule.class, getClass().getClassLoader());
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForActivityContext()/android.content.Context", UiModule.class, getClass().getClassLoader());
      picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", UiModule.class, getClass().getClassLoader());
      unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", UiModule.class, getClass().getClassLoader());
      // This AdViewBinder is a different instance from the one inside any AdSliderAdapter, since
      // the binding is unscoped.
      viewBinder = (Binding<AdViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bus);
      getBindings.add(activityContext);
      getBindings.add(picasso);
      getBindings.add(unitConverter);
      getBindings.add(viewBinder);
    }

    @Override public DisplayView<JobsAd> get() {
      // The five values are passed in provideDisplayView's parameter order: bus, context, picasso,
      // unitConverter, viewBinder.
      return module.provideDisplayView(bus.get(), activityContext.get(), picasso.get(), unitConverter.get(), viewBinder.get());
    }
  }
}
