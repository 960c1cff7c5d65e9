package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import com.pelvolix.android.apps.commons.Constants;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.adapters.delegates.AppRateAdapterDelegate;

/**
 * The app-rate card: shown to a user who uses the app until it is rated or dismissed. Rating opens
 * the app's store page.
 */
public abstract class HomescreenAppRatePresenter {

    protected final Preferences preferences;
    protected final EventTracker eventTracker;
    private AppRateAdapterDelegate adapter;

    public HomescreenAppRatePresenter(Preferences preferences, EventTracker eventTracker) {
        this.preferences = preferences;
        this.eventTracker = eventTracker;
    }

    public void init(AppRateAdapterDelegate adapter) {
        this.adapter = adapter;
        adapter.setVisible(!preferences.getBoolean(Constants.KEY_APP_RATE_CARD_SHOWN, false)
                && isUserEngaged());
    }

    public void rate(int rating) {
        preferences.set(Constants.KEY_APP_RATE_CARD_SHOWN, true);
        eventTracker.click(HomescreenPresenter.SCREEN, "click.rate_app", String.valueOf(rating));
        hide();
        openStore();
    }

    public void dismissRate() {
        preferences.set(Constants.KEY_APP_RATE_CARD_SHOWN, true);
        eventTracker.click(HomescreenPresenter.SCREEN, "click.rate_dismiss");
        hide();
    }

    private void hide() {
        if (adapter != null) {
            adapter.setVisible(false);
        }
    }

    /** True when the user has used the app enough to be asked for a rating. */
    protected abstract boolean isUserEngaged();

    /** Opens the store page of the app. */
    protected abstract void openStore();
}
