/*
 * Builds HomePresenter instances for the Dagger 1 object graph and fills their injected fields.
 * attach looks up one binding per injected field and a members binding for EmptyPresenter, and
 * getDependencies hands those to the linker. get creates a presenter with its no-argument
 * constructor and passes it to injectMembers. attach has to run first, because every binding field
 * is null until it does.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;
import android.net.ConnectivityManager;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This class is responsible for the instantiation of the presenter HomePresenter
 * from com.pelvolix.android.apps.jobs.ui.presenters package.
 */
public final class HomePresenter$$InjectAdapter extends Binding<HomePresenter> {
  private Binding<Context> context;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<GcmManager> gcmManager;
  private Binding<JobsNavigator> navigator;
  private Binding<SearchesController> searchesController;
  private Binding<Preferences> preferences;
  private Binding<ConnectivityManager> connectivityManager;
  private Binding<EmptyPresenter> supertype;

  /**
   * Arguments are the provide key, the members-injection key, false for not a singleton, and the
   * injected class.
   */
  public HomePresenter$$InjectAdapter() {
    super("com.pelvolix.android.apps.jobs.ui.presenters.HomePresenter", "members/com.pelvolix.android.apps.jobs.ui.presenters.HomePresenter", false, HomePresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The qualifier in the key selects the context bound under ForActivityContext, not a plain
    // Context.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomePresenter.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", HomePresenter.class, getClass().getClassLoader());
    gcmManager = (Binding<GcmManager>) linker.requestBinding("com.pelvolix.android.apps.commons.googlecloudmessaging.GcmManager", HomePresenter.class, getClass().getClassLoader());
    navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", HomePresenter.class, getClass().getClassLoader());
    searchesController = (Binding<SearchesController>) linker.requestBinding("com.pelvolix.android.apps.commons.controller.SearchesController", HomePresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomePresenter.class, getClass().getClassLoader());
    // ConnectivityManager is resolved by its platform class name, so the graph must hold a binding
    // for android.net.ConnectivityManager.
    connectivityManager = (Binding<ConnectivityManager>) linker.requestBinding("android.net.ConnectivityManager", HomePresenter.class, getClass().getClassLoader());
    // Members-only request for the superclass; the trailing false and true are the Linker's
    // must-have-injections and library flags.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", HomePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only injectMembersBindings is filled, since the no-argument constructor takes no bindings.
    injectMembersBindings.add(context);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(gcmManager);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(searchesController);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(connectivityManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomePresenter get() {
    HomePresenter result = new HomePresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomePresenter object) {
    // Fields receive each binding's value at injection time; the superclass binding runs last to
    // fill inherited fields.
    object.context = context.get();
    object.attributionTracker = attributionTracker.get();
    object.gcmManager = gcmManager.get();
    object.navigator = navigator.get();
    object.searchesController = searchesController.get();
    object.preferences = preferences.get();
    object.connectivityManager = connectivityManager.get();
    supertype.injectMembers(object);
  }

}
