/*
 * Creates JobsFiltersPresenter instances from four providers: context, job ad controller, event
 * bus and Gson. Each get resolves all four and builds a new presenter through newInstance. The
 * create overloads accept Dagger or javax.inject providers and wrap the latter.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.jobs.controllers.JobsAdController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsFiltersPresenter_Factory implements Factory<JobsFiltersPresenter> {
  private final Provider<Context> contextProvider;

  /**
   * Typed as JobsAdController, not the AdController the other presenters here receive.
   */
  private final Provider<JobsAdController> adsControllerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Gson> gsonProvider;

  public JobsFiltersPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<JobsAdController> adsControllerProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.adsControllerProvider = adsControllerProvider;
    this.busProvider = busProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Builds a new presenter on every call. The values are passed positionally, so they must stay in
   * newInstance's order: context, controller, bus, gson.
   */
  @Override
  public JobsFiltersPresenter get() {
    return newInstance(
        contextProvider.get(), adsControllerProvider.get(), busProvider.get(), gsonProvider.get());
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before construction.
   */
  public static JobsFiltersPresenter_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<JobsAdController> adsControllerProvider,
      javax.inject.Provider<Bus> busProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new JobsFiltersPresenter_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(adsControllerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(gsonProvider));
  }

  /**
   * Overload for Dagger providers; they are passed through unchanged.
   */
  public static JobsFiltersPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<JobsAdController> adsControllerProvider,
      Provider<Bus> busProvider,
      Provider<Gson> gsonProvider) {
    return new JobsFiltersPresenter_Factory(
        contextProvider, adsControllerProvider, busProvider, gsonProvider);
  }

  /**
   * Constructs the presenter directly from resolved values, with no provider involved.
   */
  public static JobsFiltersPresenter newInstance(
      Context context, JobsAdController adController, Bus bus, Gson gson) {
    return new JobsFiltersPresenter(context, adController, bus, gson);
  }
}
