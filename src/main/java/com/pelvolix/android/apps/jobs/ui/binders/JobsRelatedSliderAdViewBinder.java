/*
 * Binds jobs ads into related-ads slider rows exactly as the medium list binder does, then strips
 * the row's top and bottom padding.
 */
package com.pelvolix.android.apps.jobs.ui.binders;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.ui.widgets.JobsAdListItemMediumView;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

public class JobsRelatedSliderAdViewBinder
        extends JobsAdListMediumViewBinder {

    public JobsRelatedSliderAdViewBinder(DateFormatter dateFormatter,
            DescriptionFormatter descriptionFormatter, int layoutResId) {
        super(dateFormatter, descriptionFormatter, layoutResId);
    }

    @Override
    public void bind(JobsAd ad, JobsAdListItemMediumView adView, AdViewPolicy policy) {
        super.bind(ad, adView, policy);
        // This runs after the parent's bind, so removing the padding is the last change made to
        // the view.
        adView.removeTopBottomPadding();
    }
}
