package com.pelvolix.android.apps.commons.ui.policy;

/**
 * Listener for an action on a value shown by a card or row.
 */
public interface OnActionListener<A, V> {
    void onAction(A action, V value);
}
