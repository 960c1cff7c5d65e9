package com.pelvolix.android.apps.jobs.asynctask;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<FetchRecentSearchesTask>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the {@code FetchRecentSearchesTask} constructor {@link javax.inject.Inject @Inject} annotation.
 * </ul>
 * @generated
 * @see FetchRecentSearchesTask
 */
@SuppressWarnings({"unchecked", "FinalBaseClassCanBeFinal"})
public final class FetchRecentSearchesTask$$InjectAdapter extends Binding<FetchRecentSearchesTask>
implements Provider<FetchRecentSearchesTask> {

  private Binding<Bus> bus;
  private Binding<Provider<JobsDbAdapter>> jobsDbAdapterProvider;

  public FetchRecentSearchesTask$$InjectAdapter() {
    super("com.pelvolix.android.apps.jobs.asynctask.FetchRecentSearchesTask", "members/com.pelvolix.android.apps.jobs.asynctask.FetchRecentSearchesTask", false, FetchRecentSearchesTask.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", FetchRecentSearchesTask.class, getClass().getClassLoader());
    jobsDbAdapterProvider = (Binding<Provider<JobsDbAdapter>>) linker.requestBinding("javax.inject.Provider<com.pelvolix.android.apps.jobs.database.JobsDbAdapter>", FetchRecentSearchesTask.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(jobsDbAdapterProvider);
  }

  @Override
  public FetchRecentSearchesTask get() {
    FetchRecentSearchesTask result = new FetchRecentSearchesTask(bus.get(), jobsDbAdapterProvider.get());
    return result;
  }

}
