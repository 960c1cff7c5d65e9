/*
 * Fills the unitConverter field of a SearchListItemView, drawing one value from the provider per
 * injectMembers call. The constructor only stores the provider.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import dagger.MembersInjector;

import com.pelvolix.android.apps.commons.UnitConverter;

import javax.inject.Provider;

public final class SearchListItemView_MembersInjector implements MembersInjector<SearchListItemView> {
  private final Provider<UnitConverter> unitConverterProvider;

  public SearchListItemView_MembersInjector(Provider<UnitConverter> unitConverterProvider) {  
    this.unitConverterProvider = unitConverterProvider;
  }

  public static MembersInjector<SearchListItemView> create(Provider<UnitConverter> unitConverterProvider) { 
    return new SearchListItemView_MembersInjector(unitConverterProvider);
  }

  @Override
  public void injectMembers(SearchListItemView instance) {
    injectUnitConverter(instance, unitConverterProvider.get());
  }

  /**
   * Static entry point that writes the field without going through a provider, for callers that
   * already hold a converter.
   */
  public static void injectUnitConverter(SearchListItemView instance, UnitConverter unitConverter) {
    instance.unitConverter = unitConverter;
  }
}
