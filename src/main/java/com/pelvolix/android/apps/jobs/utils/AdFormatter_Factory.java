/*
 * Dagger factory that builds AdFormatter instances from three providers, one per constructor
 * dependency. get() pulls a value from each provider on every call and hands them to newInstance,
 * so whether AdFormatter instances share dependencies depends on how each provider is scoped. The
 * two create overloads differ only in provider type: javax.inject providers are first wrapped with
 * Providers.asDaggerProvider.
 */
package com.pelvolix.android.apps.jobs.utils;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DateFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdFormatter_Factory implements Factory<AdFormatter> {
  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DescriptionFormatter> descriptionFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public AdFormatter_Factory(
      Provider<StringHelper> stringHelperProvider,
      Provider<DescriptionFormatter> descriptionFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.stringHelperProvider = stringHelperProvider;
    this.descriptionFormatterProvider = descriptionFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public AdFormatter get() {
    return newInstance(
        stringHelperProvider.get(),
        descriptionFormatterProvider.get(),
        dateFormatterProvider.get());
  }

  public static AdFormatter_Factory create(
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DescriptionFormatter> descriptionFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider) {
    // Adapts each javax.inject.Provider to Dagger's own Provider type so the constructor accepts
    // it.
    return new AdFormatter_Factory(
        Providers.asDaggerProvider(stringHelperProvider),
        Providers.asDaggerProvider(descriptionFormatterProvider),
        Providers.asDaggerProvider(dateFormatterProvider));
  }

  public static AdFormatter_Factory create(
      Provider<StringHelper> stringHelperProvider,
      Provider<DescriptionFormatter> descriptionFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new AdFormatter_Factory(
        stringHelperProvider, descriptionFormatterProvider, dateFormatterProvider);
  }

  /**
   * Proxies {@link AdFormatter#AdFormatter(StringHelper, DescriptionFormatter, DateFormatter)}.
   */
  public static AdFormatter newInstance(
      StringHelper stringHelper,
      DescriptionFormatter descriptionFormatter,
      DateFormatter dateFormatter) {
    // Static entry point that lets callers construct the formatter from dependencies they already
    // hold, without going through providers.
    return new AdFormatter(stringHelper, descriptionFormatter, dateFormatter);
  }
}
