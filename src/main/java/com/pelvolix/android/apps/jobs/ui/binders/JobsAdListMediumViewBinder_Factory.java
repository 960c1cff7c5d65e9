/*
 * Dagger factory for JobsAdListMediumViewBinder. It stores three providers: date formatter,
 * description formatter and layout resource id. On each get() call it queries them and builds a
 * new binder. The create overloads accept javax.inject or Dagger providers, wrapping the former.
 * newInstance constructs a binder directly from plain values.
 */
package com.pelvolix.android.apps.jobs.ui.binders;

import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JobsAdListMediumViewBinder_Factory implements Factory<JobsAdListMediumViewBinder> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DescriptionFormatter> descriptionFormatterProvider;

  /**
   * The layout id is boxed as Integer because a provider cannot be typed on int.
   */
  private final Provider<Integer> layoutResIdProvider;

  public JobsAdListMediumViewBinder_Factory(Provider<DateFormatter> dateFormatterProvider,
      Provider<DescriptionFormatter> descriptionFormatterProvider,
      Provider<Integer> layoutResIdProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.descriptionFormatterProvider = descriptionFormatterProvider;
    this.layoutResIdProvider = layoutResIdProvider;
  }

  @Override
  public JobsAdListMediumViewBinder get() {
    // The Integer from the layout provider is unboxed with intValue(); a null from that provider
    // throws NullPointerException here.
    return newInstance(dateFormatterProvider.get(), descriptionFormatterProvider.get(), layoutResIdProvider.get().intValue());
  }

  public static JobsAdListMediumViewBinder_Factory create(
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<DescriptionFormatter> descriptionFormatterProvider,
      javax.inject.Provider<Integer> layoutResIdProvider) {
    // Each javax provider is adapted separately, in constructor order.
    return new JobsAdListMediumViewBinder_Factory(Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(descriptionFormatterProvider), Providers.asDaggerProvider(layoutResIdProvider));
  }

  public static JobsAdListMediumViewBinder_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DescriptionFormatter> descriptionFormatterProvider,
      Provider<Integer> layoutResIdProvider) {
    return new JobsAdListMediumViewBinder_Factory(dateFormatterProvider, descriptionFormatterProvider, layoutResIdProvider);
  }

  /**
   * Takes the layout id as a primitive, matching the binder constructor.
   */
  public static JobsAdListMediumViewBinder newInstance(DateFormatter dateFormatter,
      DescriptionFormatter descriptionFormatter, int layoutResId) {
    return new JobsAdListMediumViewBinder(dateFormatter, descriptionFormatter, layoutResId);
  }
}
