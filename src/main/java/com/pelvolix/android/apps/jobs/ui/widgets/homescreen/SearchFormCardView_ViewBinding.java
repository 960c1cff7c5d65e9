/*
 * Looks up fourteen child views by resource id and stores them in a SearchFormCardView's fields,
 * then clears them again on unbind. The constructor performs every lookup at once. unbind nulls
 * each field and drops the target, so it can succeed only once per binding.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.LoadingButton;
import com.pelvolix.android.apps.jobs.R;

public class SearchFormCardView_ViewBinding<T extends SearchFormCardView> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. A missing id, or a view of the wrong type, fails with an exception
   * whose message uses the quoted field description.
   */
  public SearchFormCardView_ViewBinding(T target, View source) {
    this.target = target;

    target.cardBackground = Utils.findRequiredViewAsType(source, R.id.form_background, "field 'cardBackground'", ViewGroup.class);
    target.whatSearchView = Utils.findRequiredViewAsType(source, R.id.what1, "field 'whatSearchView'", AutoCompleteTextView.class);
    target.whereSearchView = Utils.findRequiredViewAsType(source, R.id.where1, "field 'whereSearchView'", AutoCompleteTextView.class);
    target.whereContainer = Utils.findRequiredViewAsType(source, R.id.where_container, "field 'whereContainer'", ViewGroup.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.searchForm, "field 'formLayout'", ViewGroup.class);
    // Uses the untyped lookup because this field, like marginTop, is held as a plain View.
    target.whatContainer = Utils.findRequiredView(source, R.id.dashboard_search_what_container, "field 'whatContainer'");
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.form_button, "field 'searchButton'", LoadingButton.class);
    target.whatError = Utils.findRequiredViewAsType(source, R.id.what_error, "field 'whatError'", TextView.class);
    target.whereError = Utils.findRequiredViewAsType(source, R.id.where_error, "field 'whereError'", TextView.class);
    target.marginTop = Utils.findRequiredView(source, R.id.form_margin_top, "field 'marginTop'");
    target.whatIconLeft = Utils.findRequiredViewAsType(source, R.id.form_what_icon_left, "field 'whatIconLeft'", ImageView.class);
    target.whatIconRight = Utils.findRequiredViewAsType(source, R.id.form_what_icon_right, "field 'whatIconRight'", ImageView.class);
    target.whereIconLeft = Utils.findRequiredViewAsType(source, R.id.form_where_icon_left, "field 'whereIconLeft'", ImageView.class);
    // The location icon field is bound to the right-hand where icon id.
    target.whereIconLocation = Utils.findRequiredViewAsType(source, R.id.form_where_icon_right, "field 'whereIconLocation'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardBackground = null;
    target.whatSearchView = null;
    target.whereSearchView = null;
    target.whereContainer = null;
    target.formLayout = null;
    target.whatContainer = null;
    target.searchButton = null;
    target.whatError = null;
    target.whereError = null;
    target.marginTop = null;
    target.whatIconLeft = null;
    target.whatIconRight = null;
    target.whereIconLeft = null;
    target.whereIconLocation = null;

    // Clearing target here is what makes any later unbind call fail with the exception above.
    this.target = null;
  }
}
