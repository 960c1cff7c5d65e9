package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Actions of a homescreen message card.
 */
public enum MessageAction {
    SHOW,
    DISMISS
}
