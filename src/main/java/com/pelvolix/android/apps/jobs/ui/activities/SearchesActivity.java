/*
 * Specialises the shared searches screen to JobsQuery searches and supplies the injection modules
 * that UiSearchesModules builds for this activity.
 */
package com.pelvolix.android.apps.jobs.ui.activities;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.jobs.injections.searches.home.UiSearchesModules;

public class SearchesActivity extends com.pelvolix.android.apps.commons.ui.activities.SearchesActivity<JobsQuery> {

  @Override
  protected Object[] getInjectModules() {
    return UiSearchesModules.list(this);
  }
}
