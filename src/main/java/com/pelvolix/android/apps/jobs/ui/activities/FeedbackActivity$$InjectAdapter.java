/*
 * Wires FeedbackActivity into the Dagger graph. attach looks up the PackageInfo binding and the
 * BaseActivity member injector, and getDependencies lists both as member dependencies. get builds
 * the activity with its no-argument constructor before injectMembers fills it. attach must run
 * first, since both binding fields stay null until then.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.content.pm.PackageInfo;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FeedbackActivity$$InjectAdapter extends Binding<FeedbackActivity> implements Provider<FeedbackActivity>, MembersInjector<FeedbackActivity> {
  private Binding<PackageInfo> packageInfo;
  private Binding<BaseActivity> supertype;

  public FeedbackActivity$$InjectAdapter() {
    super("com.pelvolix.android.apps.jobs.ui.activities.FeedbackActivity", "members/com.pelvolix.android.apps.jobs.ui.activities.FeedbackActivity", false, FeedbackActivity.class);
  }

  @Override public void attach(Linker linker) {
    packageInfo = (Binding<PackageInfo>) linker.requestBinding("android.content.pm.PackageInfo", FeedbackActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.pelvolix.android.apps.jobs.ui.activities.BaseActivity", FeedbackActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(packageInfo);
    injectMembersBindings.add(supertype);
  }

  @Override public FeedbackActivity get() {
    FeedbackActivity result = new FeedbackActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FeedbackActivity object) {
    object.packageInfo = packageInfo.get();
    // The subclass field is set before the BaseActivity injector fills the inherited ones.
    supertype.injectMembers(object);
  }

}
