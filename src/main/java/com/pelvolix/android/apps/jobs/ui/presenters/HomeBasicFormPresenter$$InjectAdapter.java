/*
 * Builds HomeBasicFormPresenter instances for the Dagger 1 object graph and fills their injected
 * fields. The linker first calls attach, which looks up one binding per injected field plus a
 * members binding for EmptyPresenter. getDependencies then reports those bindings so the graph can
 * link them. get creates a presenter with its no-argument constructor and passes it to
 * injectMembers, which fills each field from its binding and then lets the superclass binding fill
 * inherited fields. attach must run before get or injectMembers, since the binding fields stay
 * null until then.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.google.PermissionAuditor;
import com.pelvolix.android.apps.commons.google.PermissionReporter;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker;
import com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * This class is responsible for the instantiation of the presenter HomeBasicFormPresenter
 * from com.pelvolix.android.apps.jobs.ui.presenters package.
 */
public final class HomeBasicFormPresenter$$InjectAdapter extends Binding<HomeBasicFormPresenter> {
  private Binding<Context> context;
  private Binding<EventTracker> eventTracker;
  private Binding<AttributionTracker> attributionTracker;
  private Binding<JobsNavigator> navigator;
  private Binding<Device> device;
  private Binding<Preferences> preferences;
  private Binding<PermissionAuditor> permissionAuditor;
  private Binding<PermissionReporter> permissionReporter;
  private Binding<EmptyPresenter> supertype;

  /**
   * Passes the provide key, the members-injection key, false so the presenter is not kept as a
   * singleton, and the class used for injection.
   */
  public HomeBasicFormPresenter$$InjectAdapter() {
    super("com.pelvolix.android.apps.jobs.ui.presenters.HomeBasicFormPresenter", "members/com.pelvolix.android.apps.jobs.ui.presenters.HomeBasicFormPresenter", false, HomeBasicFormPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForActivityContext qualifier, so this resolves to the context bound
    // under that annotation rather than a plain Context binding.
    context = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForActivityContext()/android.content.Context", HomeBasicFormPresenter.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", HomeBasicFormPresenter.class, getClass().getClassLoader());
    attributionTracker = (Binding<AttributionTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.attribution.AttributionTracker", HomeBasicFormPresenter.class, getClass().getClassLoader());
    navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", HomeBasicFormPresenter.class, getClass().getClassLoader());
    device = (Binding<Device>) linker.requestBinding("com.pelvolix.android.apps.commons.Device", HomeBasicFormPresenter.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", HomeBasicFormPresenter.class, getClass().getClassLoader());
    permissionAuditor = (Binding<PermissionAuditor>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionAuditor", HomeBasicFormPresenter.class, getClass().getClassLoader());
    permissionReporter = (Binding<PermissionReporter>) linker.requestBinding("com.pelvolix.android.apps.commons.google.PermissionReporter", HomeBasicFormPresenter.class, getClass().getClassLoader());
    // Requests only members injection for the superclass; the trailing false and true are the
    // must-have-injections and library flags of Dagger's Linker.
    supertype = (Binding<EmptyPresenter>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.presenters.EmptyPresenter", HomeBasicFormPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All bindings go to the members set and none to getBindings, because the presenter is built
    // with a no-argument constructor that takes nothing.
    injectMembersBindings.add(context);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(attributionTracker);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(device);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(permissionAuditor);
    injectMembersBindings.add(permissionReporter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomeBasicFormPresenter get() {
    HomeBasicFormPresenter result = new HomeBasicFormPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomeBasicFormPresenter object) {
    // Each get call asks its binding for a value at injection time; supertype runs last, so
    // inherited fields are filled after this class's own.
    object.context = context.get();
    object.eventTracker = eventTracker.get();
    object.attributionTracker = attributionTracker.get();
    object.navigator = navigator.get();
    object.device = device.get();
    object.preferences = preferences.get();
    object.permissionAuditor = permissionAuditor.get();
    object.permissionReporter = permissionReporter.get();
    supertype.injectMembers(object);
  }

}
