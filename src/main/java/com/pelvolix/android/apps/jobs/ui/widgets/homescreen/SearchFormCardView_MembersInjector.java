/*
 * Fills four fields of a SearchFormCardView: a presenter, a string helper, and suggester adapters
 * for the what and where fields. It holds one provider per dependency. On injectMembers, it pulls
 * a value from each provider and assigns it straight into the view through the static inject
 * methods, which callers can also invoke one at a time.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.adapters.WhatSuggesterAdapter;
import com.pelvolix.android.apps.commons.ui.adapters.WhereSuggesterAdapter;
import com.pelvolix.android.apps.jobs.ui.presenters.homescreen.HomescreenFormPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchFormCardView_MembersInjector implements MembersInjector<SearchFormCardView> {
  private final Provider<HomescreenFormPresenter> presenterProvider;

  private final Provider<StringHelper> stringHelperProvider;

  private final Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider;

  private final Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider;

  public SearchFormCardView_MembersInjector(Provider<HomescreenFormPresenter> presenterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
      Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.stringHelperProvider = stringHelperProvider;
    this.whatSuggesterAdapterProvider = whatSuggesterAdapterProvider;
    this.geoSuggesterAdapterProvider = geoSuggesterAdapterProvider;
  }

  /**
   * Takes dagger.internal providers and uses them as they are.
   */
  public static MembersInjector<SearchFormCardView> create(
      Provider<HomescreenFormPresenter> presenterProvider,
      Provider<StringHelper> stringHelperProvider,
      Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
      Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider) {
    return new SearchFormCardView_MembersInjector(presenterProvider, stringHelperProvider, whatSuggesterAdapterProvider, geoSuggesterAdapterProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each one with Providers.asDaggerProvider, so a single
   * constructor serves both provider types.
   */
  public static MembersInjector<SearchFormCardView> create(
      javax.inject.Provider<HomescreenFormPresenter> presenterProvider,
      javax.inject.Provider<StringHelper> stringHelperProvider,
      javax.inject.Provider<WhatSuggesterAdapter> whatSuggesterAdapterProvider,
      javax.inject.Provider<WhereSuggesterAdapter> geoSuggesterAdapterProvider) {
    return new SearchFormCardView_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(stringHelperProvider), Providers.asDaggerProvider(whatSuggesterAdapterProvider), Providers.asDaggerProvider(geoSuggesterAdapterProvider));
  }

  /**
   * Calls get() on every provider at each injection, in the order presenter, string helper, what
   * adapter, where adapter. Whether each call returns a new or a shared object depends on how that
   * provider is bound.
   */
  @Override
  public void injectMembers(SearchFormCardView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectStringHelper(instance, stringHelperProvider.get());
    injectWhatSuggesterAdapter(instance, whatSuggesterAdapterProvider.get());
    injectGeoSuggesterAdapter(instance, geoSuggesterAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field on SearchFormCardView must not be private.
   */
  public static void injectPresenter(SearchFormCardView instance,
      HomescreenFormPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectStringHelper(SearchFormCardView instance,
      StringHelper stringHelper) {
    instance.stringHelper = stringHelper;
  }

  public static void injectWhatSuggesterAdapter(SearchFormCardView instance,
      WhatSuggesterAdapter whatSuggesterAdapter) {
    instance.whatSuggesterAdapter = whatSuggesterAdapter;
  }

  public static void injectGeoSuggesterAdapter(SearchFormCardView instance,
      WhereSuggesterAdapter geoSuggesterAdapter) {
    instance.geoSuggesterAdapter = geoSuggesterAdapter;
  }
}
