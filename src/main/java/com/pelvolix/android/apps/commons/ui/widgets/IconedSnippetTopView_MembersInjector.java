/*
 * Sets the unitConverter field of an IconedSnippetTopView from a provider that is queried on each
 * injectMembers call. Only the field is written, so the view must already be constructed when it
 * is injected.
 */
package com.pelvolix.android.apps.commons.ui.widgets;

import dagger.MembersInjector;

import com.pelvolix.android.apps.commons.UnitConverter;

import javax.inject.Provider;

public final class IconedSnippetTopView_MembersInjector implements MembersInjector<IconedSnippetTopView> {
  private final Provider<UnitConverter> unitConverterProvider;

  public IconedSnippetTopView_MembersInjector(Provider<UnitConverter> unitConverterProvider) {  
    this.unitConverterProvider = unitConverterProvider;
  }

  public static MembersInjector<IconedSnippetTopView> create(Provider<UnitConverter> unitConverterProvider) { 
    return new IconedSnippetTopView_MembersInjector(unitConverterProvider);
  }

  @Override
  public void injectMembers(IconedSnippetTopView instance) {
    injectUnitConverter(instance, unitConverterProvider.get());
  }

  /**
   * Assigns the field directly, so this needs package access, and a null value is stored as given.
   */
  public static void injectUnitConverter(IconedSnippetTopView instance, UnitConverter unitConverter) {
    instance.unitConverter = unitConverter;
  }
}
