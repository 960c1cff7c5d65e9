/*
 * Builds and field-injects HomescreenActivity instances for the Dagger dependency graph. attach()
 * must run first: it resolves, by key, each injected type plus the member injector of
 * BaseHomescreenActivity through the Linker. getDependencies() then reports those bindings to the
 * graph. injectMembers() copies one value from each binding into the activity's package-private
 * fields and finishes by letting the superclass binding inject its own fields. get() just creates
 * a new activity and runs injectMembers() on it, so both paths fill the same fields.
 */
package com.pelvolix.android.apps.jobs.ui.activities.homescreen;

import com.pelvolix.android.apps.commons.ui.activities.BaseHomescreenActivity;
import com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter;
import com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenAppRatePresenter;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenFavouritesPresenter;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenMessagesPresenter;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HomescreenActivity$$InjectAdapter extends Binding<HomescreenActivity> {
  private Binding<JobsHomescreenPresenter> homescreenPresenter;
  private Binding<JobsHomescreenMessagesPresenter> messagesPresenter;
  private Binding<JobsHomescreenAppRatePresenter> appRaterPresenter;
  private Binding<JobsHomescreenFavouritesPresenter> favouritesPresenter;
  private Binding<SearchesPresenter> searchesPresenter;
  private Binding<HomescreenDelegatesAdapter> homescreenDelegatesAdapter;
  private Binding<JobsNavigator> navigator;
  private Binding<BaseHomescreenActivity> supertype;

  public HomescreenActivity$$InjectAdapter() {
    // The first key is the provide key and the "members/" key is used for field injection; false
    // marks the binding as not a singleton, so each get() builds a new activity.
    super("com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity", false, HomescreenActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request is keyed by the fully qualified type name, and HomescreenActivity is passed as
    // the class that needs it.
    homescreenPresenter = (Binding<JobsHomescreenPresenter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenPresenter", HomescreenActivity.class, getClass().getClassLoader());
    messagesPresenter = (Binding<JobsHomescreenMessagesPresenter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenMessagesPresenter", HomescreenActivity.class, getClass().getClassLoader());
    appRaterPresenter = (Binding<JobsHomescreenAppRatePresenter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenAppRatePresenter", HomescreenActivity.class, getClass().getClassLoader());
    favouritesPresenter = (Binding<JobsHomescreenFavouritesPresenter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.presenters.homescreen.JobsHomescreenFavouritesPresenter", HomescreenActivity.class, getClass().getClassLoader());
    searchesPresenter = (Binding<SearchesPresenter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.presenters.SearchesPresenter", HomescreenActivity.class, getClass().getClassLoader());
    homescreenDelegatesAdapter = (Binding<HomescreenDelegatesAdapter>) linker.requestBinding("com.pelvolix.android.apps.commons.ui.adapters.HomescreenDelegatesAdapter", HomescreenActivity.class, getClass().getClassLoader());
    navigator = (Binding<JobsNavigator>) linker.requestBinding("com.pelvolix.android.apps.jobs.navigation.JobsNavigator", HomescreenActivity.class, getClass().getClassLoader());
    // The "members/" prefix asks for the superclass's field injector rather than a binding that
    // provides new instances.
    supertype = (Binding<BaseHomescreenActivity>) linker.requestBinding("members/com.pelvolix.android.apps.commons.ui.activities.BaseHomescreenActivity", HomescreenActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings go into injectMembersBindings and none into getBindings, since get() uses
    // them only through injectMembers().
    injectMembersBindings.add(homescreenPresenter);
    injectMembersBindings.add(messagesPresenter);
    injectMembersBindings.add(appRaterPresenter);
    injectMembersBindings.add(favouritesPresenter);
    injectMembersBindings.add(searchesPresenter);
    injectMembersBindings.add(homescreenDelegatesAdapter);
    injectMembersBindings.add(navigator);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomescreenActivity get() {
    // The no-argument constructor is used, so the activity is created first and gets its
    // dependencies only through field injection.
    HomescreenActivity result = new HomescreenActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomescreenActivity object) {
    // Each get() follows its own binding's scoping, so the activity receives whatever instance
    // that binding provides.
    object.homescreenPresenter = homescreenPresenter.get();
    object.messagesPresenter = messagesPresenter.get();
    object.appRaterPresenter = appRaterPresenter.get();
    object.favouritesPresenter = favouritesPresenter.get();
    object.searchesPresenter = searchesPresenter.get();
    object.homescreenDelegatesAdapter = homescreenDelegatesAdapter.get();
    object.navigator = navigator.get();
    // Runs after the subclass fields are set, so the BaseHomescreenActivity fields are filled
    // last.
    supertype.injectMembers(object);
  }
}
