/*
 * Creates ResultsActivityOld instances and fills their @Inject fields for the Dagger object graph.
 * The linker calls attach first, which resolves one binding for each injected field plus the
 * members binding of BaseCommonActivity. getDependencies then reports all of those bindings as
 * members-injection dependencies. injectMembers copies each binding's value into the matching
 * activity field and then hands the object to the supertype binding so inherited fields are filled
 * as well. Both get and injectMembers depend on attach having run, because the binding fields stay
 * null until then.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ResultsActivityOld$$InjectAdapter extends Binding<ResultsActivityOld> {
  private Binding<CrashTracker> crashTracker;
  private Binding<FiltersService> filtersService;
  private Binding<CountryController> countryController;
  private Binding<Preferences> preferences;
  private Binding<StringHelper> stringHelper;
  private Binding<DigitsFormatter> digitsFormatter;
  private Binding<AdController> adController;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<JobsNavigator> navigator;
  private Binding<PelvolixAdManager> pelvolixAdManager;
  private Binding<Gson> gson;
  private Binding<ConnectivityManager> connectivityManager;
  private Binding<ResultsMainPresenter> presenter;
  /**
   * Members-injection binding for the parent activity class; it injects inherited fields into an
   * existing object rather than providing a new one.
   */
  private Binding<BaseCommonActivity> supertype;

  public ResultsActivityOld$$InjectAdapter() {
    // The first key names the type to provide and the "members/" key names its field injection;
    // false marks the binding as not a singleton, and the class is passed as the object that
    // requires it.
    super("com.pelvolix.android.apps.jobs.ui.activities.ResultsActivityOld", "members/com.pelvolix.android.apps.jobs.ui.activities.ResultsActivityOld", false, ResultsActivityOld.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name of the field, and ResultsActivityOld is given as
    // the requester so linker errors can point at it; the cast is unchecked because requestBinding
    // returns a wildcard binding.
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", ResultsActivityOld.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", ResultsActivityOld.class, getClass().getClassLoader());
    countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", ResultsActivityOld.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", ResultsActivityOld.class, getClass().getClassLoader());
    stringHelper = (Binding<StringHelper>) linker.requestBinding("com.pelvolix.android.apps.commons.strings.StringHelper", ResultsActivityOld.class, getClass().getClassLoader());
    digitsFormatter = (Binding<DigitsFormatter>) linker.requestBinding("com.pelvolix.android.apps.commons.utils.DigitsFormatter", ResultsActivityOld.class, getClass().getClassLoader());
    adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", ResultsActivityOld.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", ResultsActivityOld.class, getClass().getClassLoader());
    navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", ResultsActivityOld.class, getClass().getClassLoader());
    pelvolixAdManager = (Binding<PelvolixAdManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", ResultsActivityOld.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ResultsActivityOld.class, getClass().getClassLoader());
    connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", ResultsActivityOld.class, getClass().getClassLoader());
    presenter = (Binding<ResultsMainPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter", ResultsActivityOld.class, getClass().getClassLoader());
    // The "members/" prefix asks for the field-injection binding of BaseCommonActivity instead of
    // a provider, which is what lets injectMembers fill inherited fields on an already built
    // activity.
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", ResultsActivityOld.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into getBindings, because get builds the
    // activity with its no-argument constructor and so needs no constructor arguments.
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(filtersService);
    injectMembersBindings.add(countryController);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(stringHelper);
    injectMembersBindings.add(digitsFormatter);
    injectMembersBindings.add(adController);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(pelvolixAdManager);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(connectivityManager);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ResultsActivityOld get() {
    // Builds the activity with its no-argument constructor and then runs the same field injection
    // used for existing instances.
    ResultsActivityOld result = new ResultsActivityOld();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ResultsActivityOld object) {
    // The activity fields are package-visible, which lets this class assign them directly without
    // reflection.
    object.crashTracker = crashTracker.get();
    object.filtersService = filtersService.get();
    object.countryController = countryController.get();
    object.preferences = preferences.get();
    object.stringHelper = stringHelper.get();
    object.digitsFormatter = digitsFormatter.get();
    object.adController = adController.get();
    object.attributionTracker = attributionTracker.get();
    object.navigator = navigator.get();
    object.pelvolixAdManager = pelvolixAdManager.get();
    object.gson = gson.get();
    object.connectivityManager = connectivityManager.get();
    object.presenter = presenter.get();
    // Runs after the class's own fields are set and fills the fields declared in
    // BaseCommonActivity, such as the eventsTracker that ResultsActivityOld.onStart uses.
    supertype.injectMembers(object);
  }
}
