package com.pelvolix.android.apps.jobs.controllers;

import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.controller.AdController;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;

import javax.inject.Inject;

/** The ad controller of the jobs app (the filters screen asks it for counts and options). */
public class JobsAdController extends AdController {

    @Inject
    public JobsAdController(ApiRequestManager requestManager, JobsDbAdapter dbAdapter) {
        super(requestManager, dbAdapter);
    }
}
