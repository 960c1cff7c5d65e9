/*
 * Binds FavoriteDetailActivity's favoritePager field to the view with id favorite_pager found in
 * source, and reset clears the field again.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.jobs.R;

public class FavoriteDetailActivity$$ViewInjector<T extends FavoriteDetailActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.favorite_pager, "field 'favoritePager'");
    target.favoritePager = (ViewPager) finder.castView(view, R.id.favorite_pager, "field 'favoritePager'");
  }

  @Override
  public void reset(T target) {
    target.favoritePager = null;
  }
}
