/*
 * Dagger 1 binding that fills the @Inject fields of ResultsActivity. The graph's linker first
 * calls attach, which looks up one binding per injected field by its type key, plus a members
 * binding for BaseCommonActivity. getDependencies then reports all of them, so the graph can link
 * and check them. Only after linking may get or injectMembers run: both dereference the looked-up
 * bindings and would throw NullPointerException on an adapter that was never attached. Injection
 * sets this class's twelve fields from their bindings and then hands the inherited fields to the
 * supertype binding.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.commons.controller.CountryController;
import com.pelvolix.android.apps.commons.tracker.PelvolixAdManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.tracker.crash.CrashTracker;
import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;
import com.pelvolix.android.apps.commons.ui.adapters.RecentSearchesNamesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ResultsActivity$$InjectAdapter extends Binding<ResultsActivity> {
  private Binding<CountryController> countryController;
  private Binding<CrashTracker> crashTracker;
  private Binding<FiltersService> filtersService;
  private Binding<AdController> adController;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<Preferences> preferences;
  private Binding<JobsNavigator> navigator;
  private Binding<PelvolixAdManager> pelvolixAdManager;
  private Binding<RecentSearchesNamesAdapter> adapter;
  private Binding<Gson> gson;
  private Binding<ConnectivityManager> connectivityManager;
  private Binding<ResultsMainPresenter> presenter;
  private Binding<BaseCommonActivity> supertype;

  /**
   * Registers the plain class name as the provide key and the members/ prefixed name as the
   * members key. The false flag marks the binding as not a singleton, so every get call builds a
   * new activity. ResultsActivity.class is recorded as the requester.
   */
  public ResultsActivity$$InjectAdapter() {
    super("com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity", false, ResultsActivity.class);
  }

  /**
   * Each key is the fully qualified type name, so the binding found must provide exactly that
   * type. The unchecked casts hold only because the linker resolves each key to a binding of the
   * named type. Every request uses this adapter's class loader.
   */
  @Override
  public void attach(Linker linker) {
    countryController = (Binding<CountryController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.CountryController", ResultsActivity.class, getClass().getClassLoader());
    crashTracker = (Binding<CrashTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.crash.CrashTracker", ResultsActivity.class, getClass().getClassLoader());
    filtersService = (Binding<FiltersService>) linker.requestBinding("com.pelvolix.android.apps.commons.FiltersService", ResultsActivity.class, getClass().getClassLoader());
    adController = (Binding<AdController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.AdController", ResultsActivity.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", ResultsActivity.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", ResultsActivity.class, getClass().getClassLoader());
    navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", ResultsActivity.class, getClass().getClassLoader());
    pelvolixAdManager = (Binding<PelvolixAdManager>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.PelvolixAdManager", ResultsActivity.class, getClass().getClassLoader());
    adapter = (Binding<RecentSearchesNamesAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.RecentSearchesNamesAdapter", ResultsActivity.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ResultsActivity.class, getClass().getClassLoader());
    connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", ResultsActivity.class, getClass().getClassLoader());
    presenter = (Binding<ResultsMainPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.ResultsMainPresenter", ResultsActivity.class, getClass().getClassLoader());
    // Requests the members-injection key rather than a provide key, because only the superclass's
    // fields are wanted and never a new BaseCommonActivity. The trailing flags let it resolve even
    // if BaseCommonActivity has no injectable members of its own.
    supertype = (Binding<BaseCommonActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity", ResultsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All thirteen bindings go into the members set and none into the get set. get builds the
   * activity with its no-argument constructor, so the bindings are needed only for field
   * injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(countryController);
    injectMembersBindings.add(crashTracker);
    injectMembersBindings.add(filtersService);
    injectMembersBindings.add(adController);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(pelvolixAdManager);
    injectMembersBindings.add(adapter);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(connectivityManager);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Not a singleton, so each call constructs a fresh ResultsActivity and injects it in full.
   */
  @Override
  public ResultsActivity get() {
    ResultsActivity result = new ResultsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Each field asks its binding for a value at injection time, so whether an instance is shared
   * depends on that binding's scope. This class's own fields are set first, and the inherited ones
   * last, through the supertype binding.
   */
  @Override
  public void injectMembers(ResultsActivity object) {
    object.countryController = countryController.get();
    object.crashTracker = crashTracker.get();
    object.filtersService = filtersService.get();
    object.adController = adController.get();
    object.attributionTracker = attributionTracker.get();
    object.preferences = preferences.get();
    object.navigator = navigator.get();
    object.pelvolixAdManager = pelvolixAdManager.get();
    object.adapter = adapter.get();
    object.gson = gson.get();
    object.connectivityManager = connectivityManager.get();
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
