/*
 * Specializes the shared request-info presenter to JobsAd without adding behavior; the constructor
 * forwards its four dependencies unchanged to RequestInfoPresenter.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.ApiRequestManager;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;
import com.pelvolix.android.apps.commons.ui.presenters.RequestInfoPresenter;

public class JobsRequestInfoPresenter extends RequestInfoPresenter<JobsAd> {
  public JobsRequestInfoPresenter(Context context, EventTracker eventTracker,
                                  Preferences preferences, ApiRequestManager requestManager) {
    super(context, eventTracker, preferences, requestManager);
  }
}
