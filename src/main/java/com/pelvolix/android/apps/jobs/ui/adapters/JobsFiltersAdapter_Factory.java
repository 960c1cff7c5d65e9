/*
 * Creates a new JobsFiltersAdapter on every get(), pulling the context, the filters service and
 * the view binder from their providers at that moment. The factory keeps no adapter instance, so
 * any sharing depends on how the factory is used.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import dagger.internal.Factory;

import android.content.Context;

import com.pelvolix.android.apps.commons.FiltersService;
import com.pelvolix.android.apps.commons.ui.binders.FiltersViewBinder;

import javax.inject.Provider;

public final class JobsFiltersAdapter_Factory implements Factory<JobsFiltersAdapter> {
  private final Provider<Context> activityContextProvider;

  private final Provider<FiltersService> filtersServiceProvider;

  private final Provider<FiltersViewBinder> filtersViewBinderProvider;

  public JobsFiltersAdapter_Factory(
      Provider<Context> activityContextProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<FiltersViewBinder> filtersViewBinderProvider) {  
    this.activityContextProvider = activityContextProvider;
    this.filtersServiceProvider = filtersServiceProvider;
    this.filtersViewBinderProvider = filtersViewBinderProvider;
  }

  @Override
  public JobsFiltersAdapter get() {    
    // Provider values are passed in the constructor's order: context, filters service, view
    // binder.
    return new JobsFiltersAdapter(activityContextProvider.get(), filtersServiceProvider.get(), filtersViewBinderProvider.get());
  }

  public static Factory<JobsFiltersAdapter> create(
      Provider<Context> activityContextProvider,
      Provider<FiltersService> filtersServiceProvider,
      Provider<FiltersViewBinder> filtersViewBinderProvider) { 
    // Returns a new factory each time. Like the constructor, it only stores the providers.
    return new JobsFiltersAdapter_Factory(activityContextProvider, filtersServiceProvider, filtersViewBinderProvider);
  }
}
