package com.pelvolix.android.apps.commons.ui.widgets.decoration;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Animates cards coming and going, but not a card whose content changed, so a refreshed card does
 * not blink.
 */
public class NoChangeItemAnimator extends DefaultItemAnimator {

    public NoChangeItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
