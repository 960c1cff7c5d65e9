package com.pelvolix.android.apps.jobs.ui.dialog;

import android.content.Context;

import com.pelvolix.android.apps.commons.Shares;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Dagger factory for JobsShareAppDialog. It holds providers for the context, event tracker and
 * Shares, and each get() call builds a new dialog from fresh provider values. The static create
 * overloads take either javax.inject or Dagger providers; javax ones are wrapped via
 * Providers.asDaggerProvider. newInstance builds a dialog from plain values.
 */
public final class JobsShareAppDialog_Factory implements Factory<JobsShareAppDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<Shares> sharesProvider;

  public JobsShareAppDialog_Factory(Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Shares> sharesProvider) {
    this.contextProvider = contextProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharesProvider = sharesProvider;
  }

  @Override
  public JobsShareAppDialog get() {
    // Providers are queried in constructor order: context, tracker, then shares.
    return newInstance(contextProvider.get(), eventTrackerProvider.get(), sharesProvider.get());
  }

  public static JobsShareAppDialog_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventTracker> eventTrackerProvider,
      javax.inject.Provider<Shares> sharesProvider) {
    // Each javax provider is wrapped on its own before the factory is built.
    return new JobsShareAppDialog_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(eventTrackerProvider), Providers.asDaggerProvider(sharesProvider));
  }

  public static JobsShareAppDialog_Factory create(Provider<Context> contextProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<Shares> sharesProvider) {
    return new JobsShareAppDialog_Factory(contextProvider, eventTrackerProvider, sharesProvider);
  }

  /**
   * Direct construction path shared by get().
   */
  public static JobsShareAppDialog newInstance(Context context, EventTracker tracker, Shares shares) {
    return new JobsShareAppDialog(context, tracker, shares);
  }
}
