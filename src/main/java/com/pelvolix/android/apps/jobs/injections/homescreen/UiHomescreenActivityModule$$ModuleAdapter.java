package com.pelvolix.android.apps.jobs.injections.homescreen;

import android.content.Context;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link UiHomescreenActivityModule}.
 * @generated
 */
public final class UiHomescreenActivityModule$$ModuleAdapter extends ModuleAdapter<UiHomescreenActivityModule> {

  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity", "members/com.pelvolix.android.apps.jobs.ui.widgets.homescreen.SearchFormCardView", "members/com.pelvolix.android.apps.jobs.ui.fragments.JobsSearchFormFragment", "members/com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsLastSearchesFormCardView", "members/com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public UiHomescreenActivityModule$$ModuleAdapter() {
    super(UiHomescreenActivityModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public UiHomescreenActivityModule newModule() {
    return new UiHomescreenActivityModule();
  }

  @Override
  public void getBindings(BindingsGroup map, UiHomescreenActivityModule module) {
    map.contributeProvidesBinding("@com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin()/java.lang.String", new ProvideScreenOriginProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", new ProvideRecentSearchesPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", new ProvideRecentSearchViewBinderProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", new ProvideRecentSearchesAdapterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiHomescreenActivityModule#provideScreenOrigin()"
   */
  public static final class ProvideScreenOriginProvidesAdapter extends ProvidesBinding<String>
      implements Provider<String> {
    private final UiHomescreenActivityModule module;

    public ProvideScreenOriginProvidesAdapter(UiHomescreenActivityModule module) {
      super("@com.pelvolix.android.apps.commons.injections.qualifier.ScreenOrigin()/java.lang.String", false, "com.pelvolix.android.apps.jobs.injections.homescreen.UiHomescreenActivityModule", "provideScreenOrigin");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideScreenOrigin();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiHomescreenActivityModule#provideRecentSearchesPresenter(Context, AttributionTracker, EventTracker, SearchesRepository, Preferences, Bus, JobsNavigator)"
   */
  public static final class ProvideRecentSearchesPresenterProvidesAdapter extends ProvidesBinding<SearchesPresenter>
      implements Provider<SearchesPresenter> {
    private Binding<Context> context;
    private Binding<AttributionTracker> attributionTracker;
    private Binding<EventTracker> eventTracker;
    private Binding<SearchesRepository> searchesRepository;
    private Binding<Preferences> preferences;
    private Binding<Bus> bus;
    private Binding<JobsNavigator> navigator;
    private final UiHomescreenActivityModule module;

    public ProvideRecentSearchesPresenterProvidesAdapter(UiHomescreenActivityModule module) {
      super("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", false, "com.pelvolix.android.apps.jobs.injections.homescreen.UiHomescreenActivityModule", "provideRecentSearchesPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext()/android.content.Context", UiHomescreenActivityModule.class, getClass().getClassLoader());
      attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", UiHomescreenActivityModule.class, getClass().getClassLoader());
      eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", UiHomescreenActivityModule.class, getClass().getClassLoader());
      searchesRepository = (Binding<SearchesRepository>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesRepository", UiHomescreenActivityModule.class, getClass().getClassLoader());
      preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", UiHomescreenActivityModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UiHomescreenActivityModule.class, getClass().getClassLoader());
      navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", UiHomescreenActivityModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(attributionTracker);
      getBindings.add(eventTracker);
      getBindings.add(searchesRepository);
      getBindings.add(preferences);
      getBindings.add(bus);
      getBindings.add(navigator);
    }

    @Override
    public SearchesPresenter get() {
      return module.provideRecentSearchesPresenter(context.get(), attributionTracker.get(), eventTracker.get(), searchesRepository.get(), preferences.get(), bus.get(), navigator.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiHomescreenActivityModule#provideRecentSearchViewBinder(Context, SearchFormatter, DateFormatter, StringHelper, DigitsFormatter)"
   */
  public static final class ProvideRecentSearchViewBinderProvidesAdapter extends ProvidesBinding<SearchViewBinder>
      implements Provider<SearchViewBinder> {
    private Binding<Context> context;
    private Binding<SearchFormatter> recentFormatter;
    private Binding<DateFormatter> dateFormatter;
    private Binding<StringHelper> stringHelper;
    private Binding<DigitsFormatter> formatter;
    private final UiHomescreenActivityModule module;

    public ProvideRecentSearchViewBinderProvidesAdapter(UiHomescreenActivityModule module) {
      super("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", false, "com.pelvolix.android.apps.jobs.injections.homescreen.UiHomescreenActivityModule", "provideRecentSearchViewBinder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext()/android.content.Context", UiHomescreenActivityModule.class, getClass().getClassLoader());
      recentFormatter = (Binding<SearchFormatter>) linker.requestBinding("com.pelvolix.android.apps.jobs.utils.SearchFormatter", UiHomescreenActivityModule.class, getClass().getClassLoader());
      dateFormatter = (Binding<DateFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DateFormatter", UiHomescreenActivityModule.class, getClass().getClassLoader());
      stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", UiHomescreenActivityModule.class, getClass().getClassLoader());
      formatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", UiHomescreenActivityModule.class, getClass().getClassLoader());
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
      return module.provideRecentSearchViewBinder(context.get(), recentFormatter.get(), dateFormatter.get(), stringHelper.get(), formatter.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "UiHomescreenActivityModule#provideRecentSearchesAdapter(SearchViewBinder)"
   */
  public static final class ProvideRecentSearchesAdapterProvidesAdapter extends ProvidesBinding<SearchesRecyclerAdapter>
      implements Provider<SearchesRecyclerAdapter> {
    private Binding<SearchViewBinder> binder;
    private final UiHomescreenActivityModule module;

    public ProvideRecentSearchesAdapterProvidesAdapter(UiHomescreenActivityModule module) {
      super("com.pelvolix.android.apps.commons.ui.adapters.SearchesRecyclerAdapter", false, "com.pelvolix.android.apps.jobs.injections.homescreen.UiHomescreenActivityModule", "provideRecentSearchesAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      binder = (Binding<SearchViewBinder>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder", UiHomescreenActivityModule.class, getClass().getClassLoader());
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
}
