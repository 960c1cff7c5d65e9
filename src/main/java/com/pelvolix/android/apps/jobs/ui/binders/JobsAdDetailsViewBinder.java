/*
 * Fills a job-ad detail screen from a JobsAd. The shared AdDetailsViewBinder binding runs first.
 * The header (title, time, main description) and the body (date, description, detail entries) are
 * then filled from AdFormatter output, and the photo slider is switched off. The activity-scoped
 * context given to the constructor is used both to build the view and to format the details.
 */
package com.pelvolix.android.apps.jobs.ui.binders;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.binders.AdDetailsViewBinder;
import com.pelvolix.android.apps.jobs.ui.widgets.JobsDetailsView;
import com.pelvolix.android.apps.jobs.utils.AdFormatter;

import javax.inject.Inject;

public class JobsAdDetailsViewBinder extends AdDetailsViewBinder<JobsAd, JobsDetailsView> {

    /**
     * Kept because getView and parseDetails need it; the superclass also receives it.
     */
    private final Context context;
    private final AdFormatter adFormatter;

    @Inject
    public JobsAdDetailsViewBinder(@ForActivityContext Context context, AdFormatter adFormatter) {
        super(context);

        this.context = context;
        this.adFormatter = adFormatter;
    }

    @Override
    public void bind(JobsAd ad, JobsDetailsView adView, String companyImg) {
        // The shared binding runs first, so any view field that it and the lines below both set
        // ends up holding the jobs-specific value.
        super.bind(ad, adView, companyImg);

        adView.setTopTitle(ad.getTitle());
        adView.setTopTime(adFormatter.parseTime(ad));
        adView.setTopDescription(adFormatter.parseMainDescription(ad).toString());

        // The same parseTime result is used for both the header time and the body date.
        adView.setDate(adFormatter.parseTime(ad));
        adView.setDescription(adFormatter.parseDescription(ad));
        adView.setDetails(adFormatter.parseDetails(context, ad));
        // Turned off for every jobs ad, whatever the ad holds.
        adView.enablePhotosSlider(false);
    }

    @Override
    public JobsDetailsView getView() {
        // Each call builds a new, unbound view.
        return new JobsDetailsView(context);
    }
}
