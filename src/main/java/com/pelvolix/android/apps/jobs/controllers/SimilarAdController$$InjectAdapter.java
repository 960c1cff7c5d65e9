package com.pelvolix.android.apps.jobs.controllers;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SimilarAdController>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the {@code SimilarAdController} constructor {@link javax.inject.Inject @Inject} annotation.
 * </ul>
 * @generated
 * @see SimilarAdController
 */
@SuppressWarnings({"unchecked", "FinalBaseClassCanBeFinal"})
public final class SimilarAdController$$InjectAdapter extends Binding<SimilarAdController>
implements Provider<SimilarAdController>, MembersInjector<SimilarAdController> {

    private Binding<Provider<JobsDbAdapter>> dbProvider;
    private Binding<ApiRequestManager> requestManager;
    private Binding<AdController> supertype;

  public SimilarAdController$$InjectAdapter() {
    super("com.pelvolix.android.apps.jobs.controllers.SimilarAdController", "members/com.pelvolix.android.apps.jobs.controllers.SimilarAdController", false, SimilarAdController.class);
  }

  @Override
  public void attach(Linker linker) {
      dbProvider = (Binding<Provider<JobsDbAdapter>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.jobs.database.JobsDbAdapter>", SimilarAdController.class, getClass().getClassLoader());
      requestManager = (Binding<ApiRequestManager>) linker.requestBinding("com.pelvolix.android.apps.commons.api.ApiRequestManager", SimilarAdController.class, getClass().getClassLoader());
      supertype = (Binding<AdController>) linker.requestBinding("members/com.pelvolix.android.apps.jobs.controllers.AdController", SimilarAdController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(dbProvider);
      getBindings.add(requestManager);
      injectMembersBindings.add(supertype);
  }

  @Override
  public SimilarAdController get() {
    SimilarAdController result = new SimilarAdController(dbProvider.get(), requestManager.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SimilarAdController object) {
      supertype.injectMembers(object);
  }

}
