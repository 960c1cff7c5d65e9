/*
 * Builds the deep-link component: the Builder collects two modules, the UiModule and
 * JobsAppComponent, fills in defaults and hands them to DeepLinkComponentImpl. Its private factory
 * methods assemble the deep-link controllers again on each inject call. Module values pass through
 * checkNotNullFromProvides and component values through checkNotNullFromComponent, so a null from
 * either fails during injection rather than later in the activity. Both inject methods write
 * straight into the target's fields through the MembersInjector helpers, so they must run before
 * the activity or fragment reads those fields.
 */
package com.pelvolix.android.apps.jobs.injections.deeplink;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkFirebaseController;
import com.pelvolix.android.apps.commons.controller.deeplink.DeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.commons.injections.ActivityModule;
import com.pelvolix.android.apps.commons.injections.UiModule;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment;
import com.pelvolix.android.apps.commons.ui.fragments.CountriesFragment_MembersInjector;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkFirebaseController;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkFirebaseController_Factory;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkPelvolixSchemaController;
import com.pelvolix.android.apps.jobs.controllers.deeplink.JobsDeepLinkPelvolixSchemaController_Factory;
import com.pelvolix.android.apps.jobs.injections.JobsAppComponent;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.activities.DeepLinkActivity;
import com.pelvolix.android.apps.jobs.ui.activities.DeepLinkActivity_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implementation of DeepLinkComponent in the form Dagger 2 generates (written by hand: no
 * annotation processing runs in this build). Nothing is scoped, so every injection builds its
 * controllers and navigator anew; the app-wide objects come from JobsAppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDeepLinkComponent {
  private DaggerDeepLinkComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UiModule uiModule;

    private DeepLinkModule deepLinkModule;

    private JobsAppComponent jobsAppComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a bad argument fails at the call
     * that passed it; calling a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder uiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    public Builder deepLinkModule(DeepLinkModule deepLinkModule) {
      this.deepLinkModule = Preconditions.checkNotNull(deepLinkModule);
      return this;
    }

    public Builder jobsAppComponent(JobsAppComponent jobsAppComponent) {
      this.jobsAppComponent = Preconditions.checkNotNull(jobsAppComponent);
      return this;
    }

    public DeepLinkComponent build() {
      // ActivityModule and DeepLinkModule fall back to their no-argument constructors when not
      // set. UiModule and JobsAppComponent have no default, so checkBuilderRequirement throws
      // before any component exists if either is missing.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      Preconditions.checkBuilderRequirement(uiModule, UiModule.class);
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkModule();
      }
      Preconditions.checkBuilderRequirement(jobsAppComponent, JobsAppComponent.class);
      return new DeepLinkComponentImpl(activityModule, uiModule, deepLinkModule, jobsAppComponent);
    }
  }

  private static final class DeepLinkComponentImpl implements DeepLinkComponent {
    private final ActivityModule activityModule;

    private final UiModule uiModule;

    private final DeepLinkModule deepLinkModule;

    private final JobsAppComponent jobsAppComponent;

    private DeepLinkComponentImpl(ActivityModule activityModuleParam, UiModule uiModuleParam,
        DeepLinkModule deepLinkModuleParam, JobsAppComponent jobsAppComponentParam) {
      this.activityModule = activityModuleParam;
      this.uiModule = uiModuleParam;
      this.deepLinkModule = deepLinkModuleParam;
      this.jobsAppComponent = jobsAppComponentParam;
    }

    /**
     * Asked for again on every call, so the context is whatever UiModule returns at injection
     * time; a null return throws here.
     */
    private Context forActivityContextContext() {
      return Preconditions.checkNotNullFromProvides(uiModule.provideActivityContext());
    }

    private BaseCommonActivity baseCommonActivity() {
      return Preconditions.checkNotNullFromProvides(uiModule.provideActivity());
    }

    private FragmentManager fragmentManager() {
      // Fetches the activity again and passes it to ActivityModule, so the fragment manager comes
      // from the activity UiModule holds.
      return Preconditions.checkNotNullFromProvides(activityModule.provideFragmentManager(baseCommonActivity()));
    }

    private JobsNavigator jobsNavigator() {
      // Not scoped: each controller below calls this separately, so the schema and Firebase
      // controllers get two different navigator instances over the same activity context.
      return new JobsNavigator(forActivityContextContext());
    }

    private JobsDeepLinkPelvolixSchemaController jobsDeepLinkPelvolixSchemaController() {
      // The app and country controller come from JobsAppComponent; a null from the component
      // throws here instead of reaching the controller's constructor.
      return JobsDeepLinkPelvolixSchemaController_Factory.newInstance(Preconditions.checkNotNullFromComponent(jobsAppComponent.pelvolixApp()), jobsNavigator(), Preconditions.checkNotNullFromComponent(jobsAppComponent.countryController()));
    }

    private JobsDeepLinkFirebaseController jobsDeepLinkFirebaseController() {
      return JobsDeepLinkFirebaseController_Factory.newInstance(jobsNavigator(), Preconditions.checkNotNullFromComponent(jobsAppComponent.countryController()), Preconditions.checkNotNullFromComponent(jobsAppComponent.crashTracker()));
    }

    private DeepLinkPelvolixSchemaController deepLinkPelvolixSchemaController() {
      // DeepLinkModule turns the jobs controller into the common DeepLinkPelvolixSchemaController
      // type that DeepLinkActivity's field has; the next method does the same for the Firebase
      // controller.
      return DeepLinkModule_ProvideDeepLinkControllerPelvolixSchemaFactory.provideDeepLinkControllerPelvolixSchema(deepLinkModule, jobsDeepLinkPelvolixSchemaController());
    }

    private DeepLinkFirebaseController deepLinkFirebaseController() {
      return DeepLinkModule_ProvideDeepLinkControllerFirebaseFactory.provideDeepLinkControllerFirebase(deepLinkModule, jobsDeepLinkFirebaseController());
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    @Override
    public void inject(CountriesFragment fragment) {
      injectCountriesFragment(fragment);
    }

    /**
     * Fills the four fields in a fixed order. Each injection builds both controllers and their
     * navigators anew, while the country controller is whatever JobsAppComponent returns at that
     * moment.
     */
    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      DeepLinkActivity_MembersInjector.injectPelvolixSchemaController(instance, deepLinkPelvolixSchemaController());
      DeepLinkActivity_MembersInjector.injectFirebaseController(instance, deepLinkFirebaseController());
      DeepLinkActivity_MembersInjector.injectCountryController(instance, Preconditions.checkNotNullFromComponent(jobsAppComponent.countryController()));
      DeepLinkActivity_MembersInjector.injectSupportFragmentManager(instance, fragmentManager());
      return instance;
    }

    private CountriesFragment injectCountriesFragment(CountriesFragment instance) {
      // The countries fragment takes only app-wide objects, so none of the module-built
      // controllers or navigators are created for it.
      CountriesFragment_MembersInjector.injectCountryController(instance, Preconditions.checkNotNullFromComponent(jobsAppComponent.countryController()));
      CountriesFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(jobsAppComponent.preferences()));
      return instance;
    }
  }
}
