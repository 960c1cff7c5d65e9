/*
 * Registers UiSerpModule with the Dagger 1 object graph without reflection. The constructor gives
 * the framework the members-injection keys and the module flags, newModule creates the module, and
 * getBindings registers one ProvidesBinding per provides method under its string key. When the
 * graph links, each binding's attach asks the Linker for the bindings of that method's parameters
 * and getDependencies reports them for validation. Only after that does get resolve the parameters
 * and call the matching module method. Keys are plain strings, so each must match the qualifier
 * and type of a request exactly, or the binding is never found.
 */
package com.pelvolix.android.apps.jobs.injections.serp;

import android.content.Context;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.FavoriteController;
import com.pelvolix.android.apps.commons.controller.ReportAdController;
import com.pelvolix.android.apps.commons.controller.ResultsCache;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder;
import com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;
import com.pelvolix.android.apps.commons.ui.widgets.DisplayView;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.utils.AdFormatter;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Adapter for {@link UiSerpModule}: lists its injectable members (Activities, Fragments, views)
 * and contributes its provides bindings.
 */
public final class UiSerpModule$$ModuleAdapter extends ModuleAdapter<UiSerpModule> {
  /**
   * Each entry is a members-injection key: the "members/" prefix followed by a fully qualified
   * class name. The thirteen entries match the injects list of the module annotation, in the same
   * order. Injecting an instance of a class that no module lists this way fails in the object
   * graph, so adding a screen to the annotation means adding its key here too.
   */
  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.ResultsActivityOld", "members/com.pelvolix.android.apps.jobs.ui.fragments.ResultsListFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.SaveSearchDialogFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.JobsSearchFormFragment", "members/com.pelvolix.android.apps.jobs.ui.widgets.homescreen.SearchFormCardView", "members/com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment", "members/com.pelvolix.android.apps.commons.ui.fragments.DetailFragment", "members/com.pelvolix.android.apps.jobs.ui.widgets.JobsDetailsView", "members/com.pelvolix.android.apps.commons.ui.widgets.RecentsAutoCompleteTextView", "members/com.pelvolix.android.apps.commons.ui.widgets.RequestInfoView", "members/com.pelvolix.android.apps.jobs.ui.widgets.SearchWhatWhereView", "members/com.pelvolix.android.apps.commons.ui.widgets.LoadingButton" };
  /**
   * Neither static injection nor included modules are used, so this array and INCLUDES are both
   * empty rather than null.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiSerpModule$$ModuleAdapter() {
    // The booleans are, in order, overrides = true, complete = false and library = true, the same
    // values as the module annotation. Its bindings may replace same-keyed ones from other
    // modules, it may request keys it does not bind itself, and bindings that nothing injects are
    // not reported as unused.
    super(UiSerpModule.class, INJECTS, STATIC_INJECTIONS, true, INCLUDES, false, true);
  }

  @Override public UiSerpModule newModule() {
    // Builds the module through its no-argument constructor, for cases where the framework must
    // create the instance itself instead of receiving one.
    return new UiSerpModule();
  }

  /**
   * Registers twelve bindings, and every adapter captures the same module instance, so each get
   * calls that instance's provides method. The two RelatedAdsViewBinder bindings share a type and
   * are kept apart only by their qualifier prefixes. A request for plain RelatedAdsViewBinder
   * would match neither of them.
   */
  @Override public void getBindings(BindingsGroup map, UiSerpModule module) {
    // A qualified key is the qualifier annotation with empty parentheses, a slash, then the fully
    // qualified type, for example "@...ForMediumSnippet()/...AdViewBinder". A consumer must
    // request exactly this string.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", new ProvideTestDividerViewBinderProvidesAdapter(module));
    // Unqualified key. Its adapter forwards to the @ForMediumSnippet AdsAdapterDelegate, which
    // none of the entries here contributes, so the linker has to find that key elsewhere in the
    // graph.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", new ProvideAdListAdapterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", new ProvideRelatedAdSliderViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", new ProvideRelatedAdListViewBinderProvidesAdapter(module));
    // The type argument is part of the key. This binding answers only requests for
    // DisplayView<JobsAd>, not a raw DisplayView or one with a different type argument.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd>", new ProvideDisplayViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", new ProvideAdDetailsBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", new ProvideDetailPresenterProvidesAdapter(module));
    // Besides direct injection, this binding is what the DetailPresenter adapter receives for its
    // reportInteractor parameter.
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", new ProvideReportAdInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", new ProvideAdViewPolicyProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", new ProvideRequestInfoPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.controller.ResultsCache", new ProvideResultsCacheProvidesAdapter(module));
    // A qualified String. Only injection points marked @ScreenOrigin receive it, and an
    // unqualified String request does not match this key.
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", new ProvideScreenOriginProvidesAdapter(module));
  }

  /**
   * This provides method is used to satisfy the dependency of type
   * {@link java.lang.String}
   */
  public static final class ProvideScreenOriginProvidesAdapter extends ProvidesBinding<String>
      {
    /**
     * Set once in the constructor. The adapter has no dependencies, so it overrides neither attach
     * nor getDependencies.
     */
    private final UiSerpModule module;

    public ProvideScreenOriginProvidesAdapter(UiSerpModule module) {
      // The arguments are the key, singleton = false, the module class name and the provides
      // method name; the last two identify where the binding comes from in diagnostics. Because it
      // is not a singleton, every get calls the module method again.
      super("@com.pelvolix.android.apps.commons.injections.ScreenOrigin()/java.lang.String", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideScreenOrigin");
      this.module = module;
      // Marks the binding as a library binding, so the graph's unused-binding check does not flag
      // it when nothing injects it. Every adapter in this class does the same, matching library =
      // true.
      setLibrary(true);
    }
    @Override
    public String get() {
      return module.provideScreenOrigin();
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.controller.ResultsCache}
   */
  public static final class ProvideResultsCacheProvidesAdapter extends ProvidesBinding<ResultsCache>
      {
    /**
     * These fields are null until attach runs. get dereferences them, so it is valid only after
     * the Linker has attached this binding.
     */
    private Binding<AdController> adController;
    private Binding<Bus> bus;
    private final UiSerpModule module;

    public ProvideResultsCacheProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.controller.ResultsCache", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideResultsCache");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      // requestBinding may return a binding that is not linked yet; the Linker finishes resolving
      // it before get is called. The cast is unchecked because the key string, not the Java type,
      // selects the binding. The class loader lets the linker load classes for keys that have no
      // explicit binding.
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", UiSerpModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the same bindings that attach requested, so graph validation and cycle detection
      // can see the edges from ResultsCache to AdController and Bus.
      getBindings.add(adController);
      getBindings.add(bus);
    }

    @Override
    public ResultsCache get() {
      // Not a singleton, so each injection of ResultsCache resolves AdController and Bus again and
      // gets a new cache. Whether those two collaborators are shared depends on their own
      // bindings.
      return module.provideResultsCache(adController.get(), bus.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter}
   */
  public static final class ProvideRequestInfoPresenterProvidesAdapter extends ProvidesBinding<RequestInfoPresenter>
      {
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<Preferences> preferences;
    private Binding<ApiRequestManager> apiRequestManager;
    private final UiSerpModule module;

    public ProvideRequestInfoPresenterProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideRequestInfoPresenter");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSerpModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSerpModule.class, getClass().getClassLoader());
      apiRequestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(eventTracker);
      getBindings.add(preferences);
      getBindings.add(apiRequestManager);
    }

    @Override
    public RequestInfoPresenter get() {
      // The arguments follow the parameter order of provideRequestInfoPresenter: context, event
      // tracker, preferences, then the API request manager.
      return module.provideRequestInfoPresenter(activityContext.get(), eventTracker.get(), preferences.get(), apiRequestManager.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy}
   */
  public static final class ProvideAdViewPolicyProvidesAdapter extends ProvidesBinding<AdViewPolicy>
      {
    private final UiSerpModule module;

    public ProvideAdViewPolicyProvidesAdapter(UiSerpModule module) {
      // Registered under @ForListAdPolicy. The DisplayView adapter asks for @ForDisplayAdPolicy,
      // so it does not receive this policy.
      super("@com.pelvolix.android.apps.commons.injections.ForListAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideAdViewPolicy");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public AdViewPolicy get() {
      // Each call returns whatever the module method builds, which is a new policy object every
      // time.
      return module.provideAdViewPolicy();
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.controller.ReportAdController}
   */
  public static final class ProvideReportAdInteractorProvidesAdapter extends ProvidesBinding<ReportAdController>
      {
    private Binding<ApiRequestManager> apiManager;
    private final UiSerpModule module;

    public ProvideReportAdInteractorProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.controller.ReportAdController", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideReportAdInteractor");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      // This single dependency is resolved by key. The controller built from it is also fed to the
      // DetailPresenter binding in this class.
      apiManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(apiManager);
    }

    @Override
    public ReportAdController get() {
      // The module returns the jobs implementation under the shared ReportAdController type.
      return module.provideReportAdInteractor(apiManager.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter}
   */
  public static final class ProvideDetailPresenterProvidesAdapter extends ProvidesBinding<DetailPresenter>
      {
    /**
     * There are eleven dependencies, one per parameter of provideDetailPresenter. attach,
     * getDependencies and get must each handle all eleven, and get must pass them in parameter
     * order.
     */
    private Binding<Context> activityContext;
    private Binding<EventTracker> eventTracker;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<ApiRequestManager> apiRequestManager;
    private Binding<AdController> adController;
    private Binding<FavoriteController> favoriteController;
    private Binding<JobsNavigator> navigator;
    private Binding<ReportAdController> reportInteractor;
    private Binding<FiltersService> filtersService;
    private Binding<Bus> bus;
    private Binding<Shares> shares;
    private final UiSerpModule module;

    public ProvideDetailPresenterProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.DetailPresenter", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideDetailPresenter");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSerpModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiSerpModule.class, getClass().getClassLoader());
      apiRequestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSerpModule.class, getClass().getClassLoader());
      adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", UiSerpModule.class, getClass().getClassLoader());
      favoriteController = (Binding<FavoriteController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.FavoriteController", UiSerpModule.class, getClass().getClassLoader());
      navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", UiSerpModule.class, getClass().getClassLoader());
      // This key resolves to the ReportAdController binding that this same module contributes in
      // getBindings.
      reportInteractor = (Binding<ReportAdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.ReportAdController", UiSerpModule.class, getClass().getClassLoader());
      filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", UiSerpModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSerpModule.class, getClass().getClassLoader());
      shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Each of the eleven requested bindings is reported, so validation covers every edge from
      // the presenter before any get call.
      getBindings.add(activityContext);
      getBindings.add(eventTracker);
      getBindings.add(attributionTracker);
      getBindings.add(apiRequestManager);
      getBindings.add(adController);
      getBindings.add(favoriteController);
      getBindings.add(navigator);
      getBindings.add(reportInteractor);
      getBindings.add(filtersService);
      getBindings.add(bus);
      getBindings.add(shares);
    }

    @Override
    public DetailPresenter get() {
      // All eleven bindings are resolved on every call. Non-singleton ones among them, such as
      // this module's ReportAdController, yield a fresh object for each presenter.
      return module.provideDetailPresenter(activityContext.get(), eventTracker.get(), attributionTracker.get(), apiRequestManager.get(), adController.get(), favoriteController.get(), navigator.get(), reportInteractor.get(), filtersService.get(), bus.get(), shares.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder}
   */
  public static final class ProvideAdDetailsBinderProvidesAdapter extends ProvidesBinding<DetailsViewBinder>
      {
    private Binding<Context> activityContext;
    private Binding<AdFormatter> adFormatter;
    private final UiSerpModule module;

    public ProvideAdDetailsBinderProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.DetailsViewBinder", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideAdDetailsBinder");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      // AdFormatter is requested unqualified, and none of the keys contributed here provides it.
      adFormatter = (Binding<AdFormatter>) linker.requestBinding("com.pelvolix.android.apps.jobs.utils.AdFormatter", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(adFormatter);
    }

    @Override
    public DetailsViewBinder get() {
      // The binder is built from the activity context and the formatter, in the module method's
      // parameter order.
      return module.provideAdDetailsBinder(activityContext.get(), adFormatter.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.widgets.DisplayView}
   */
  public static final class ProvideDisplayViewProvidesAdapter extends ProvidesBinding<DisplayView<JobsAd>>
      {
    private Binding<Context> activityContext;
    private Binding<Picasso> picasso;
    private Binding<UnitConverter> unitConverter;
    private Binding<AdViewBinder> mediumSnippetBinder;
    private Binding<AdViewPolicy> policy;
    private final UiSerpModule module;

    public ProvideDisplayViewProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.widgets.DisplayView<com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd>", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideDisplayView");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      activityContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSerpModule.class, getClass().getClassLoader());
      picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", UiSerpModule.class, getClass().getClassLoader());
      unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", UiSerpModule.class, getClass().getClassLoader());
      // This field receives the @ForMediumSnippet binder, the same key that
      // ProvideTestDividerViewBinderProvidesAdapter contributes.
      mediumSnippetBinder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", UiSerpModule.class, getClass().getClassLoader());
      // @ForDisplayAdPolicy differs from the @ForListAdPolicy key contributed in getBindings, so
      // this policy has to come from another binding in the graph.
      policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForDisplayAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activityContext);
      getBindings.add(picasso);
      getBindings.add(unitConverter);
      getBindings.add(mediumSnippetBinder);
      // All five requested bindings are reported, including the two qualified ones, so validation
      // checks both qualifier keys.
      getBindings.add(policy);
    }

    @Override
    public DisplayView<JobsAd> get() {
      // Five dependencies are passed in parameter order. A new DisplayView is built on every call.
      return module.provideDisplayView(activityContext.get(), picasso.get(), unitConverter.get(), mediumSnippetBinder.get(), policy.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder}
   */
  public static final class ProvideRelatedAdListViewBinderProvidesAdapter extends ProvidesBinding<RelatedAdsViewBinder>
      {
    private Binding<RelatedAdsAdapter> adsListAdapter;
    private final UiSerpModule module;

    public ProvideRelatedAdListViewBinderProvidesAdapter(UiSerpModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideRelatedAdListViewBinder");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      // The requested adapter carries the same @ForRelatedListAdapter qualifier as the binding
      // this adapter produces. The slider adapter below mirrors this with
      // @ForRelatedSliderAdapter.
      adsListAdapter = (Binding<RelatedAdsAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedListAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adsListAdapter);
    }

    @Override
    public RelatedAdsViewBinder get() {
      // Each call wraps the list-qualified adapter in a new RelatedAdsViewBinder.
      return module.provideRelatedAdListViewBinder(adsListAdapter.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder}
   */
  public static final class ProvideRelatedAdSliderViewBinderProvidesAdapter extends ProvidesBinding<RelatedAdsViewBinder>
      {
    private Binding<RelatedAdsAdapter> adsSliderAdapter;
    private final UiSerpModule module;

    public ProvideRelatedAdSliderViewBinderProvidesAdapter(UiSerpModule module) {
      super("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.binders.RelatedAdsViewBinder", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideRelatedAdSliderViewBinder");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      // The slider counterpart of the list adapter above, requesting the RelatedAdsAdapter under
      // the slider qualifier so the two binders never share an adapter key.
      adsSliderAdapter = (Binding<RelatedAdsAdapter>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForRelatedSliderAdapter()/com.pelvolix.android.apps.commons.ui.adapters.RelatedAdsAdapter", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adsSliderAdapter);
    }

    @Override
    public RelatedAdsViewBinder get() {
      // Each call wraps the slider-qualified adapter in a new RelatedAdsViewBinder.
      return module.provideRelatedAdSliderViewBinder(adsSliderAdapter.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate}
   */
  public static final class ProvideAdListAdapterDelegateProvidesAdapter extends ProvidesBinding<AdsAdapterDelegate>
      {
    private Binding<AdsAdapterDelegate> mediumAdapter;
    private final UiSerpModule module;

    public ProvideAdListAdapterDelegateProvidesAdapter(UiSerpModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideAdListAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      mediumAdapter = (Binding<AdsAdapterDelegate>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.adapters.delegates.AdsAdapterDelegate", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(mediumAdapter);
    }

    @Override
    public AdsAdapterDelegate get() {
      // Nothing new is built here. Unqualified requests receive whatever the qualified binding
      // yields, so that binding's scoping carries over: a singleton there gives the same instance
      // here as well.
      return module.provideAdListAdapterDelegate(mediumAdapter.get());
    }
  }


  /**
   * This provides method is used to satisfy the dependency of type
   * {@link com.pelvolix.android.apps.commons.ui.binders.AdViewBinder}
   */
  public static final class ProvideTestDividerViewBinderProvidesAdapter extends ProvidesBinding<AdViewBinder>
      {
    private Binding<DateFormatter> dateFormatter;
    private Binding<DescriptionFormatter> descriptionFormatter;
    private Binding<AbTestManager> abtestManager;
    private final UiSerpModule module;

    public ProvideTestDividerViewBinderProvidesAdapter(UiSerpModule module) {
      // Registered under @ForMediumSnippet. The DisplayView adapter in this class consumes this
      // key.
      super("@com.pelvolix.android.apps.commons.injections.ForMediumSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", false, "com.pelvolix.android.apps.jobs.injections.serp.UiSerpModule", "provideTestDividerViewBinder");
      this.module = module;
      setLibrary(true);
    }
    @Override
    public void attach(Linker linker) {
      // These three dependencies are requested in the same order as the module method's
      // parameters.
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", UiSerpModule.class, getClass().getClassLoader());
      descriptionFormatter = (Binding<DescriptionFormatter>) linker.requestBinding("com.pelvolix.android.apps.jobs.utils.DescriptionFormatter", UiSerpModule.class, getClass().getClassLoader());
      abtestManager = (Binding<AbTestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", UiSerpModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dateFormatter);
      getBindings.add(descriptionFormatter);
      getBindings.add(abtestManager);
    }

    @Override
    public AdViewBinder get() {
      // Not a singleton, so each DisplayView built through the DisplayView adapter receives a
      // separate binder.
      return module.provideTestDividerViewBinder(dateFormatter.get(), descriptionFormatter.get(), abtestManager.get());
    }
  }
}
