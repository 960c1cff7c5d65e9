/*
 * Dagger members-injection binding that fills the three injected fields of an existing
 * JobsFavouritesCardView. The linker first calls attach to resolve each field's binding by key.
 * getDependencies then reports those bindings as member dependencies, and injectMembers copies
 * each binding's value into the view's fields. attach has to run before injectMembers, because the
 * binding fields stay null until it does.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class JobsFavouritesCardView$$InjectAdapter extends Binding<JobsFavouritesCardView> {
  private Binding<AdViewBinder> binder;
  private Binding<AdViewPolicy> policy;
  private Binding<UnitConverter> unitConverter;

  /**
   * The null provide key leaves only a members key, so this binding injects into a view built
   * elsewhere rather than creating one; false marks it non-singleton.
   */
  public JobsFavouritesCardView$$InjectAdapter() {
    super(null, "members/com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsFavouritesCardView", false, JobsFavouritesCardView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key's annotation prefix selects the AdViewBinder bound under ForFavoriteCardSnippet
    // rather than an unqualified one; the next key does the same for AdViewPolicy with
    // NoFavAdPolicy.
    binder = (Binding<AdViewBinder>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet()/com.pelvolix.android.apps.commons.ui.binders.AdViewBinder", JobsFavouritesCardView.class, getClass().getClassLoader());
    policy = (Binding<AdViewPolicy>) linker.requestBinding("@com.pelvolix.android.apps.commons.injections.NoFavAdPolicy()/com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy", JobsFavouritesCardView.class, getClass().getClassLoader());
    unitConverter = (Binding<UnitConverter>) linker.requestBinding("com.pelvolix.android.apps.commons.UnitConverter", JobsFavouritesCardView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set because every dependency here is a field, with none needed
    // for construction.
    injectMembersBindings.add(binder);
    injectMembersBindings.add(policy);
    injectMembersBindings.add(unitConverter);
  }

  @Override
  public void injectMembers(JobsFavouritesCardView object) {
    object.binder = binder.get();
    object.policy = policy.get();
    object.unitConverter = unitConverter.get();
  }
}
