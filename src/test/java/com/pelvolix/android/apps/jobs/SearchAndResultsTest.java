package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SplashActivity;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;
import com.pelvolix.stubs.server.ApiServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Jobs R1-R5 and E1: the search cards, suggestions, locate me, the results list, recent searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndResultsTest extends AppTestCase {

  /** The first start: the launcher asks for the country, and Spain is picked. */
  @Before public void searchInSpain() {
    pickCountry(Robolectric.buildActivity(SplashActivity.class).setup().get(), "Spain");
  }

  /** R1: typing on the home card shows the count; the search opens the results for the query. */
  @Test public void homeCardCountsWhileTypingAndOpensTheResults() {
    HomescreenActivity home = openHome();
    AutoCompleteTextView what = home.findViewById(R.id.what1);
    assertEquals("Madrid, Barcelona, Valencia", ((TextView) home.findViewById(R.id.where1)).getHint().toString());
    focus(what);
    type(what, "nurse");
    Button button = home.findViewById(R.id.form_button).findViewById(R.id.loading_button_button);
    waitFor(() -> button.getText().toString().equals("Search 2 jobs"));
    assertTrue(button.isEnabled());

    button.performClick();
    Intent next = resultsIntent(home);
    JobsQuery query = (JobsQuery) next.getSerializableExtra("query");
    assertEquals("nurse", query.getWhat());
    assertEquals("", query.getWhere());
  }

  /** R2: the fields suggest what and where from the API while typing. */
  @Test public void whatAndWhereSuggestionsAppearWhileTyping() {
    HomescreenActivity home = openHome();
    AutoCompleteTextView what = home.findViewById(R.id.what1);
    AutoCompleteTextView where = home.findViewById(R.id.where1);
    focus(what);
    what.setText("dev");
    waitFor(() -> !items(what).isEmpty());
    assertEquals(Arrays.asList("Android Developer", "Java Developer"), items(what));

    focus(where);
    where.setText("costa");
    waitFor(() -> !items(where).isEmpty());
    assertTrue(items(where).contains("Costa del Sol"));
  }

  /** R3: locate me on the home card fills "where" with the place of the device's location. */
  @Config(shadows = MadridGeocoder.class)
  @Test public void locateMeFillsWhereWithTheDevicePlace() {
    deviceIsInMadrid();
    HomescreenActivity home = openHome();
    focus(home.findViewById(R.id.what1));
    View locateMe = home.findViewById(R.id.form_where_icon_right);
    assertEquals(View.VISIBLE, locateMe.getVisibility());
    locateMe.performClick();
    AutoCompleteTextView where = home.findViewById(R.id.where1);
    waitFor(() -> where.getText().toString().equals("Madrid, Community of Madrid"));
    // A search for the located place finds the ads there: the API takes the place by its parts.
    home.findViewById(R.id.form_button).findViewById(R.id.loading_button_button).performClick();
    ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, resultsIntent(home)).setup().get();
    waitFor(() -> titles(resultsList(results)).size() == 3);
    assertTrue(titles(resultsList(results)).containsAll(Arrays.asList("Registered Nurse", "Java Developer")));
  }

  /** R4: the results show the first page of the matching ads and load the next one on scroll. */
  @Test public void resultsShowTheFirstPageAndTheNextOnScroll() {
    // Page 1 arrives before the list's first layout; the short list then shows its first rows,
    // and the server sees only page 1 until a scroll.
    ActivityController<ResultsActivity> controller = Robolectric
        .buildActivity(ResultsActivity.class, searchFromHome("e", "")).create().start().postCreate(null).resume();
    RecyclerView list = resultsList(controller.get());
    waitFor(() -> titles(list).size() == 5);
    controller.visible();
    long settled = System.currentTimeMillis() + 500;
    waitFor(() -> list.isLaidOut() && System.currentTimeMillis() > settled);
    assertEquals(Arrays.asList("1"), adsPagesAsked());

    list.scrollToPosition(4);
    waitFor(() -> titles(list).size() == 10);
    assertEquals(10, new HashSet<>(titles(list)).size());
    assertTrue(titles(list).containsAll(Arrays.asList("Registered Nurse", "Chef")));
    assertEquals(Arrays.asList("1", "2"), adsPagesAsked());
  }

  /** R5: the results screen's card runs a new search, with its count, and lists the last searches. */
  @Test public void serpCardRunsANewSearchAndListsTheLastSearches() {
    ResultsActivity results = openResults("nurse", "");
    waitFor(() -> titles(resultsList(results)).size() == 2);

    results.findViewById(R.id.last_searches_summary).performClick();
    AutoCompleteTextView what = results.findViewById(R.id.search_what_view);
    what.setText("developer");
    Button button = serpButton(results);
    waitCount(() -> button.getText().toString().equals("Search 2 jobs"));

    button.performClick();
    waitFor(() -> titles(resultsList(results)).size() == 2
        && titles(resultsList(results)).contains("Java Developer"));
    assertTrue(titles(resultsList(results)).contains("Android Developer"));
    waitFor(() -> lastSearches(results).size() == 2);
    assertEquals(Arrays.asList("developer", "nurse"), sorted(lastSearches(results)));
  }

  /** E1: each run search is stored once as a recent search, one with an empty "what" included. */
  @Test public void eachSearchIsStoredOnceAsARecentSearch() {
    ResultsActivity results = openResults("nurse", "");
    waitFor(() -> titles(resultsList(results)).size() == 2);
    searchOnSerpCard(results, "", "madrid");
    waitFor(() -> titles(resultsList(results)).size() == 3);
    searchOnSerpCard(results, "", "madrid");
    searchOnSerpCard(results, "nurse", "");
    waitFor(() -> titles(resultsList(results)).size() == 2);
    assertEquals(Arrays.asList("in madrid", "nurse"), sorted(lastSearches(results)));
  }

  /**
   * Home card rules: both fields empty shows the error and opens nothing; a 0 count disables the
   * search; a failed count restores the plain label and the keyboard search works again.
   */
  @Test public void homeCardErrorsZeroCountAndReEnable() throws IOException {
    HomescreenActivity home = openHome();
    AutoCompleteTextView what = home.findViewById(R.id.what1);
    focus(what);
    Button button = home.findViewById(R.id.form_button).findViewById(R.id.loading_button_button);
    button.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TextView error = home.findViewById(R.id.what_error);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals("Type what or where", error.getText().toString());
    assertNull(shadowOf(home).getNextStartedActivity());

    type(what, "zzz");
    waitFor(() -> button.getText().toString().equals("Search 0 jobs"));
    assertFalse(button.isEnabled());
    what.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertNull(shadowOf(home).getNextStartedActivity());

    server.stop();
    try {
      type(what, "nurse");
      waitFor(() -> button.getText().toString().equals("Search jobs"));
      assertTrue(button.isEnabled());
      what.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("nurse", ((JobsQuery) resultsIntent(home).getSerializableExtra("query")).getWhat());
    } finally {
      server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }
  }

  /** R4 states: no matches shows the no-results layout; a stopped server the connectivity state, and a tap retries. */
  @Test public void noMatchesAndNoServerShowTheirStatesAndATapRetries() throws IOException {
    ResultsActivity empty = openResults("zzz", "");
    View noResults = empty.findViewById(R.id.no_results_layout);
    waitFor(() -> noResults.getVisibility() == View.VISIBLE);
    assertEquals(Arrays.asList("No jobs found for this search", "Tap to change the search"),
        visibleTexts(noResults));
    assertEquals(View.GONE, empty.findViewById(R.id.results_list_container).getVisibility());
    assertEquals(View.VISIBLE, empty.findViewById(R.id.last_searches_form).getVisibility());

    Intent nurse = searchFromHome("nurse", "");
    server.stop();
    ResultsActivity results;
    try {
      results = Robolectric.buildActivity(ResultsActivity.class, nurse).setup().get();
      View layout = results.findViewById(R.id.no_results_layout);
      waitFor(() -> layout.getVisibility() == View.VISIBLE);
      assertEquals(Arrays.asList("No connection", "Tap to try again"), visibleTexts(layout));
      assertEquals("Connection problem, please try again", ShadowToast.getTextOfLatestToast());
    } finally {
      server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }
    results.findViewById(R.id.no_results_layout).performClick();
    waitFor(() -> titles(resultsList(results)).size() == 2);
    assertEquals(View.GONE, results.findViewById(R.id.no_results_layout).getVisibility());
    assertEquals(View.VISIBLE, results.findViewById(R.id.results_list_container).getVisibility());
  }

  /**
   * Results card rules: editing only "where" refreshes the count (0 disables the search), empty
   * fields show the error, and a denied location permission shows the snackbar.
   */
  @Test public void serpCardCountErrorAndDeniedLocation() {
    ResultsActivity results = openResults("nurse", "");
    waitFor(() -> titles(resultsList(results)).size() == 2);
    results.findViewById(R.id.last_searches_summary).performClick();
    AutoCompleteTextView what = results.findViewById(R.id.search_what_view);
    AutoCompleteTextView where = results.findViewById(R.id.search_where_view);
    assertEquals("Madrid, Barcelona, Valencia", where.getHint().toString());
    Button button = serpButton(results);
    what.setText("nurse");
    waitCount(() -> button.getText().toString().equals("Search 2 jobs"));
    where.setText("barcelona");
    waitCount(() -> button.getText().toString().equals("Search 0 jobs"));
    assertFalse(button.isEnabled());

    what.setText("");
    where.setText("");
    waitCount(() -> button.getText().toString().equals("Search jobs"));
    assertTrue(button.isEnabled());
    button.performClick();
    TextView error = results.findViewById(R.id.search_what_error);
    assertEquals(View.VISIBLE, error.getVisibility());
    assertEquals("Type what or where", error.getText().toString());

    results.findViewById(R.id.where_icon_location).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    String[] asked = shadowOf(results).getLastRequestedPermission().requestedPermissions;
    results.onRequestPermissionsResult(1, asked, denied(asked.length));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(visibleTexts(results.findViewById(android.R.id.content))
        .contains("Location permission denied"));
    assertEquals("", where.getText().toString());
  }

  // ---- helpers ----

  private static HomescreenActivity openHome() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    HomescreenActivity home = Robolectric.buildActivity(HomescreenActivity.class, next).setup().get();
    waitFor(() -> true);
    return home;
  }

  /** Runs a search from the home card and returns the intent it starts. */
  private static Intent searchFromHome(String what, String where) {
    HomescreenActivity home = openHome();
    ((TextView) home.findViewById(R.id.what1)).setText(what);
    ((TextView) home.findViewById(R.id.where1)).setText(where);
    home.findViewById(R.id.form_button).findViewById(R.id.loading_button_button).performClick();
    return resultsIntent(home);
  }

  private static ResultsActivity openResults(String what, String where) {
    Intent intent = searchFromHome(what, where);
    ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    waitFor(() -> true);
    return results;
  }

  private static Intent resultsIntent(Activity from) {
    shadowOf(Looper.getMainLooper()).idle();
    Intent next = shadowOf(from).getNextStartedActivity();
    assertNotNull("no activity started", next);
    assertEquals(ResultsActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  /** Fills the results screen's card and runs its search. */
  private static void searchOnSerpCard(ResultsActivity results, String what, String where) {
    results.findViewById(R.id.last_searches_summary).performClick();
    ((TextView) results.findViewById(R.id.search_what_view)).setText(what);
    ((TextView) results.findViewById(R.id.search_where_view)).setText(where);
    serpButton(results).performClick();
    waitFor(() -> true);
  }

  private static Button serpButton(ResultsActivity results) {
    return results.findViewById(R.id.search_button).findViewById(R.id.loading_button_button);
  }

  private static RecyclerView resultsList(ResultsActivity results) {
    return results.getSupportFragmentManager().findFragmentByTag("TagResultsListFragment")
        .getView().findViewById(R.id.results_recyclerview);
  }

  /** The titles of the ad rows of the list. */
  private static List<String> titles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView title = list.getChildAt(i).findViewById(R.id.ad_title_text);
      if (title != null) {
        titles.add(title.getText().toString());
      }
    }
    return titles;
  }

  /** The rows of the last searches on the results screen's card. */
  private static List<String> lastSearches(ResultsActivity results) {
    ViewGroup rows = results.findViewById(R.id.last_searches_list);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      texts.add(((TextView) rows.getChildAt(i)).getText().toString());
    }
    return texts;
  }

  private static List<String> items(AutoCompleteTextView field) {
    List<String> names = new ArrayList<>();
    ListAdapter adapter = field.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      names.add(String.valueOf(adapter.getItem(i)));
    }
    return names;
  }

  /** The page numbers of the ads searches the server received. */
  private static List<String> adsPagesAsked() {
    List<String> pages = new ArrayList<>();
    for (JsonElement element : server.state().getAsJsonArray("requests")) {
      JsonObject request = element.getAsJsonObject();
      JsonObject params = request.getAsJsonObject("params");
      if (request.get("path").getAsString().equals("/v1/jobs/ads") && params.has("page")
          && !params.has("per_page")) {
        pages.add(params.get("page").getAsString());
      }
    }
    return pages;
  }

  private static List<String> sorted(List<String> texts) {
    List<String> copy = new ArrayList<>(texts);
    Collections.sort(copy);
    return copy;
  }

  /** Types the text in two steps: the home card reports a change only once it has seen one. */
  private static void type(AutoCompleteTextView field, String text) {
    field.setText(text.substring(0, text.length() - 1));
    field.setText(text);
  }

  private static void focus(View field) {
    field.requestFocus();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** The results card asks for the count 600 ms after the last edit. */
  private static void waitCount(BooleanSupplier shown) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    waitFor(shown);
  }

  private static int[] denied(int count) {
    int[] results = new int[count];
    Arrays.fill(results, PackageManager.PERMISSION_DENIED);
    return results;
  }
}
