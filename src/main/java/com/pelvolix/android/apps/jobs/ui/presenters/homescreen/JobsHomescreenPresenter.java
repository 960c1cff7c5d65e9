/*
 * Binds the shared homescreen presenter to the jobs app. The injected constructor receives the
 * preferences, event tracker, onboarding status and jobs navigator and passes all four unchanged
 * to HomescreenPresenter, adding no behaviour of its own.
 */
package com.pelvolix.android.apps.jobs.ui.presenters.homescreen;

import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.homescreen.HomescreenPresenter;
import com.pelvolix.android.apps.jobs.navigation.JobsNavigator;

import javax.inject.Inject;

/**
 * The jobs homescreen, navigating with the jobs navigator.
 */
public class JobsHomescreenPresenter extends HomescreenPresenter {

    @Inject
    public JobsHomescreenPresenter(Preferences preferences, EventTracker eventTracker,
            OnBoardStatus onBoardStatus, JobsNavigator navigator) {
        super(preferences, eventTracker, onBoardStatus, navigator);
    }
}
