package com.pelvolix.android.apps.commons.ui.policy;

/**
 * What a user can do with an ad shown in a list row.
 */
public enum AdAction {
    OPEN,
    FAVORITE,
    UNFAVORITE
}
