/*
 * Binds the two autocomplete fields of SearchWhatWhereView to the views with the matching ids
 * under source, and fails if either is missing or of another type. unbind nulls both fields and
 * the target, so a second unbind throws IllegalStateException.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.jobs.R;

public class SearchWhatWhereView_ViewBinding<T extends SearchWhatWhereView> implements Unbinder {
  protected T target;

  public SearchWhatWhereView_ViewBinding(T target, View source) {
    this.target = target;

    target.searchViewWhat = Utils.findRequiredViewAsType(source, R.id.search_view_what, "field 'searchViewWhat'", AutoCompleteTextView.class);
    target.searchViewWhere = Utils.findRequiredViewAsType(source, R.id.search_view_where, "field 'searchViewWhere'", AutoCompleteTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchViewWhat = null;
    target.searchViewWhere = null;

    this.target = null;
  }
}
