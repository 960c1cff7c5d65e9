/*
 * Dagger factory that builds a JobsAdDetailsViewBinder. Each get() call pulls a Context and an
 * AdFormatter from the two stored providers and constructs a new binder. The create overloads
 * accept either javax.inject or Dagger provider types; the javax ones are wrapped through
 * Providers.asDaggerProvider. newInstance skips providers entirely for callers that already hold
 * the values.
 */
package com.pelvolix.android.apps.jobs.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.jobs.utils.AdFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsAdDetailsViewBinder_Factory implements Factory<JobsAdDetailsViewBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<AdFormatter> adFormatterProvider;

  public JobsAdDetailsViewBinder_Factory(
      Provider<Context> contextProvider, Provider<AdFormatter> adFormatterProvider) {
    this.contextProvider = contextProvider;
    this.adFormatterProvider = adFormatterProvider;
  }

  @Override
  public JobsAdDetailsViewBinder get() {
    // Both providers are queried on every call, context first, so repeated calls never return the
    // same binder object.
    return newInstance(contextProvider.get(), adFormatterProvider.get());
  }

  public static JobsAdDetailsViewBinder_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AdFormatter> adFormatterProvider) {
    return new JobsAdDetailsViewBinder_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(adFormatterProvider));
  }

  public static JobsAdDetailsViewBinder_Factory create(Provider<Context> contextProvider,
      Provider<AdFormatter> adFormatterProvider) {
    return new JobsAdDetailsViewBinder_Factory(contextProvider, adFormatterProvider);
  }

  /**
   * Direct construction path, also used by get().
   */
  public static JobsAdDetailsViewBinder newInstance(Context context, AdFormatter adFormatter) {
    return new JobsAdDetailsViewBinder(context, adFormatter);
  }
}
