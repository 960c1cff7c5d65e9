/*
 * Robolectric tests drive the job results screen and its filters screen, checking the screens and
 * the requests the server recorded, which the tests read back as JSON. Each test builds a
 * ResultsActivity, either through the splash and homescreen search or straight from an intent
 * carrying a JobsQuery. It then clicks the results card's Filters button and builds the
 * FiltersActivity from the intent that was started for a result. Picking a dialog item in a filter
 * row sends a count request to the ads path, and the apply button shows that count. Applying
 * finishes the filters screen with the query, which one test feeds back into the still-running
 * results screen through the shared resultsController.
 */
package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.jobs.ui.activities.FiltersActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SplashActivity;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job R6: the filters screen opened from the results, its live count, reset and apply. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest extends AppTestCase {

  /**
   * Set by both ways of opening results, so a test can pause and resume the results screen around
   * receiving the filters' result, as happens while another activity is on top.
   */
  private ActivityController<ResultsActivity> resultsController;

  /**
   * Runs before every test; commit() writes synchronously, so the country is stored before any
   * activity reads it.
   */
  @Before public void spanishSearches() {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putString("country_code", "es").commit();
  }

  @Test public void filtersFromTheResultsCardNarrowTheList() {
    ResultsActivity results = searchFromTheStart("nurse", "Madrid");
    waitFor(() -> listTexts(results).contains("Night Shift Nurse"));
    assertTrue(listTexts(results).contains("Registered Nurse"));

    FiltersActivity filters = openFilters(results);
    // With no filter picked, the apply button shows 2, the same number as the two ads listed for
    // nurse in Madrid.
    assertEquals(app().getString(R.string.filters_apply, 2), applyText(filters));
    List<String> titles = new ArrayList<>();
    ViewGroup container = filters.findViewById(R.id.filters_container);
    for (int i = 0; i < container.getChildCount(); i++) {
      titles.add(((TextView) container.getChildAt(i).findViewById(R.id.filter_title)).getText().toString());
    }
    // The rows must come in exactly this order: sort order first, then date, salary, contract,
    // company, type, working hours, experience, city and region.
    assertEquals(titles(R.string.filter_order, R.string.detail_job_date, R.string.detail_job_salary,
        R.string.detail_job_contract, R.string.detail_job_company, R.string.detail_job_type,
        R.string.detail_job_working_hours, R.string.detail_job_experience, R.string.detail_job_city,
        R.string.detail_job_region), titles);

    // Dialog labels carry the count for each value. Picking "temporary (1)" must send a count
    // request with job_type=temporary, and the button then shows 1.
    pick(filters, R.string.detail_job_contract, "temporary (1)");
    waitFor(() -> applyText(filters).equals(app().getString(R.string.filters_apply, 1)));
    assertTrue(adsParams().stream().anyMatch(p -> isCount(p) && "temporary".equals(value(p, "job_type"))));
    // The row shows the bare value, without the "(1)" count suffix from the dialog label.
    assertEquals("temporary", rowValue(filters, R.string.detail_job_contract));

    Intent data = apply(filters);
    // The started intent is still queued because openFilters only peeked at it. receiveResult
    // matches it to request code 10 and hands the data to the paused results screen, which reloads
    // on resume.
    resultsController.pause();
    shadowOf(results).receiveResult(shadowOf(results).getNextStartedActivity(), Activity.RESULT_OK, data);
    resultsController.resume();
    waitFor(() -> !listTexts(results).contains("Registered Nurse")
        && listTexts(results).contains("Night Shift Nurse"));
    // reduce((a, b) -> b) keeps the newest non-count request, which is the reloaded search. It
    // must combine the original what and where with the new filter.
    JsonObject search = adsParams().stream().filter(p -> !isCount(p)).reduce((a, b) -> b).get();
    assertEquals("temporary", value(search, "job_type"));
    assertEquals("nurse", value(search, "what"));
    assertEquals("Madrid", value(search, "where"));

    // The applied filter travels with the search, so a second filters screen opens already showing
    // temporary and a count of 1.
    FiltersActivity again = openFilters(results);
    assertEquals("temporary", rowValue(again, R.string.detail_job_contract));
    assertEquals(app().getString(R.string.filters_apply, 1), applyText(again));
  }

  @Test public void resetDropsTheFiltersButKeepsTheSearch() {
    ResultsActivity results = openResults("nurse");
    waitFor(() -> listTexts(results).contains("Registered Nurse"));
    FiltersActivity filters = openFilters(results);

    // Sort order is a filter row too. It changes no count, so the test waits for order=date in the
    // latest request instead.
    pick(filters, R.string.filter_order, "date");
    waitFor(() -> "date".equals(value(lastAdsParams(), "order")));
    pick(filters, R.string.detail_job_contract, "permanent (1)");
    waitFor(() -> applyText(filters).equals(app().getString(R.string.filters_apply, 1)));
    // A salary minimum of 30000 on top of permanent leaves no matches, so the button shows 0.
    clickRangeMin(filters, "30000");
    waitFor(() -> applyText(filters).equals(app().getString(R.string.filters_apply, 0)));
    JsonObject both = lastAdsParams();
    assertEquals("permanent", value(both, "job_type"));
    assertEquals("30000", value(both, "salary_min"));

    // Waiting for a request beyond this count makes sure the 2 shown afterwards comes from a count
    // request sent by the reset.
    int before = requests().size();
    filters.findViewById(R.id.filters_reset_button).performClick();
    waitFor(() -> requests().size() > before
        && applyText(filters).equals(app().getString(R.string.filters_apply, 2)));
    JsonObject reset = lastAdsParams();
    assertEquals("nurse", value(reset, "what"));
    assertEquals("Madrid", value(reset, "where"));
    assertEquals("es", value(reset, "country"));
    // Reset drops the filters entirely rather than sending them empty, but it keeps what, where,
    // country and the sort order.
    assertFalse(reset.has("job_type"));
    assertFalse(reset.has("salary_min"));
    assertEquals("date", value(reset, "order"));
    String any = app().getString(R.string.filter_selection_any);
    // The contract row goes back to the localized "any" label.
    assertEquals(any, rowValue(filters, R.string.detail_job_contract));

    // The query handed back after a reset keeps the search and the sort, with a null job type and
    // a null salary minimum.
    JobsQuery query = (JobsQuery) apply(filters).getSerializableExtra("query");
    assertEquals("nurse", query.getWhat());
    assertEquals("Madrid", query.getWhere());
    assertEquals("es", query.getCountry());
    assertNull(query.getJobType());
    assertNull(query.getSalaryMin());
    assertEquals("date", query.getSort());
  }

  @Test public void aFailingCountShowsTheToastAndKeepsTheTotal() {
    ResultsActivity results = openResults("nurse");
    waitFor(() -> listTexts(results).contains("Registered Nurse"));
    FiltersActivity filters = openFilters(results);
    String two = app().getString(R.string.filters_apply, 2);

    // The next request, the count for temporary, is answered with status 500.
    server.failNext(1, 500);
    int before = requests().size();
    pick(filters, R.string.detail_job_contract, "temporary (1)");
    waitFor(() -> requests().size() > before && ShadowToast.getTextOfLatestToast() != null);
    assertEquals(app().getString(R.string.connectivity_problem_toast), ShadowToast.getTextOfLatestToast());
    // After the failed count the button keeps the last good total of 2 and stays enabled, so the
    // search can still be applied.
    assertEquals(two, applyText(filters));
    assertTrue(filters.findViewById(R.id.filters_apply_button).isEnabled());
  }

  @Test public void theFiltersButtonWaitsForAnAnswer() {
    // The results search itself fails here, so no answer ever arrives.
    server.failNext(1, 500);
    ResultsActivity results = openResults("nurse");
    waitFor(() -> requests().size() > 0 && ShadowToast.getTextOfLatestToast() != null);
    // Until a search has answered, clicking Filters starts nothing.
    results.findViewById(R.id.last_searches_filters).performClick();
    waitFor(() -> true);
    assertNull(shadowOf(results).getNextStartedActivity());
  }

  // ---- helpers ----

  /** From the launcher: the homescreen card's search opens the results screen. */
  private ResultsActivity searchFromTheStart(String what, String where) {
    // setup() runs the activity through create, start and resume. The splash's next intent is used
    // to build the homescreen, so the launcher path is followed as the app wires it.
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    HomescreenActivity home = Robolectric.buildActivity(HomescreenActivity.class, next).setup().get();
    waitFor(() -> true);
    // No results list hears the Filters button on the homescreen: only the results card offers it.
    assertEquals(View.GONE, home.findViewById(R.id.last_searches_filters).getVisibility());
    View form = home.findViewById(R.id.homescreen_form);
    ((TextView) form.findViewById(R.id.what1)).setText(what);
    ((TextView) form.findViewById(R.id.where1)).setText(where);
    // The search click goes to the button nested inside the form's loading button.
    form.findViewById(R.id.form_button).findViewById(R.id.loading_button_button).performClick();
    waitFor(() -> true);
    Intent search = shadowOf(home).getNextStartedActivity();
    assertEquals(ResultsActivity.class.getName(), search.getComponent().getClassName());
    // Kept in the field so that tests can later pause and resume this activity.
    resultsController = Robolectric.buildActivity(ResultsActivity.class, search).setup();
    return resultsController.get();
  }

  private ResultsActivity openResults(String what) {
    // Skips splash and homescreen: the same nurse, Madrid and es search is passed to results
    // directly.
    JobsQuery query = new JobsQuery(what, "Madrid");
    query.setCountry("es");
    Intent intent = new Intent(app(), ResultsActivity.class).putExtra("query", query);
    resultsController = Robolectric.buildActivity(ResultsActivity.class, intent).setup();
    return resultsController.get();
  }

  /** Clicks the results card's Filters button and opens the screen it starts. */
  private FiltersActivity openFilters(ResultsActivity results) {
    assertEquals(View.VISIBLE, results.findViewById(R.id.last_searches_filters).getVisibility());
    results.findViewById(R.id.last_searches_filters).performClick();
    waitFor(() -> true);
    // Peeking rather than taking leaves the intent queued, so
    // filtersFromTheResultsCardNarrowTheList can later take it with getNextStartedActivity and
    // deliver the result to it.
    ShadowActivity.IntentForResult started = shadowOf(results).peekNextStartedActivityForResult();
    assertNotNull(started);
    assertEquals(FiltersActivity.class.getName(), started.intent.getComponent().getClassName());
    // The request code must be 10, because receiveResult pairs the result with this request.
    assertEquals(10, started.requestCode);
    FiltersActivity filters = Robolectric.buildActivity(FiltersActivity.class, started.intent).setup().get();
    waitFor(() -> true);
    return filters;
  }

  /**
   * The filters screen must finish itself with RESULT_OK. The returned intent carries the query
   * under the "query" extra.
   */
  private Intent apply(FiltersActivity filters) {
    filters.findViewById(R.id.filters_apply_button).performClick();
    waitFor(() -> true);
    assertTrue(filters.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(filters).getResultCode());
    return shadowOf(filters).getResultIntent();
  }

  /** Taps the row with that title and picks the dialog item with that label. */
  private void pick(FiltersActivity filters, int title, String label) {
    row(filters, title).performClick();
    clickItem(label);
  }

  private void clickRangeMin(FiltersActivity filters, String label) {
    row(filters, R.string.detail_job_salary).findViewById(R.id.filter_min_value).performClick();
    clickItem(label);
  }

  /**
   * Matches the whole label, count suffix included, against the latest dialog. If no item matches,
   * an AssertionError names the missing label.
   */
  private void clickItem(String label) {
    waitFor(() -> true);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    CharSequence[] items = shadowOf(dialog).getItems();
    for (int i = 0; i < items.length; i++) {
      if (items[i].toString().equals(label)) {
        shadowOf(dialog).clickOnItem(i);
        waitFor(() -> true);
        return;
      }
    }
    throw new AssertionError("no item " + label + " in the dialog");
  }

  /**
   * Finds the first row whose title equals the localized title string and fails with its text if
   * there is none.
   */
  private View row(FiltersActivity filters, int title) {
    ViewGroup container = filters.findViewById(R.id.filters_container);
    for (int i = 0; i < container.getChildCount(); i++) {
      View row = container.getChildAt(i);
      if (((TextView) row.findViewById(R.id.filter_title)).getText().toString().equals(app().getString(title))) {
        return row;
      }
    }
    throw new AssertionError("no row " + app().getString(title));
  }

  private String rowValue(FiltersActivity filters, int title) {
    return ((TextView) row(filters, title).findViewById(R.id.filter_value)).getText().toString();
  }

  private static String applyText(FiltersActivity filters) {
    return ((TextView) filters.findViewById(R.id.filters_apply_button)).getText().toString();
  }

  private static List<String> listTexts(ResultsActivity results) {
    View list = results.findViewById(R.id.results_recyclerview);
    // Before the list is inflated this returns an empty list, so waitFor conditions read false
    // instead of throwing.
    return list == null ? new ArrayList<>() : visibleTexts(list);
  }

  private static List<String> titles(int... ids) {
    List<String> titles = new ArrayList<>();
    for (int id : ids) {
      titles.add(app().getString(id));
    }
    return titles;
  }

  private static JsonArray requests() {
    return server.state().getAsJsonArray("requests");
  }

  /** The parameters of the search and count requests the stand-in received, in order. */
  private static List<JsonObject> adsParams() {
    List<JsonObject> params = new ArrayList<>();
    for (JsonElement request : requests()) {
      // Search and count requests share this path; isCount tells them apart.
      if (request.getAsJsonObject().get("path").getAsString().equals("/v1/jobs/ads")) {
        params.add(request.getAsJsonObject().getAsJsonObject("params"));
      }
    }
    return params;
  }

  private static JsonObject lastAdsParams() {
    List<JsonObject> params = adsParams();
    // An empty record fails the test here rather than with an index error.
    assertFalse(params.isEmpty());
    return params.get(params.size() - 1);
  }

  /** A count asks for no ads (per_page 0). */
  private static boolean isCount(JsonObject params) {
    // The value is compared as a string, so a count request must send per_page as "0".
    return "0".equals(value(params, "per_page"));
  }

  private static String value(JsonObject params, String key) {
    // Gives null for a missing key, which lets assertEquals and has checks treat absence alike.
    return params.has(key) ? params.get(key).getAsString() : null;
  }

  private static android.app.Application app() {
    return RuntimeEnvironment.getApplication();
  }
}
