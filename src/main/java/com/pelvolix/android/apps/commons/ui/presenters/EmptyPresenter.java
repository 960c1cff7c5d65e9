package com.pelvolix.android.apps.commons.ui.presenters;

/**
 * Base of the presenters that follow their view's lifecycle: start when shown, destroy when gone.
 */
public class EmptyPresenter {

    private boolean started;

    public EmptyPresenter() {
    }

    public void start() {
        started = true;
    }

    public void destroy() {
        started = false;
    }

    protected boolean isStarted() {
        return started;
    }
}
