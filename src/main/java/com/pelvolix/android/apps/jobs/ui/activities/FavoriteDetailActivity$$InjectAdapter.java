/*
 * Wires FavoriteDetailActivity into the Dagger graph. attach looks up bindings by key for the
 * pager adapter, Shares, Utils and the BaseActivity member injector, and getDependencies reports
 * them to the graph. injectMembers fills the activity's three fields, then hands the same object
 * to the BaseActivity injector. attach has to run before get or injectMembers, since until then
 * every binding field is null.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.jobs.Utils;
import com.pelvolix.android.apps.jobs.ui.adapters.FavoriteDetailPagerAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FavoriteDetailActivity$$InjectAdapter extends Binding<FavoriteDetailActivity> implements Provider<FavoriteDetailActivity>, MembersInjector<FavoriteDetailActivity> {
  private Binding<FavoriteDetailPagerAdapter> favoriteDetailPagerAdapter;
  private Binding<Shares> shares;
  private Binding<Utils> utils;
  private Binding<BaseActivity> supertype;

  public FavoriteDetailActivity$$InjectAdapter() {
    // Registers both the provide key (the plain class name) and the members key (prefixed with
    // members/); the false flag marks the binding as not a singleton.
    super("com.pelvolix.android.apps.jobs.ui.activities.FavoriteDetailActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.FavoriteDetailActivity", false, FavoriteDetailActivity.class);
  }

  @Override public void attach(Linker linker) {
    favoriteDetailPagerAdapter = (Binding<FavoriteDetailPagerAdapter>) linker.requestBinding("com.pelvolix.android.apps.jobs.ui.adapters.FavoriteDetailPagerAdapter", FavoriteDetailActivity.class, getClass().getClassLoader());
    shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", FavoriteDetailActivity.class, getClass().getClassLoader());
    utils = (Binding<Utils>) linker.requestBinding("com.pelvolix.android.apps.jobs.Utils", FavoriteDetailActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.pelvolix.android.apps.jobs.ui.activities.BaseActivity", FavoriteDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All four are member dependencies, because the activity is built with its no-argument
   * constructor and gets everything through fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(favoriteDetailPagerAdapter);
    injectMembersBindings.add(shares);
    injectMembersBindings.add(utils);
    injectMembersBindings.add(supertype);
  }

  @Override public FavoriteDetailActivity get() {
    FavoriteDetailActivity result = new FavoriteDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FavoriteDetailActivity object) {
    object.favoriteDetailPagerAdapter = favoriteDetailPagerAdapter.get();
    object.shares = shares.get();
    object.utils = utils.get();
    // Runs last, so fields declared on BaseActivity and its supertypes are filled after this
    // class's own.
    supertype.injectMembers(object);
  }

}
