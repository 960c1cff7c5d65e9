/*
 * Supplies SettingsFragment instances and fills their injected fields for the Dagger object graph.
 * attach() is called first and resolves one binding per field from the Linker by key string.
 * getDependencies() reports those bindings so the graph can check and link them. injectMembers()
 * then copies each binding's current value into the matching package-private field of a fragment.
 * get() builds a fragment with its no-argument constructor and runs the same injection, so both
 * paths set the same ten fields.
 */
package com.pelvolix.android.apps.jobs.ui.fragments;

import android.content.pm.PackageInfo;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Analytics;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.google.GooglePlusService;
import com.pelvolix.android.apps.commons.ui.dialogs.CountriesDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.DisconnectFromAccountDialog;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link SettingsFragment}
 */
public final class SettingsFragment$$InjectAdapter
  extends Binding<SettingsFragment>
  implements Provider<SettingsFragment>, MembersInjector<SettingsFragment>
{
  /**
   * Each field holds the resolved binding for the fragment field of the same name; all stay null
   * until attach() runs, so get() or injectMembers() before linking would fail.
   */
  private Binding<Analytics> analytics;
  private Binding<Bus> bus;
  private Binding<CountriesDialog> countriesDialog;
  private Binding<DisconnectFromAccountDialog> disconnectFromAccountDialog;
  private Binding<GooglePlusService> googlePlusService;
  private Binding<Provider<JobsDbAdapter>> jobsDbAdapterProvider;
  private Binding<PackageInfo> packageInfo;
  private Binding<Preferences> preferences;
  private Binding<PushNotificationDialog> pushNotificationDialog;
  private Binding<ApiRequestManager> requestManager;

  /**
   * The first key is used when a SettingsFragment itself is requested, the "members/" key when
   * only field injection is requested, false marks it as not a singleton, and the class is passed
   * as the type being injected.
   */
  public SettingsFragment$$InjectAdapter()
  {
    super("com.pelvolix.android.apps.jobs.ui.fragments.SettingsFragment", "members/com.pelvolix.android.apps.jobs.ui.fragments.SettingsFragment", false, SettingsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names, and the fragment class is passed as the requester of
    // each binding.
    analytics = (Binding<Analytics>) linker.requestBinding("com.pelvolix.android.apps.commons.Analytics", SettingsFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SettingsFragment.class, getClass().getClassLoader());
    countriesDialog = (Binding<CountriesDialog>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.dialogs.CountriesDialog", SettingsFragment.class, getClass().getClassLoader());
    disconnectFromAccountDialog = (Binding<DisconnectFromAccountDialog>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.dialogs.DisconnectFromAccountDialog", SettingsFragment.class, getClass().getClassLoader());
    googlePlusService = (Binding<GooglePlusService>) linker.requestBinding("com.pelvolix.android.apps.commons.google.GooglePlusService", SettingsFragment.class, getClass().getClassLoader());
    packageInfo = (Binding<PackageInfo>) linker.requestBinding("android.content.pm.PackageInfo", SettingsFragment.class, getClass().getClassLoader());
    preferences = (Binding<Preferences>) linker.requestBinding("com.pelvolix.android.apps.commons.Preferences", SettingsFragment.class, getClass().getClassLoader());
    // The key spells out the generic type, so this resolves to a Provider whose get() hands back
    // JobsDbAdapter instances on demand rather than one fixed instance.
    jobsDbAdapterProvider = (Binding<Provider<JobsDbAdapter>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.jobs.database.JobsDbAdapter>", SettingsFragment.class, getClass().getClassLoader());
    pushNotificationDialog = (Binding<PushNotificationDialog>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog", SettingsFragment.class, getClass().getClassLoader());
    requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", SettingsFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(countriesDialog);
    injectMembersBindings.add(disconnectFromAccountDialog);
    injectMembersBindings.add(googlePlusService);
    injectMembersBindings.add(packageInfo);
    injectMembersBindings.add(preferences);
    injectMembersBindings.add(jobsDbAdapterProvider);
    injectMembersBindings.add(pushNotificationDialog);
    injectMembersBindings.add(requestManager);
  }

  @Override
  public SettingsFragment get() {
    SettingsFragment result = new SettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SettingsFragment object) {
    object.analytics = analytics.get();
    object.bus = bus.get();
    object.countriesDialog = countriesDialog.get();
    object.disconnectFromAccountDialog = disconnectFromAccountDialog.get();
    object.googlePlusService = googlePlusService.get();
    object.packageInfo = packageInfo.get();
    object.preferences = preferences.get();
    object.jobsDbAdapterProvider = jobsDbAdapterProvider.get();
    object.pushNotificationDialog = pushNotificationDialog.get();
    object.requestManager = requestManager.get();
  }
}
