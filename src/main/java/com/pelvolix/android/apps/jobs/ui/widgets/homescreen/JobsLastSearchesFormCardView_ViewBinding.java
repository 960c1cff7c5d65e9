/*
 * Binds the four where-field views of the form card with ButterKnife. The constructor looks each
 * view up by id in source and assigns it to the target's field. unbind clears those fields and
 * drops the target, and a second unbind throws IllegalStateException.
 */
package com.pelvolix.android.apps.jobs.ui.widgets.homescreen;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.jobs.R;

public class JobsLastSearchesFormCardView_ViewBinding<T extends JobsLastSearchesFormCardView> implements Unbinder {
  protected T target;

  public JobsLastSearchesFormCardView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.whereRemove = Utils.findRequiredViewAsType(source, R.id.where_remove, "field 'whereRemove'", ImageView.class);
    target.whereSearchView = Utils.findRequiredViewAsType(source, R.id.search_where_view, "field 'whereSearchView'", AutoCompleteTextView.class);
    target.whereLocation = Utils.findRequiredViewAsType(source, R.id.where_icon_location, "field 'whereLocation'", ImageView.class);
    target.whereError = Utils.findRequiredViewAsType(source, R.id.search_where_error, "field 'whereError'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, this check makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.whereRemove = null;
    target.whereSearchView = null;
    target.whereLocation = null;
    target.whereError = null;

    this.target = null;
  }
}
