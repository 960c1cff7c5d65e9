/*
 * Binds FeedbackActivity's radio group and free-text field to the views with ids
 * feedback_radiogroup and tell_us_more_edit_text found in source. It fails with the quoted field
 * description when either id is missing, and reset sets both fields back to null.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.pelvolix.android.apps.jobs.R;

public class FeedbackActivity$$ViewInjector<T extends FeedbackActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.feedback_radiogroup, "field 'feedBackRadiogroup'");
    target.feedBackRadiogroup = (RadioGroup) finder.castView(view, R.id.feedback_radiogroup, "field 'feedBackRadiogroup'");
    view = finder.findRequiredView(source, R.id.tell_us_more_edit_text, "field 'tellUsMoreEditText'");
    target.tellUsMoreEditText = (EditText) finder.castView(view, R.id.tell_us_more_edit_text, "field 'tellUsMoreEditText'");
  }

  @Override
  public void reset(T target) {
    target.feedBackRadiogroup = null;
    target.tellUsMoreEditText = null;
  }
}
