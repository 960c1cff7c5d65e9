/*
 * Dagger factory for the Jobs search view binder. It holds one provider per argument of
 * UiHomeModule.provideJobsRecentSearchViewBinder, calls each of them on every get(), and passes
 * the results to the module, which builds a new JobsSearchViewBinder and returns it as
 * SearchViewBinder. Nothing is cached here, so two get() calls give two binders, though the
 * formatters inside them may be shared if their own providers cache.
 */
package com.pelvolix.android.apps.jobs.injections.home;

import android.content.Context;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.binders.SearchViewBinder;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.jobs.utils.SearchFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UiHomeModule_ProvideJobsRecentSearchViewBinderFactory implements Factory<SearchViewBinder> {
  private final UiHomeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SearchFormatter> searchFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<DigitsFormatter> digitsFormatterProvider;

  public UiHomeModule_ProvideJobsRecentSearchViewBinderFactory(UiHomeModule module, Provider<Context> contextProvider, Provider<SearchFormatter> searchFormatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<StringHelper> stringHelperProvider, Provider<DigitsFormatter> digitsFormatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.searchFormatterProvider = searchFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.digitsFormatterProvider = digitsFormatterProvider;
  }

  @Override
  public SearchViewBinder get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order context,
    // search formatter, date formatter, string helper, digits formatter; a failure in one provider
    // stops the later ones from running.
    return provideJobsRecentSearchViewBinder(module, contextProvider.get(), searchFormatterProvider.get(), dateFormatterProvider.get(), stringHelperProvider.get(), digitsFormatterProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped one by one with Providers.asDaggerProvider, and then the
   * same constructor is used as the other overload.
   */
  public static UiHomeModule_ProvideJobsRecentSearchViewBinderFactory create(UiHomeModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SearchFormatter> searchFormatterProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider, javax.inject.Provider<StringHelper> stringHelperProvider, javax.inject.Provider<DigitsFormatter> digitsFormatterProvider) {
    return new UiHomeModule_ProvideJobsRecentSearchViewBinderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(searchFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(digitsFormatterProvider));
  }

  public static UiHomeModule_ProvideJobsRecentSearchViewBinderFactory create(UiHomeModule module, Provider<Context> contextProvider, Provider<SearchFormatter> searchFormatterProvider, Provider<DateFormatter> dateFormatterProvider, Provider<StringHelper> stringHelperProvider, Provider<DigitsFormatter> digitsFormatterProvider) {
    return new UiHomeModule_ProvideJobsRecentSearchViewBinderFactory(module, contextProvider, searchFormatterProvider, dateFormatterProvider, stringHelperProvider, digitsFormatterProvider);
  }

  /**
   * Static entry that skips the factory; a null from the module method makes
   * checkNotNullFromProvides throw a NullPointerException instead of injecting null.
   */
  public static SearchViewBinder provideJobsRecentSearchViewBinder(UiHomeModule instance, Context context, SearchFormatter searchFormatter, DateFormatter dateFormatter, StringHelper stringHelper, DigitsFormatter digitsFormatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobsRecentSearchViewBinder(context, searchFormatter, dateFormatter, stringHelper, digitsFormatter));
  }
}
