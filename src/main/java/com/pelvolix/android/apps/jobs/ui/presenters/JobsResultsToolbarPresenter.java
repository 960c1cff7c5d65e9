/*
 * Adapts the shared results toolbar to job queries. updateFilters decodes the query's filter map
 * with Gson and shows it as filter chips. removeFilter edits the query and asks the viewer to
 * reload, and initQuery starts a new query from free text. Salary bounds are handled as one unit
 * both ways: they are shown as a single chip and cleared together.
 */
package com.pelvolix.android.apps.jobs.ui.presenters;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.ui.model.FilterViewModel;
import com.pelvolix.android.apps.commons.ui.presenters.ResultsToolbarPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class JobsResultsToolbarPresenter extends ResultsToolbarPresenter<JobsQuery> {

  @Inject public JobsResultsToolbarPresenter(@ForActivityContext Context context, Bus bus,
      StringHelper stringHelper, Preferences preferences, Gson gson) {
    super(context, bus, stringHelper, preferences, gson);
  }

  /**
   * Shows every decoded filter except the hidden keys; it uses the base presenter's viewer without
   * a null check, so a viewer must already be attached.
   */
  @Override public void updateFilters(JobsQuery query) {
    List<FilterViewModel> filters = parseFilterViewModels(query.getFilters(gson));
    viewer.showFilters(filters);
  }

  @Override public void removeFilter(JobsQuery query, String key) {
    // Either salary key clears both bounds, to match the single combined chip built in
    // parseFilterViewModels; key must be non-null because equals is called on it.
    if (key.equals("salary_min") || key.equals("salary_max")) {
      query.setSalaryMin(null);
      query.setSalaryMax(null);
    } else {
      query.removeFilter(gson, key);
    }
    viewer.reloadResults();
  }

  /**
   * Sets only what; where, the filters and the other query fields keep the defaults of a new
   * JobsQuery.
   */
  @Override protected JobsQuery initQuery(String what) {
    JobsQuery jobsQuery = new JobsQuery();
    jobsQuery.setWhat(what);
    return jobsQuery;
  }

  private List<FilterViewModel> parseFilterViewModels(Map<String, String> filters) {
    List<String> keys = new ArrayList<>(filters.keySet());
    List<FilterViewModel> filtersViewModel = new ArrayList<>();

    // Makes the salary_min and salary_max pair yield one chip, keyed by whichever of the two keys
    // the map returns first.
    boolean salaryAdded = false;

    for (int i = 0; i < keys.size(); i++) {
      String key = keys.get(i);

      if (isShowableFilter(key)) {
        FilterViewModel filterViewModel = null;
        if (key.equals("salary_min") || key.equals("salary_max")) {
          if (!salaryAdded) {
            String salaryMin = filters.get("salary_min");
            String salaryMax = filters.get("salary_max");
            String salaryString;
            // Each bound must parse as a long, otherwise Long.valueOf throws
            // NumberFormatException. With no minimum and a maximum of 30000, the chip shows "0 - "
            // plus the formatted 30000; with no maximum and a minimum of 20000, it shows "+ " plus
            // the formatted 20000.
            if (salaryMin == null) {
              salaryString = "0 - " + stringHelper.format(StringHelper.Unit.PRICE,
                  Long.valueOf(salaryMax));
            } else if (salaryMax == null) {
              salaryString = "+ " + stringHelper.format(StringHelper.Unit.PRICE,
                  Long.valueOf(salaryMin));
            } else {
              salaryString = stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(salaryMin)) +
                  " - " + stringHelper.format(StringHelper.Unit.PRICE, Long.valueOf(salaryMax));
            }
            salaryAdded = true;
            filterViewModel = new FilterViewModel(keys.get(i), salaryString);
          }
        } else {
          String filter = filters.get(key);
          filterViewModel = new FilterViewModel(keys.get(i), filter);
        }
        if (filterViewModel != null) {
          filtersViewModel.add(filterViewModel);
        }
      }
    }

    return filtersViewModel;
  }

  /**
   * The keys order, mobile_friendly and date stay in the query but never get a chip.
   */
  private boolean isShowableFilter(String key) {
    return !(key.equals("order") || key.equals("mobile_friendly") || key.equals("date"));
  }
}
