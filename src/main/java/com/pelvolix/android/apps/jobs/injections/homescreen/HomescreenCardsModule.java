/*
 * Supplies the favourites card's ad rows to the Dagger 1 graph: a row binder, a row policy that
 * only lets an ad be opened and hides the favourite icon, and the adapter delegate built on the
 * activity context. None of the methods is scoped, so each injection gets a new object. Because
 * complete is false, the formatters and the activity context come from other modules in the same
 * graph.
 */
package com.pelvolix.android.apps.jobs.injections.homescreen;

import android.content.Context;

import com.pelvolix.android.apps.commons.api.pojos.Ad;
import com.pelvolix.android.apps.commons.injections.ForFavoriteCardSnippet;
import com.pelvolix.android.apps.commons.injections.NoFavAdPolicy;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.ui.binders.AdViewBinder;
import com.pelvolix.android.apps.commons.ui.policy.AdAction;
import com.pelvolix.android.apps.commons.ui.policy.AdField;
import com.pelvolix.android.apps.commons.ui.policy.AdFlag;
import com.pelvolix.android.apps.commons.ui.policy.AdViewPolicy;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.jobs.ui.adapters.FavouritesViewAdapterDelegate;
import com.pelvolix.android.apps.jobs.ui.adapters.JobsAdFavCardViewBinder;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsFavouritesCardView;
import com.pelvolix.android.apps.jobs.utils.DescriptionFormatter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Dagger 1 bindings of the homescreen cards: the favourites card and its rows.
 */
@dagger.Module(
    injects = {
        JobsFavouritesCardView.class
    },
    complete = false,
    library = true
)
public class HomescreenCardsModule {

    /**
     * Rows of the favourites card: they open the ad and show no favourite icon.
     */
    public static class NoFavAdViewPolicy implements AdViewPolicy {

        /**
         * The ad is ignored, so every row offers just OPEN; a new list is built on each call.
         */
        @Override
        public List<AdAction> getAvailableActions(Ad ad) {
            List<AdAction> actions = new ArrayList<>();
            actions.add(AdAction.OPEN);
            return actions;
        }

        @Override
        public List<AdAction> getAvailableContextualActions(Ad ad) {
            // Every ad gets an empty contextual action list, built anew on each call, so a caller
            // adding to it affects nothing else.
            return new ArrayList<>();
        }

        @Override
        public List<AdField> getForbiddenFields() {
            // singletonList is immutable, so it is copied into an ArrayList to hand the caller a
            // list it can change.
            return new ArrayList<>(Collections.singletonList(AdField.FAVORITE_ICON));
        }

        @Override
        public Map<AdFlag, Object> getFlags() {
            // The EnumMap is keyed by the AdFlag enum; only SINGLE_LINE_TITLE is set, to true, and
            // a new map is returned on each call.
            Map<AdFlag, Object> flags = new EnumMap<>(AdFlag.class);
            flags.put(AdFlag.SINGLE_LINE_TITLE, true);
            return flags;
        }
    }

    @Provides
    @ForFavoriteCardSnippet
    AdViewBinder provideFavoriteCardBinder(DateFormatter dateFormatter,
            DescriptionFormatter descriptionFormatter) {
        return new JobsAdFavCardViewBinder(dateFormatter, descriptionFormatter);
    }

    @Provides
    @NoFavAdPolicy
    AdViewPolicy provideNoFavAdPolicy() {
        return new NoFavAdViewPolicy();
    }

    // The return type is the commons delegate but the object is the jobs subclass, so anything
    // injecting the commons type gets the jobs implementation.
    @Provides
    com.pelvolix.android.apps.commons.ui.adapters.delegates.FavouritesViewAdapterDelegate
            provideFavouritesViewAdapterDelegate(@ForActivityContext Context context) {
        return new FavouritesViewAdapterDelegate(context);
    }
}
