package com.pelvolix.android.apps.jobs.dagger;

import android.content.Context;

import com.pelvolix.android.apps.commons.Vertical;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.jobs.database.JobsDatabaseHelper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link JobsModule}.
 * @generated
 */
public final class JobsModule$$ModuleAdapter extends ModuleAdapter<JobsModule> {

  private static final String[] INJECTS = { "members/com.pelvolix.android.apps.commons.googlecloudmessaging.GcmIntentService", "members/com.pelvolix.android.apps.commons.googlecloudmessaging.DeferredNotificationService", "members/com.pelvolix.android.apps.jobs.injections.GraphJobsAppComponent" };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public JobsModule$$ModuleAdapter() {
    super(JobsModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public JobsModule newModule() {
    return new JobsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, JobsModule module) {
    map.contributeProvidesBinding("com.pelvolix.android.apps.jobs.database.JobsDatabaseHelper", new ProvideJobsDatabaseHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.pelvolix.android.apps.commons.Vertical", new ProvideVerticalProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "JobsModule#provideVertical()"
   */
  public static final class ProvideVerticalProvidesAdapter extends ProvidesBinding<Vertical>
      implements Provider<Vertical> {
    private final JobsModule module;

    public ProvideVerticalProvidesAdapter(JobsModule module) {
      super("com.pelvolix.android.apps.commons.Vertical", false, "com.pelvolix.android.apps.jobs.dagger.JobsModule", "provideVertical");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Vertical get() {
      return module.provideVertical();
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   * @see "JobsModule#provideJobsDatabaseHelper(Context, CrashTracker)"
   */
  public static final class ProvideJobsDatabaseHelperProvidesAdapter extends ProvidesBinding<JobsDatabaseHelper>
      implements Provider<JobsDatabaseHelper> {
    private Binding<Context> applicationContext;
    private Binding<CrashTracker> crashTracker;
    private final JobsModule module;

    public ProvideJobsDatabaseHelperProvidesAdapter(JobsModule module) {
      super("com.pelvolix.android.apps.jobs.database.JobsDatabaseHelper", true, "com.pelvolix.android.apps.jobs.dagger.JobsModule", "provideJobsDatabaseHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      applicationContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", JobsModule.class, getClass().getClassLoader());
      crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", JobsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationContext);
      getBindings.add(crashTracker);
    }

    @Override
    public JobsDatabaseHelper get() {
      return module.provideJobsDatabaseHelper(applicationContext.get(), crashTracker.get());
    }
  }
}
