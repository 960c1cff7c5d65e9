/*
 * Inflates and fills a medium-sized list row for a job ad. getView inflates the injected layout,
 * whose root must be a JobsAdListItemMediumView. bind first copies actions and forbidden fields
 * from the AdViewPolicy. It then sets text from the ad and its two formatters. Last, it derives
 * the label, overlay and single-line-title states from the ad's flags and the policy's flags.
 */
package com.pelvolix.android.apps.jobs.ui.binders;

import android.content.Context;
import android.view.LayoutInflater;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdFlag;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.widgets.JobsAdListItemMediumView;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import javax.inject.Inject;

public class JobsAdListMediumViewBinder implements AdViewBinder<JobsAd, JobsAdListItemMediumView> {

    private DateFormatter dateFormatter;
    private DescriptionFormatter descriptionFormatter;
    /**
     * Layout resource for the row; its root element must be a JobsAdListItemMediumView or the cast
     * in getView fails.
     */
    private int layoutResId;

    @Inject
    public JobsAdListMediumViewBinder(DateFormatter dateFormatter,
                                      DescriptionFormatter descriptionFormatter,
                                      int layoutResId) {
        this.dateFormatter = dateFormatter;
        this.descriptionFormatter = descriptionFormatter;
        this.layoutResId = layoutResId;
    }

    @Override
    public JobsAdListItemMediumView getView(Context context) {
        // Inflated with a null parent, so the row is returned detached; a root of another view
        // type throws ClassCastException here.
        return (JobsAdListItemMediumView) LayoutInflater.from(context).inflate(layoutResId, null);
    }

    @Override
    public void bind(JobsAd ad, JobsAdListItemMediumView adView, AdViewPolicy adViewPolicy) {
        adView.setContextualActions(adViewPolicy.getAvailableContextualActions(ad));
        adView.setClickActions(adViewPolicy.getAvailableActions(ad));
        adView.setForbiddenFields(adViewPolicy.getForbiddenFields());
        adView.setTitle(ad.getTitle());
        adView.setSubtitle(ad.getCompany());
        adView.setLocation(descriptionFormatter.parseForLocation(ad));
        adView.setDescription(descriptionFormatter.parse(ad));
        adView.setShortDescription(ad.getDescription());
        // Relative time, with plural resources passed from months down to seconds so each unit
        // gets its own wording.
        adView.setDate(dateFormatter.formatDateTime(ad.getDate(),
                R.plurals.time_month,
                R.plurals.time_week,
                R.plurals.time_day,
                R.plurals.time_hour,
                R.plurals.time_minute,
                R.plurals.time_second));
        // The new label needs a new ad that is not sponsored; for example, a new sponsored ad
        // shows no new label. The expired state is passed separately.
        adView.setLabels(!ad.isSponsored() && ad.isNewAd(), ad.isExpired());
        adView.setIsSponsored(ad.isSponsored());
        adView.setIsFavorite(ad.isFavorite());
        // The visited overlay is suppressed for favourites: a visited favourite gets false as the
        // first argument.
        adView.setOverlay((!ad.isFavorite()) && ad.isVisited(), ad.isExpired());
        // A missing SINGLE_LINE_TITLE flag means false; a present value is cast to Boolean, so it
        // must hold a Boolean.
        adView.forceSingleLine(adViewPolicy.getFlags().get(AdFlag.SINGLE_LINE_TITLE) != null ?
                (Boolean) adViewPolicy.getFlags().get(AdFlag.SINGLE_LINE_TITLE) : false);

    }
}
