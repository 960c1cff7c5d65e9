/*
 * Fits the shared favourites adapter to job ads by passing it a favourite-card binder built from
 * the date and description formatters, together with HomescreenCardsModule's NoFavAdViewPolicy.
 */
package com.pelvolix.android.apps.jobs.ui.adapters;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.adapters.FavoritesDelegatesAdapter;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.injections.homescreen.HomescreenCardsModule;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import javax.inject.Inject;

/**
 * The favourite jobs list: each row is the medium job card; a tap opens the favourite.
 */
public class JobsFavoritesDelegatesAdapter extends FavoritesDelegatesAdapter<JobsAd> {

    /**
     * The binder is built here instead of being injected, so each adapter gets its own binder, and
     * all of them share the injected formatters.
     */
    @Inject
    public JobsFavoritesDelegatesAdapter(@ForActivityContext Context context,
            DateFormatter dateFormatter, DescriptionFormatter descriptionFormatter) {
        super(context, new JobsAdFavCardViewBinder(dateFormatter, descriptionFormatter),
                new HomescreenCardsModule.NoFavAdViewPolicy());
    }
}
