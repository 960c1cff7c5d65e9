/*
 * Provides Dagger's member injection for HomeBasicFormView, which is built by Android rather than
 * by the object graph. attach resolves one Binding per injected field through the Linker.
 * getDependencies reports those bindings so the graph can link them, and injectMembers copies each
 * binding's instance into the view's package-private fields. attach must run before injectMembers,
 * because every binding field stays null until the linker fills it.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.google.GeocoderController;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.NoLocationFoundDialog;
import com.pelvolix.android.apps.jobs.ui.presenters.HomeBasicFormPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomeBasicFormView$$InjectAdapter extends Binding<HomeBasicFormView> {

  private Binding<HomeBasicFormPresenter> presenter;
  private Binding<EventTracker> eventTracker;
  private Binding<WhatSuggesterAdapter> whatSuggesterAdapter;
  private Binding<WhereSuggesterAdapter> whereSuggesterAdapter;
  private Binding<Device> device;
  private Binding<Bus> bus;
  private Binding<GeocoderController> geocoderController;
  private Binding<NoLocationFoundDialog> noLocationFoundDialog;

  public HomeBasicFormView$$InjectAdapter() {
    // The null provide key means this binding can only inject members of an existing instance and
    // cannot construct one. The key with the "members/" prefix identifies it to the graph, and
    // false marks it as not a singleton.
    super(null, "members/com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView", false, com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class);
  }

  /**
   * Requests the bindings for every injected member from the linker.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request is keyed by the dependency's fully qualified class name. The view class is
    // passed as the requiring type so that linker errors can name the injection target, and this
    // adapter's class loader is used to resolve the binding.
    presenter = (Binding<HomeBasicFormPresenter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.presenters.HomeBasicFormPresenter", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
    eventTracker = (Binding<EventTracker>) linker.requestBinding("com.pelvolix.android.apps.commons.tracker.analysis.EventTracker", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
    whatSuggesterAdapter = (Binding<WhatSuggesterAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
    whereSuggesterAdapter = (Binding<WhereSuggesterAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
    device = (Binding<Device>) linker.requestBinding("com.pelvolix.android.apps.commons.Device", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
    geocoderController = (Binding<GeocoderController>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GeocoderController", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
    noLocationFoundDialog = (Binding<NoLocationFoundDialog>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.dialogs.NoLocationFoundDialog", com.pelvolix.android.apps.jobs.ui.widgets.HomeBasicFormView.class, getClass().getClassLoader());
  }

  /**
   * Adds the member bindings to the dependency set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set because all of them are field
    // injections. No constructor arguments exist, so getBindings is left untouched.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(eventTracker);
    injectMembersBindings.add(whatSuggesterAdapter);
    injectMembersBindings.add(whereSuggesterAdapter);
    injectMembersBindings.add(device);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(geocoderController);
    injectMembersBindings.add(noLocationFoundDialog);
  }

  @Override
  public void injectMembers(HomeBasicFormView object) {
    // get() returns whatever the underlying binding supplies, shared or fresh depending on that
    // binding's scope, so these assignments only hold after attach has been linked.
    object.presenter = presenter.get();
    object.eventTracker = eventTracker.get();
    object.whatSuggesterAdapter = whatSuggesterAdapter.get();
    object.whereSuggesterAdapter = whereSuggesterAdapter.get();
    object.device = device.get();
    object.bus = bus.get();
    object.geocoderController = geocoderController.get();
    object.noLocationFoundDialog = noLocationFoundDialog.get();
  }

}
