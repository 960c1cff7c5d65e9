package com.pelvolix.android.apps.commons.ui.presenters;

/**
 * Base of the presenters that follow their view's lifecycle: start when shown, destroy when gone.
 */
public class EmptyPresenter {

    public EmptyPresenter() {
    }

    public void start() {
    }

    public void destroy() {
    }
}
