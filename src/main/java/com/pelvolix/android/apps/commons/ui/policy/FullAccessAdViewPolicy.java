/*
 * Gives every ad in the results list the open action plus a favourite toggle, forbids no fields,
 * and asks for titles that are not limited to one line.
 */
package com.pelvolix.android.apps.commons.ui.policy;

import com.pelvolix.android.apps.commons.api.pojos.Ad;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Policy for the results list: every ad opens and can be marked or unmarked as favourite.
 */
public class FullAccessAdViewPolicy implements AdViewPolicy {

    @Override
    public List<AdAction> getAvailableActions(Ad ad) {
        // Each method here builds a new list or map on each call, so a caller that changes one
        // does not change what later calls return.
        List<AdAction> actions = new ArrayList<>();
        actions.add(AdAction.OPEN);
        // An ad already marked as favourite gets UNFAVORITE; any other ad, or a null one, gets
        // FAVORITE.
        actions.add(ad != null && ad.isFavorite() ? AdAction.UNFAVORITE : AdAction.FAVORITE);
        return actions;
    }

    @Override
    public List<AdAction> getAvailableContextualActions(Ad ad) {
        List<AdAction> actions = new ArrayList<>();
        actions.add(ad != null && ad.isFavorite() ? AdAction.UNFAVORITE : AdAction.FAVORITE);
        return actions;
    }

    @Override
    public List<AdField> getForbiddenFields() {
        return new ArrayList<>();
    }

    @Override
    public Map<AdFlag, Object> getFlags() {
        Map<AdFlag, Object> flags = new EnumMap<>(AdFlag.class);
        flags.put(AdFlag.SINGLE_LINE_TITLE, false);
        return flags;
    }
}
