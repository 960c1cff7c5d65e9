/*
 * Finds the views of a ResultsActivityOld layout inside a source view and stores them in the
 * activity's fields when constructed, then clears those fields in unbind(). The activity's fields
 * are filled only for as long as this object holds its target. Calling unbind() a second time
 * throws, so each binding object must be unbound at most once.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.widgets.SearchWhatWhereView;

public class ResultsActivityOld_ViewBinding<T extends ResultsActivityOld> implements Unbinder {
  /**
   * The activity whose fields this binding fills; set to null in unbind(), and that null is what
   * marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public ResultsActivityOld_ViewBinding(T target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no result_detail_container the field is simply left null,
    // so code using resultDetailContainer has to check for null.
    target.resultDetailContainer = Utils.findOptionalViewAsType(source, R.id.result_detail_container, "field 'resultDetailContainer'", FrameLayout.class);
    target.resultsListContainer = Utils.findRequiredViewAsType(source, R.id.results_list_container, "field 'resultsListContainer'", FrameLayout.class);
    target.noResultsHintText = Utils.findRequiredViewAsType(source, R.id.no_results_hint_text, "field 'noResultsHintText'", TextView.class);
    target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.no_results_layout, "field 'noResultsLayout'", ViewGroup.class);
    target.noResultsReasonText = Utils.findRequiredViewAsType(source, R.id.no_results_reason_text, "field 'noResultsReasonText'", TextView.class);
    target.toolbarForList = Utils.findRequiredViewAsType(source, R.id.toolbar_list, "field 'toolbarForList'", Toolbar.class);
    // Looked up without a type, so backCustomLayout is a plain View and no cast is checked.
    target.backCustomLayout = Utils.findRequiredView(source, R.id.back_custom_layout, "field 'backCustomLayout'");
    target.backCustomNumber = Utils.findRequiredViewAsType(source, R.id.back_custom_number, "field 'backCustomNumber'", TextView.class);
    // Optional like resultDetailContainer, so toolbarForDetails may be null when the layout lacks
    // toolbar_details.
    target.toolbarForDetails = Utils.findOptionalViewAsType(source, R.id.toolbar_details, "field 'toolbarForDetails'", Toolbar.class);
    target.searchWhatWhereView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchWhatWhereView'", SearchWhatWhereView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(): after the first call target is null, so the fields below
    // are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resultDetailContainer = null;
    target.resultsListContainer = null;
    target.noResultsHintText = null;
    target.noResultsLayout = null;
    target.noResultsReasonText = null;
    target.toolbarForList = null;
    target.backCustomLayout = null;
    target.backCustomNumber = null;
    target.toolbarForDetails = null;
    target.searchWhatWhereView = null;

    // Dropping the target releases the activity from this binding and arms the guard above.
    this.target = null;
  }
}
