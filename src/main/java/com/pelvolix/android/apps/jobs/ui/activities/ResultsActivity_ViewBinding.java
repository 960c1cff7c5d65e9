/*
 * Looks up the ResultsActivity views in a source view, stores them in the activity's fields and
 * attaches a click listener to the custom back layout. The constructor and unbind() form a pair:
 * unbind() clears the same fields, removes the listener and rejects any later call. The back
 * layout view is also held privately so the listener can still be removed once the activity field
 * is cleared.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.DisableableCoordinatorLayout;
import com.pelvolix.android.apps.jobs.R;

/**
 * Binds ResultsActivity views and wires the custom back layout's click to onCustomBackClick.
 * Calling unbind() undoes both.
 */
public class ResultsActivity_ViewBinding<T extends ResultsActivity> implements Unbinder {
  /**
   * The bound activity, also captured by the click listener; it is null once unbind() has run.
   */
  protected T target;

  /**
   * Separate handle on the back layout so unbind() can remove its listener without reading the
   * activity's field, which is cleared first.
   */
  private View backCustomLayoutView;

  @UiThread
  public ResultsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Optional view: the field stays null when the layout has no result_detail_container.
    target.resultDetailContainer = Utils.findOptionalViewAsType(source, R.id.result_detail_container, "field 'resultDetailContainer'", FrameLayout.class);
    target.resultsListContainer = Utils.findRequiredViewAsType(source, R.id.results_list_container, "field 'resultsListContainer'", FrameLayout.class);
    target.noResultsHintText = Utils.findRequiredViewAsType(source, R.id.no_results_hint_text, "field 'noResultsHintText'", TextView.class);
    target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.no_results_layout, "field 'noResultsLayout'", ViewGroup.class);
    target.noResultsReasonText = Utils.findRequiredViewAsType(source, R.id.no_results_reason_text, "field 'noResultsReasonText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", DisableableCoordinatorLayout.class);
    View view;
    // One lookup serves both the backCustomLayout field and the onCustomBackClick listener, which
    // is why the description names both.
    view = Utils.findRequiredView(source, R.id.back_custom_layout, "field 'backCustomLayout' and method 'onCustomBackClick'");
    target.backCustomLayout = view;
    backCustomLayoutView = view;
    // DebouncingOnClickListener drops taps that follow too closely, so one burst of taps triggers
    // onCustomBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tapped view to the activity's handler.
        target.onCustomBackClick(p0);
      }
    });
    target.backCustomNumber = Utils.findRequiredViewAsType(source, R.id.back_custom_number, "field 'backCustomNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind() target is null, so a second call stops here instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resultDetailContainer = null;
    target.resultsListContainer = null;
    target.noResultsHintText = null;
    target.noResultsLayout = null;
    target.noResultsReasonText = null;
    target.toolbar = null;
    target.coordinatorLayout = null;
    target.backCustomLayout = null;
    target.backCustomNumber = null;

    // The anonymous listener holds the activity, so removing it stops the view from keeping the
    // activity reachable after unbinding.
    backCustomLayoutView.setOnClickListener(null);
    backCustomLayoutView = null;

    this.target = null;
  }
}
