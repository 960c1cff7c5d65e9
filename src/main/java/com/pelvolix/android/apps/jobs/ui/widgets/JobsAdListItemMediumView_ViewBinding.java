/*
 * Binds the child views of a JobsAdListItemMediumView to its package-private fields, and clears
 * them again on unbind. The constructor looks up each view by id in the inflated source; unbind
 * nulls every field and drops the target, so a second unbind is rejected.
 */
package com.pelvolix.android.apps.jobs.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvolix.android.apps.commons.ui.widgets.FavoriteAnimatedView;
import com.pelvolix.android.apps.jobs.R;

public class JobsAdListItemMediumView_ViewBinding<T extends JobsAdListItemMediumView> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: ButterKnife throws when an id is missing or has the wrong type. The
   * quoted field name appears in that error message.
   */
  public JobsAdListItemMediumView_ViewBinding(T target, View source) {
    this.target = target;

    target.adSponsoredLayout = Utils.findRequiredView(source, R.id.ad_sponsored, "field 'adSponsoredLayout'");
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title_text, "field 'adTitle'", TextView.class);
    target.adSubtitle = Utils.findRequiredViewAsType(source, R.id.ad_subtitle_text, "field 'adSubtitle'", TextView.class);
    target.adNew = Utils.findRequiredViewAsType(source, R.id.ad_new, "field 'adNew'", TextView.class);
    target.adExpired = Utils.findRequiredViewAsType(source, R.id.ad_expired, "field 'adExpired'", TextView.class);
    target.adPostDate = Utils.findRequiredViewAsType(source, R.id.ad_post_date_text, "field 'adPostDate'", TextView.class);
    target.adFavoriteImage = Utils.findRequiredViewAsType(source, R.id.tv_favorite, "field 'adFavoriteImage'", FavoriteAnimatedView.class);
    target.adVisitedView = Utils.findRequiredView(source, R.id.ad_visited_mask, "field 'adVisitedView'");
    target.adLocation = Utils.findRequiredViewAsType(source, R.id.ad_post_location_text, "field 'adLocation'", TextView.class);
    target.adLocationContainer = Utils.findRequiredViewAsType(source, R.id.ad_location_container, "field 'adLocationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adSponsoredLayout = null;
    target.adTitle = null;
    target.adSubtitle = null;
    target.adNew = null;
    target.adExpired = null;
    target.adPostDate = null;
    target.adFavoriteImage = null;
    target.adVisitedView = null;
    target.adLocation = null;
    target.adLocationContainer = null;

    // Dropping the target reference marks this binding as cleared, which the check above relies
    // on.
    this.target = null;
  }
}
