/*
 * Fills a medium-size list row with a single jobs ad for a favourites card, and the view policy
 * decides which click actions and fields are allowed. bind writes each visible property from the
 * ad and the two formatters. getView only creates an empty row for the caller to bind.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.ui.widgets.JobsAdListItemMediumView;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

public class JobsAdFavCardViewBinder implements AdViewBinder<JobsAd, JobsAdListItemMediumView> {

    private DateFormatter dateFormatter;
    private DescriptionFormatter descriptionFormatter;
    private boolean isDividerTestActivated;

    public JobsAdFavCardViewBinder(
            DateFormatter dateFormatter, DescriptionFormatter descriptionFormatter) {
        this.dateFormatter = dateFormatter;
        this.descriptionFormatter = descriptionFormatter;
        this.isDividerTestActivated = false;
    }

    @Override
    public void bind(JobsAd ad, JobsAdListItemMediumView adView, AdViewPolicy policy) {
        adView.setClickActions(policy.getAvailableActions(ad));
        adView.setForbiddenFields(policy.getForbiddenFields());
        adView.setTitle(ad.getTitle());
        adView.setDescription(descriptionFormatter.parse(ad));

        // The ad date is shown as a relative time, with plural resources supplied for each unit
        // from month down to second.
        adView.setDate(dateFormatter.formatDateTime(ad.getDate(), R.plurals.time_month,
                R.plurals.time_week, R.plurals.time_day, R.plurals.time_hour,
                R.plurals.time_minute, R.plurals.time_second));
        // The "new" label is suppressed for sponsored ads, so a sponsored new ad passes false and
        // a non-sponsored new ad passes true, while the expired flag is passed through unchanged.
        adView.setLabels(!ad.isSponsored() && ad.isNewAd(), ad.isExpired());
        adView.setIsSponsored(ad.isSponsored());
        adView.setIsFavorite(ad.isFavorite());

        // The visited overlay applies only to ads that are not favourites, so a visited favourite
        // passes false.
        adView.setOverlay(!ad.isFavorite() && ad.isVisited(), ad.isExpired());

        adView.setBackgroundResource(R.drawable.selector_white_primary);

        adView.forceSingleLine(true);
    }

    @Override public JobsAdListItemMediumView getView(Context context) {
        return new JobsAdListItemMediumView(context);
    }
}
