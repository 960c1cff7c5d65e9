/*
 * Tells the Dagger 1 runtime how to build the search-screen UI objects declared by
 * UiSearchesModule. The graph calls getBindings on a module instance, and that maps each type key
 * string to one nested provider. For each provider, attach looks up the argument bindings through
 * the Linker, getDependencies reports them so the graph can check and link them, and get calls the
 * matching module method with freshly fetched arguments. attach must run before get, because the
 * argument fields stay null until then. Every provider passes false for singleton, so every get
 * call builds a new object.
 */
package com.pelvolix.android.apps.jobs.injections.searches.home;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Carries the same injects list and the same complete and library flags as the module's
 * annotation, so the two must be changed together whenever the module changes.
 */
public final class UiSearchesModule$$ModuleAdapter extends ModuleAdapter<UiSearchesModule> {
  /**
   * Members-injection keys: the "members/" prefix followed by a fully qualified class name marks a
   * class whose fields the graph may inject through this module. There is one entry per class in
   * the module's injects list, in the same order.
   */
  private static final String[] INJECTS = { 
      "members/com.pelvolix.android.apps.jobs.ui.activities.HomeActivity",
      "members/com.pelvolix.android.apps.jobs.ui.activities.SearchesActivity",
      "members/com.pelvolix.android.apps.commons.ui.fragments.SearchesRecentFragment",
      "members/com.pelvolix.android.apps.commons.ui.widgets.CombinedSearchesView",
      "members/com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView",
      "members/com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView",  };

  /**
   * Empty: the module requests no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };

  /**
   * Empty: no other modules are included, so every argument not provided below (Bus,
   * ApiRequestManager, the trackers, the formatters and so on) has to come from other modules in
   * the same graph.
   */
  private static final Class<?>[] INCLUDES = {  };

  public UiSearchesModule$$ModuleAdapter() {
    // Arguments after INCLUDES follow Dagger's ModuleAdapter order. overrides is false, so these
    // bindings don't replace others. complete is false, so arguments bound elsewhere are not
    // demanded of this module alone. library is true, so bindings that no injected class consumes
    // are not reported.
    super(UiSearchesModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UiSearchesModule newModule() {
    // UiSearchesModule has no fields and no constructor arguments, so a plain constructor call is
    // all the graph needs when it is given the class rather than an instance.
    return new UiSearchesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiSearchesModule module) {
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter", new ProvideWhereSuggesterAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter", new ProvideWhatSuggesterAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", new ProvideRecentSearchesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", new ProvideJobsRecentSearchViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", new ProvideRecentSearchesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", new ProvideSearchesAdapterDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter", new ProvideAllSearchesDelegatesAdapterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter", new ProvideSearchesMainPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideSearchesMainPresenterProvidesAdapter extends ProvidesBinding<SearchesMainPresenter> {
    /**
     * Module instance handed over by getBindings; get delegates all construction to it.
     */
    private final UiSearchesModule module;
    /**
     * Argument bindings: null until attach, then filled by the Linker. get reads each one afresh
     * on every call.
     */
    private Binding<Bus> bus;
    private Binding<SearchesController> searchesController;
    private Binding<JobsNavigator> navigator;

    public ProvideSearchesMainPresenterProvidesAdapter(UiSearchesModule module) {
      // Arguments: the key this binding provides, singleton false (each get builds a new
      // presenter), then the module class and method name that identify the providing method.
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesMainPresenter", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideSearchesMainPresenter");
      this.module = module;
      // Marks this binding as a library binding, so the graph does not flag it when no injected
      // class depends on it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each request passes the key, UiSearchesModule as the requesting class, and this class's
      // class loader for loading the key's type. The Linker resolves the binding when the graph
      // links.
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSearchesModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiSearchesModule.class, getClass().getClassLoader());
      navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing every argument binding lets the graph validate and link them before get runs. A
      // field left out here would escape those dependency checks.
      getBindings.add(bus);
      getBindings.add(searchesController);
      getBindings.add(navigator);
    }

    @Override
    public SearchesMainPresenter get() {
      // Arguments are fetched in the module method's parameter order. Any argument whose binding
      // is unscoped may be a new instance on each call.
      return module.provideSearchesMainPresenter(bus.get(), searchesController.get(), navigator.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideAllSearchesDelegatesAdapterProvidesAdapter extends ProvidesBinding<AllSearchesDelegatesAdapter> {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<SearchesAdapterDelegate> newDelegate;
    private Binding<SearchesAdapterDelegate> allDelegate;
    private Binding<SectionHeaderAdapterDelegate> sectionDelegate;
    private Binding<DividerAdapterDelegate> dividerDelegate;

    public ProvideAllSearchesDelegatesAdapterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.AllSearchesDelegatesAdapter", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideAllSearchesDelegatesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key has the form "@qualifier()/type" and carries the ForActivityContext qualifier, so
      // only a Context bound under that qualifier matches, never a plain Context binding.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      // newDelegate and allDelegate request the same unqualified key, so both resolve to the one
      // SearchesAdapterDelegate provider this module registers. Because that provider is not
      // singleton, the two get calls return two distinct delegate objects.
      newDelegate = (Binding<SearchesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
      allDelegate = (Binding<SearchesAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
      sectionDelegate = (Binding<SectionHeaderAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.SectionHeaderAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
      dividerDelegate = (Binding<DividerAdapterDelegate>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.delegates.DividerAdapterDelegate", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(newDelegate);
      getBindings.add(allDelegate);
      getBindings.add(sectionDelegate);
      getBindings.add(dividerDelegate);
    }

    @Override
    public AllSearchesDelegatesAdapter get() {
      // Trace with this module's providers: one call here runs provideSearchesAdapterDelegate
      // twice, and each of those runs provideJobsRecentSearchViewBinder. One
      // AllSearchesDelegatesAdapter therefore holds two delegates with two separate binders.
      return module.provideAllSearchesDelegatesAdapter(context.get(), newDelegate.get(), allDelegate.get(), sectionDelegate.get(), dividerDelegate.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideSearchesAdapterDelegateProvidesAdapter extends ProvidesBinding<SearchesAdapterDelegate> {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<SearchViewBinder> viewBinder;

    public ProvideSearchesAdapterDelegateProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.delegates.SearchesAdapterDelegate", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideSearchesAdapterDelegate");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same qualified Context key as the other providers in this adapter.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      // Resolved through the SearchViewBinder provider registered in getBindings, so each delegate
      // receives its own newly built JobsSearchViewBinder.
      viewBinder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(viewBinder);
    }

    @Override
    public SearchesAdapterDelegate get() {
      return module.provideSearchesAdapterDelegate(context.get(), viewBinder.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideRecentSearchesAdapterProvidesAdapter extends ProvidesBinding<SearchesRecyclerAdapter> {
    private final UiSearchesModule module;
    private Binding<SearchViewBinder> binder;

    public ProvideRecentSearchesAdapterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideRecentSearchesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same key as the delegate provider's viewBinder. The recycler adapter and each delegate get
      // separate binder instances, because the binder binding is not singleton.
      binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(binder);
    }

    @Override
    public SearchesRecyclerAdapter get() {
      return module.provideRecentSearchesAdapter(binder.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideJobsRecentSearchViewBinderProvidesAdapter extends ProvidesBinding<SearchViewBinder> {
    private final UiSearchesModule module;
    private Binding<Context> context;
    /**
     * Bound under the SearchFormatter key from the jobs utils package. It is passed to the module
     * method's recentFormatter parameter.
     */
    private Binding<SearchFormatter> recentFormatter;
    private Binding<DateFormatter> dateFormatter;
    private Binding<StringHelper> stringHelper;
    private Binding<DigitsFormatter> formatter;

    public ProvideJobsRecentSearchViewBinderProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideJobsRecentSearchViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      // SearchFormatter, DateFormatter, StringHelper and DigitsFormatter have no provider in this
      // adapter, so another module in the graph must bind them. The complete = false flag allows
      // that.
      recentFormatter = (Binding<SearchFormatter>) linker.requestBinding("com.pelvolix.android.apps.jobs.utils.SearchFormatter", UiSearchesModule.class, getClass().getClassLoader());
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", UiSearchesModule.class, getClass().getClassLoader());
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiSearchesModule.class, getClass().getClassLoader());
      formatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(recentFormatter);
      getBindings.add(dateFormatter);
      getBindings.add(stringHelper);
      getBindings.add(formatter);
    }

    @Override
    public SearchViewBinder get() {
      // The five arguments are passed in the module method's parameter order: context, search
      // formatter, date formatter, string helper, digits formatter.
      return module.provideJobsRecentSearchViewBinder(context.get(), recentFormatter.get(), dateFormatter.get(), stringHelper.get(), formatter.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideRecentSearchesPresenterProvidesAdapter extends ProvidesBinding<SearchesPresenter> {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<EventTracker> eventTracker;
    private Binding<JobsNavigator> navigator;
    private Binding<SearchesController> searchesController;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;

    public ProvideRecentSearchesPresenterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideRecentSearchesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Seven argument bindings, the most of any provider here. None of them is provided by this
      // module except none; each comes from another module, apart from the qualified Context,
      // which is also not bound here.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiSearchesModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiSearchesModule.class, getClass().getClassLoader());
      navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", UiSearchesModule.class, getClass().getClassLoader());
      searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", UiSearchesModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiSearchesModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(attributionTracker);
      getBindings.add(eventTracker);
      getBindings.add(navigator);
      getBindings.add(searchesController);
      getBindings.add(preferences);
      getBindings.add(bus);
    }

    @Override
    public SearchesPresenter get() {
      // Argument order follows the module method, where navigator is fourth. The module itself
      // reorders the arguments for the presenter's constructor.
      return module.provideRecentSearchesPresenter(context.get(), attributionTracker.get(), eventTracker.get(), navigator.get(), searchesController.get(), preferences.get(), bus.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideWhatSuggesterAdapterProvidesAdapter extends ProvidesBinding<WhatSuggesterAdapter> {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<ApiRequestManager> requestManager;

    public ProvideWhatSuggesterAdapterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideWhatSuggesterAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same two dependencies as the Where suggester provider below. The two providers differ only
      // in the key they serve and the module method they call.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(requestManager);
    }

    @Override
    public WhatSuggesterAdapter get() {
      return module.provideWhatSuggesterAdapter(context.get(), requestManager.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideWhereSuggesterAdapterProvidesAdapter extends ProvidesBinding<WhereSuggesterAdapter> {
    private final UiSearchesModule module;
    private Binding<Context> context;
    private Binding<ApiRequestManager> requestManager;

    public ProvideWhereSuggesterAdapterProvidesAdapter(UiSearchesModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter", false, "com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModule", "provideWhereSuggesterAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The qualified activity Context plus ApiRequestManager; both are bound outside this module.
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", UiSearchesModule.class, getClass().getClassLoader());
      requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", UiSearchesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(requestManager);
    }

    @Override
    public WhereSuggesterAdapter get() {
      return module.provideWhereSuggesterAdapter(context.get(), requestManager.get());
    }
  }
}
