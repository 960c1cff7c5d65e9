/*
 * Builds a SearchViewBinder by reading a Context, a SearchFormatter, a DateFormatter, a
 * StringHelper and a DigitsFormatter from five providers and passing them to
 * UiHomescreenModule.provideRecentSearchViewBinder. The constructor only stores the providers, and
 * they are read when get runs, once per call. The static provideRecentSearchViewBinder can also be
 * called directly with ready objects, and it turns a null from the module into an exception.
 */
package com.pelvolix.android.apps.jobs.injections.homescreen;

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

public final class UiHomescreenModule_ProvideRecentSearchViewBinderFactory implements Factory<SearchViewBinder> {
  private final UiHomescreenModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SearchFormatter> recentFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  /**
   * Supplies the DigitsFormatter, which the module passes to JobsSearchViewBinder as its last
   * argument.
   */
  private final Provider<DigitsFormatter> formatterProvider;

  /**
   * Stores the module and the providers without calling any of them, so no dependency is resolved
   * until get runs.
   */
  public UiHomescreenModule_ProvideRecentSearchViewBinderFactory(UiHomescreenModule module,
      Provider<Context> contextProvider,
      Provider<SearchFormatter> recentFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> formatterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.recentFormatterProvider = recentFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SearchViewBinder get() {
    // Each provider is read once per call and the values go straight to the module. Because the
    // module creates a new JobsSearchViewBinder each time, every get call yields a fresh binder.
    return provideRecentSearchViewBinder(module, contextProvider.get(), recentFormatterProvider.get(), dateFormatterProvider.get(), stringHelperProvider.get(), formatterProvider.get());
  }

  public static UiHomescreenModule_ProvideRecentSearchViewBinderFactory create(UiHomescreenModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SearchFormatter> recentFormatterProvider,
      javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<DigitsFormatter> formatterProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so callers holding either
    // provider type reach the same constructor.
    return new UiHomescreenModule_ProvideRecentSearchViewBinderFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(recentFormatterProvider), Providers.asDaggerProvider(dateFormatterProvider), Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(formatterProvider));
  }

  public static UiHomescreenModule_ProvideRecentSearchViewBinderFactory create(UiHomescreenModule module,
      Provider<Context> contextProvider,
      Provider<SearchFormatter> recentFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<DigitsFormatter> formatterProvider) {
    return new UiHomescreenModule_ProvideRecentSearchViewBinderFactory(module, contextProvider, recentFormatterProvider, dateFormatterProvider, stringHelperProvider, formatterProvider);
  }

  public static SearchViewBinder provideRecentSearchViewBinder(UiHomescreenModule instance, Context context, SearchFormatter recentFormatter, DateFormatter dateFormatter, StringHelper stringHelper, DigitsFormatter formatter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get never receives a null binder.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchViewBinder(context, recentFormatter, dateFormatter, stringHelper, formatter));
  }
}
