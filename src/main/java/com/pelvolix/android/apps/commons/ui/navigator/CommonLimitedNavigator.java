package com.pelvolix.android.apps.commons.ui.navigator;

/**
 * The navigator as seen by the shared dialogs.
 */
public interface CommonLimitedNavigator {
}
