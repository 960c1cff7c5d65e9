package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Parts of an ad row that a policy can forbid.
 */
public enum AdField {
    FAVORITE_ICON
}
