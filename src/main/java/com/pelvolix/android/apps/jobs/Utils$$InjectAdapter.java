/*
 * Dagger binding that builds Utils by constructor injection. attach() looks up the
 * application-qualified Context and Shares. getDependencies() lists both as get-time dependencies
 * because they are constructor arguments. get() passes their current values to a new Utils on each
 * call.
 */
package com.pelvolix.android.apps.jobs;

import android.content.Context;

import com.pelvolix.android.apps.commons.Shares;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class Utils$$InjectAdapter extends Binding<Utils> implements Provider<Utils> {
  private Binding<Context> applicationContext;
  private Binding<Shares> shares;

  public Utils$$InjectAdapter() {
    super("com.pelvolix.android.apps.jobs.Utils", "members/com.pelvolix.android.apps.jobs.Utils", false, Utils.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key prefix names the ForApplicationContext qualifier, so this binds the qualified
    // Context, not an unqualified one.
    applicationContext = (Binding<Context>) linker.requestBinding("@com.pelvolix.android.apps.commons.dagger.ForApplicationContext()/android.content.Context", Utils.class, getClass().getClassLoader());
    shares = (Binding<Shares>) linker.requestBinding("com.pelvolix.android.apps.commons.Shares", Utils.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationContext);
    getBindings.add(shares);
  }

  @Override
  public Utils get() {
    Utils result = new Utils(applicationContext.get(), shares.get());
    return result;
  }

}
