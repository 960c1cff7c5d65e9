/*
 * Runs the homescreen's one-time prompts from resume, which stores each visit time in preferences.
 * Before onboarding is complete, it expands the search form once per presenter. Afterwards, a
 * return after 30 or more days opens the feedback dialog, but only once ever. The other methods
 * track a click and then delegate to the navigator or the tracker.
 */
package com.pelvolix.android.apps.commons.ui.presenters.homescreen;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.navigator.CommonBaseNavigator;
import com.pelvolix.android.apps.commons.ui.viewers.homescreen.HomescreenViewer;

/**
 * The homescreen itself: opens favourites and settings, expands the search form on opening until
 * the user made a first search, and asks a user who comes back after a long absence for feedback
 * once.
 */
public class HomescreenPresenter {

    public static final String SCREEN = "screen.homescreen";
    static final String KEY_LAST_VISIT = "homescreen_last_visit";
    static final String KEY_REENGAGE_ASKED = "homescreen_reengage_asked";
    /** An absence of this many days or more counts as coming back. */
    static final long REENGAGE_DAYS = 30;
    /**
     * One day is 86,400,000 ms. Times REENGAGE_DAYS this gives 2,592,000,000 ms, which is computed
     * in long.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    protected final Preferences preferences;
    protected final EventTracker eventTracker;
    protected final OnBoardStatus onBoardStatus;
    protected final CommonBaseNavigator navigator;
    protected HomescreenViewer viewer;
    /**
     * This flag is not stored, so a new presenter instance expands the form again while onboarding
     * is unfinished.
     */
    private boolean formOffered;

    public HomescreenPresenter(Preferences preferences, EventTracker eventTracker,
            OnBoardStatus onBoardStatus, CommonBaseNavigator navigator) {
        this.preferences = preferences;
        this.eventTracker = eventTracker;
        this.onBoardStatus = onBoardStatus;
        this.navigator = navigator;
    }

    public void init(HomescreenViewer viewer) {
        this.viewer = viewer;
        eventTracker.view(SCREEN);
    }

    public void resume() {
        if (viewer == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // The read comes before the write, so lastVisit holds the previous resume. A value of 0
        // means no earlier visit, and the lastVisit > 0 check keeps a first visit from counting as
        // an absence. The time is updated on both branches.
        long lastVisit = preferences.getLong(KEY_LAST_VISIT, 0L);
        preferences.set(KEY_LAST_VISIT, now);
        if (!onBoardStatus.isOnBoardCompleted()) {
            if (!formOffered) {
                formOffered = true;
                viewer.expandForm();
            }
        } else if (lastVisit > 0 && now - lastVisit >= REENGAGE_DAYS * DAY_MILLIS
                && !preferences.getBoolean(KEY_REENGAGE_ASKED, false)) {
            // Example: last visit on day 0 and resume on day 31. Since 31 days is at least 30, the
            // flag is saved first and the dialog opens; because of the saved flag, it never opens
            // again.
            preferences.set(KEY_REENGAGE_ASKED, true);
            viewer.openReengageFeedbackDialog();
        }
    }

    public void openFavorites() {
        eventTracker.click(SCREEN, "click.all_favorites");
        navigator.openFavorites();
    }

    public void openSettings() {
        eventTracker.click(SCREEN, "click.settings");
        navigator.openSettings();
    }

    public void sendReengageFeedback(String option, String feedback) {
        // The label is the option alone, or "option: feedback" when feedback is non-empty, e.g.
        // "other: slow".
        eventTracker.click(SCREEN, "click.reengage_feedback",
                option + (feedback == null || feedback.isEmpty() ? "" : ": " + feedback));
    }
}
