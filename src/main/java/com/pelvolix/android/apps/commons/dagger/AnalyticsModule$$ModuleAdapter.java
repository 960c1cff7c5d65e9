package com.pelvolix.android.apps.commons.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import com.pelvolix.android.apps.commons.Analytics;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link AnalyticsModule}.
 * @generated
 */
public final class AnalyticsModule$$ModuleAdapter extends ModuleAdapter<AnalyticsModule> {

  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.commons.ui.activities.AppRateActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public AnalyticsModule$$ModuleAdapter() {
    super(AnalyticsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public AnalyticsModule newModule() {
    return new AnalyticsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, AnalyticsModule module) {
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.Analytics", new ProvideAnalyticsProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", new ProvideEventTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", new ProvideCrashTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", new ProvideAttributionTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", new ProvideAbTestManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", new ProvidePelvolixAdManagerProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AnalyticsModule#provideAnalytics()"
   */
  public static final class ProvideAnalyticsProvidesAdapter extends ProvidesBinding<Analytics>
      implements Provider<Analytics> {
    private final AnalyticsModule module;

    public ProvideAnalyticsProvidesAdapter(AnalyticsModule module) {
      super("com.pelvolix.android.apps.commons.Analytics", true, "com.pelvolix.android.apps.commons.dagger.AnalyticsModule", "provideAnalytics");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Analytics get() {
      return module.provideAnalytics();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AnalyticsModule#provideEventTracker(Context, SharedPreferences)"
   */
  public static final class ProvideEventTrackerProvidesAdapter extends ProvidesBinding<EventTracker>
      implements Provider<EventTracker> {
    private Binding<Context> context;
    private Binding<SharedPreferences> sharedPreferences;
    private final AnalyticsModule module;

    public ProvideEventTrackerProvidesAdapter(AnalyticsModule module) {
      super("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", true, "com.pelvolix.android.apps.commons.dagger.AnalyticsModule", "provideEventTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", AnalyticsModule.class, getClass().getClassLoader());
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", AnalyticsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(sharedPreferences);
    }

    @Override
    public EventTracker get() {
      return module.provideEventTracker(context.get(), sharedPreferences.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AnalyticsModule#provideCrashTracker()"
   */
  public static final class ProvideCrashTrackerProvidesAdapter extends ProvidesBinding<CrashTracker>
      implements Provider<CrashTracker> {
    private final AnalyticsModule module;

    public ProvideCrashTrackerProvidesAdapter(AnalyticsModule module) {
      super("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", true, "com.pelvolix.android.apps.commons.dagger.AnalyticsModule", "provideCrashTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CrashTracker get() {
      return module.provideCrashTracker();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AnalyticsModule#provideAttributionTracker()"
   */
  public static final class ProvideAttributionTrackerProvidesAdapter extends ProvidesBinding<AttributionTracker>
      implements Provider<AttributionTracker> {
    private final AnalyticsModule module;

    public ProvideAttributionTrackerProvidesAdapter(AnalyticsModule module) {
      super("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", true, "com.pelvolix.android.apps.commons.dagger.AnalyticsModule", "provideAttributionTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AttributionTracker get() {
      return module.provideAttributionTracker();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AnalyticsModule#provideAbTestManager()"
   */
  public static final class ProvideAbTestManagerProvidesAdapter extends ProvidesBinding<AbTestManager>
      implements Provider<AbTestManager> {
    private final AnalyticsModule module;

    public ProvideAbTestManagerProvidesAdapter(AnalyticsModule module) {
      super("com.pelvolix.android.apps.commons.tracker.abtest.AbTestManager", true, "com.pelvolix.android.apps.commons.dagger.AnalyticsModule", "provideAbTestManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public AbTestManager get() {
      return module.provideAbTestManager();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "AnalyticsModule#providePelvolixAdManager()"
   */
  public static final class ProvidePelvolixAdManagerProvidesAdapter extends ProvidesBinding<PelvolixAdManager>
      implements Provider<PelvolixAdManager> {
    private final AnalyticsModule module;

    public ProvidePelvolixAdManagerProvidesAdapter(AnalyticsModule module) {
      super("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", true, "com.pelvolix.android.apps.commons.dagger.AnalyticsModule", "providePelvolixAdManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PelvolixAdManager get() {
      return module.providePelvolixAdManager();
    }
  }
}
