/*
 * Creates plain AdItemView rows and fills them from a JobsAd: the title, the description from
 * DescriptionFormatter, the ad's age worded by StringHelper, and the favourite mark. Whether the
 * mark is enabled is set on its own through setIsFavoritesEnabled and holds for every later bind.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.ui.widgets.AdItemView;
import com.pelvolix.android.apps.jobs.R;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

/**
 * Fills the plain ad rows of the ad slider: title, company and place, age of the ad and the
 * favourite mark.
 */
public class JobsAdViewBinder implements AdViewBinder<JobsAd, AdItemView> {

    private final StringHelper stringHelper;
    private final DescriptionFormatter descriptionFormatter;
    /**
     * False until setIsFavoritesEnabled is called, so rows bound before that get the mark
     * disabled.
     */
    private boolean favoritesEnabled;

    public JobsAdViewBinder(StringHelper stringHelper, DescriptionFormatter descriptionFormatter) {
        this.stringHelper = stringHelper;
        this.descriptionFormatter = descriptionFormatter;
    }

    @Override
    public AdItemView getView(Context context) {
        return new AdItemView(context);
    }

    @Override
    public void bind(JobsAd ad, AdItemView view, AdViewPolicy policy) {
        view.setTitle(ad.getTitle());
        view.setDescription(descriptionFormatter.parse(ad));
        // The six plural resources, from month down to second, are the units StringHelper may use
        // to word the ad's age.
        view.setDate(stringHelper.formatDateTime(ad.getDate(), R.plurals.time_month,
                R.plurals.time_week, R.plurals.time_day, R.plurals.time_hour,
                R.plurals.time_minute, R.plurals.time_second));
        // The view gets the enabled flag together with the ad's own favourite state, so the state
        // is passed along even when favourites are off.
        view.setFavorite(favoritesEnabled, ad.isFavorite());
    }

    @Override
    public void setIsFavoritesEnabled(boolean favoritesEnabled) {
        this.favoritesEnabled = favoritesEnabled;
    }
}
