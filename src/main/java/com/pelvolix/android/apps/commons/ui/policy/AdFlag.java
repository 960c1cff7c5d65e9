package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Display flags a policy hands to the binders; SINGLE_LINE_TITLE carries a Boolean.
 */
public enum AdFlag {
    SINGLE_LINE_TITLE
}
