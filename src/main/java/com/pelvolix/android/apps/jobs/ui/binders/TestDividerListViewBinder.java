/*
 * Binds a job row exactly as JobsAdListMediumViewBinder does, then calls setPaddingH(20) on the
 * row. It has no @Inject constructor, so callers build it directly with the same three arguments.
 */
package com.pelvolix.android.apps.jobs.ui.binders;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.ui.widgets.JobsAdListItemMediumView;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

public class TestDividerListViewBinder extends JobsAdListMediumViewBinder {

    public TestDividerListViewBinder(DateFormatter dateFormatter, DescriptionFormatter descriptionFormatter, int layoutResId) {
        super(dateFormatter, descriptionFormatter, layoutResId);
    }

    @Override
    public void bind(JobsAd ad, JobsAdListItemMediumView view, AdViewPolicy policy) {
        super.bind(ad, view, policy);
        // Runs after the base binding on every bind, so recycled rows get the value again each
        // time.
        view.setPaddingH(20);
    }
}
