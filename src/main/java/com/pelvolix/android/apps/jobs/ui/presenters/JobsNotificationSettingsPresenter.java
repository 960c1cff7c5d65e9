/*
 * Specialises the shared notification settings presenter for job ads and job queries by fixing its
 * type parameters. All behaviour and dependencies live in NotificationSettingsPresenter.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.controller.SearchesController;
import com.pelvolix.android.apps.commons.database.DbAdapter;
import com.pelvolix.android.apps.commons.ui.dialogs.PushNotificationDialog;
import com.pelvolix.android.apps.commons.ui.presenters.NotificationSettingsPresenter;
import com.pelvolix.android.apps.commons.utils.SearchViewModelFactory;

/**
 * The DbAdapter must be typed for JobsAd and JobsQuery to match the superclass's type arguments.
 */
public class JobsNotificationSettingsPresenter extends NotificationSettingsPresenter<JobsAd, JobsQuery> {

    /**
     * All arguments go to the superclass in the same order.
     */
    public JobsNotificationSettingsPresenter(
            Context context,
            Bus bus,
            ApiRequestManager requestManager,
            DbAdapter<JobsAd, JobsQuery> dbAdapter,
            SearchViewModelFactory searchViewModelFactory,
            PushNotificationDialog pushNotificationDialog,
            SearchesController searchesController) {
        super(context, bus, requestManager, dbAdapter, searchViewModelFactory, pushNotificationDialog, searchesController);
    }

}
