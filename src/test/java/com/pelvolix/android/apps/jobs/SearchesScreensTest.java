/*
 * Robolectric tests that drive the recent searches, searches, home and ResultsActivityOld screens
 * and check both what each screen shows and what the API server inherited from AppTestCase
 * recorded. Each test first pins the device's Android ID, so that server-side data can be looked
 * up under DEVICE. Server checks read the JSON from server.state(): a "requests" array whose
 * entries carry method, path, params and headers, a "recent_searches" object keyed by device ID,
 * and a "push_registrations" array. The phone's stored searches are reached through a
 * SearchesRepository built over the database adapter of an unshown RecentSearchesActivity, found
 * by reflection. Searches are run through a real ResultsActivity, so the local store and the
 * server both see them as they would in use.
 */
package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.provider.Settings;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.Search;
import com.pelvolix.android.apps.commons.controller.SearchesRepository;
import com.pelvolix.android.apps.commons.googlecloudmessaging.NotificationFactory;
import com.pelvolix.android.apps.commons.googlecloudmessaging.PushNotificationData;
import com.pelvolix.android.apps.commons.ui.widgets.SearchListItemView;
import com.pelvolix.android.apps.jobs.database.JobsDbAdapter;
import com.pelvolix.android.apps.jobs.ui.activities.HomeActivity;
import com.pelvolix.android.apps.jobs.ui.activities.RecentSearchesActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivityOld;
import com.pelvolix.android.apps.jobs.ui.activities.SearchesActivity;
import com.pelvolix.android.apps.jobs.ui.widgets.SearchWhatWhereView;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Tests share the static server and the app's stored data within a run, so helpers count requests
 * before acting and compare against that count rather than against absolute totals.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchesScreensTest extends AppTestCase {

  /**
   * Written as ANDROID_ID before each test; serverSearch looks under this key, and the DELETE and
   * push registration assertions expect exactly this value.
   */
  private static final String DEVICE = "device-t6";

  /**
   * The Robolectric application, set in setDevice; used for the content resolver, strings,
   * connectivity service and Preferences.
   */
  private Application app;

  @Before public void setDevice() {
    app = RuntimeEnvironment.getApplication();
    // Runs before any screen is built, so every request a screen sends can already carry this ID.
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
  }

  // ---- E2 RecentSearchesActivity ----

  @Test public void recentSearchesListReRunsOneAndDeletesOne() throws IOException {
    // Makes searches carry country "es", which the last assertions of this test check on both the
    // request and the rerun query.
    preferences().set(Preferences.KEY_COUNTRY_CODE, "es");
    // The server numbers searches from everywhere, so this device's are not its first.
    new URL(app.getString(R.string.api_base_url) + "v1/jobs/ads?country=es&what=chef&device_id=elsewhere")
        .openStream().close();
    // Each call waits for a new wall-clock second, so the three searches get distinct stored times
    // and list newest first: waiter, developer, nurse.
    searchThroughApp("nurse", "Madrid");
    searchThroughApp("developer", "Barcelona");
    searchThroughApp("waiter", "Malaga");

    // setup() creates, starts and resumes; the controller is kept so the screen can later be
    // paused, stopped and restarted around a sync.
    ActivityController<RecentSearchesActivity> controller =
        Robolectric.buildActivity(RecentSearchesActivity.class).setup();
    RecentSearchesActivity activity = controller.get();
    ListView list = activity.findViewById(R.id.recent_searches_listview);
    waitFor(() -> list.getAdapter().getCount() == 3);
    assertEquals("3 recent searches", text(activity, R.id.total_recent_searches_text));
    assertEquals(Arrays.asList("waiter in Malaga", "developer in Barcelona", "nurse in Madrid"), rowTitles(list));

    // Read before the delete, because the DELETE path carries the server's search_id.
    int id = searchIdOnServer("developer");
    // Position 1 is "developer in Barcelona" in the newest-first order asserted just above.
    activity.onContextItemSelected(deleteItem(list, 1));
    waitFor(() -> requests("DELETE", "/v1/recent_searches/" + id).size() == 1);
    // The server needs the device ID as a query parameter to know whose search to remove.
    assertEquals(DEVICE, requests("DELETE", "/v1/recent_searches/" + id).get(0)
        .getAsJsonObject("params").get("device_id").getAsString());
    waitFor(() -> searchIdOnServer("developer") < 0);
    assertTrue(searchIdOnServer("nurse") >= 0 && searchIdOnServer("waiter") >= 0);
    assertEquals("2 recent searches", text(activity, R.id.total_recent_searches_text));
    assertEquals(Arrays.asList("waiter in Malaga", "nurse in Madrid"), rowTitles(list));
    // storedWhats reads the phone's database, so this proves the row left local storage as well as
    // the screen.
    assertEquals(Arrays.asList("waiter", "nurse"), storedWhats());

    // The next sync with the server brings back nothing deleted; the list then shows the server's copies.
    controller.pause().stop();
    // Runs while the recent searches screen is stopped; resuming it afterwards makes it reload
    // from the updated local store.
    syncWithServer();
    controller.restart().resume();
    // The fully qualified entities.Search is needed because the imported Search is the commons
    // pojo type.
    waitFor(() -> "es".equals(((com.pelvolix.android.apps.jobs.entities.Search) list.getAdapter().getItem(1))
        .getQuery().get("country")));
    assertEquals(Arrays.asList("waiter in Malaga", "nurse in Madrid"), rowTitles(list));
    assertEquals(Arrays.asList("waiter", "nurse"), storedWhats());

    // row() builds a fresh row view for position 1, which is "nurse in Madrid" after the delete.
    list.performItemClick(row(list, 1), 1, 1);
    Intent rerun = shadowOf(activity).getNextStartedActivity();
    assertEquals(ResultsActivity.class.getName(), rerun.getComponent().getClassName());
    JobsQuery query = (JobsQuery) rerun.getSerializableExtra("query");
    assertEquals("nurse", query.getWhat());
    assertEquals("Madrid", query.getWhere());
    // The first ads request for "nurse" already carried the country set at the start, and the
    // rerun query keeps it.
    assertEquals("es", searchRequests("nurse").get(0).getAsJsonObject("params").get("country").getAsString());
    assertEquals("es", query.getCountry());
  }

  /**
   * Covers two edge cases: no active network, and a server that fails while the last row is
   * deleted.
   */
  @Test public void recentSearchesDoNothingOfflineAndCloseWhenTheLastIsDeleted() {
    // Adds the search straight to local storage, with no request to the server.
    repository().addSearch(new JobsQuery("nurse", "Madrid"));
    RecentSearchesActivity activity = Robolectric.buildActivity(RecentSearchesActivity.class).setup().get();
    ListView list = activity.findViewById(R.id.recent_searches_listview);
    waitFor(() -> list.getAdapter().getCount() == 1);
    assertEquals("1 recent search", text(activity, R.id.total_recent_searches_text));

    // A null active network makes the app see itself as offline; the row tap must then start
    // nothing.
    shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
    list.performItemClick(row(list, 0), 0, 0);
    assertNull(shadowOf(activity).getNextStartedActivity());

    // The server is down: the row still goes from the phone and the empty screen closes.
    server.failNext(5, 500);
    // Local deletion must not depend on the server's answer; with zero rows left the screen
    // finishes itself.
    activity.onContextItemSelected(deleteItem(list, 0));
    assertTrue(storedWhats().isEmpty());
    assertTrue(activity.isFinishing());
  }

  // ---- E3 SearchesActivity ----

  @Test public void searchesScreenListsTheDeviceSearchesWithNewAdsAndReRunsOne() {
    // An empty "where" gives a row whose title is "nurse" alone, as asserted below.
    searchThroughApp("nurse", "");
    searchThroughApp("chef", "Barcelona");

    SearchesActivity activity = Robolectric.buildActivity(SearchesActivity.class).setup().get();
    // The stored searches show at once; the device's list from the server then brings the badges.
    waitFor(() -> searchRows(activity).size() == 2 && !searchRows(activity).get(0).getNewAds().isEmpty());
    List<SearchListItemView> rows = searchRows(activity);
    // Searches with new ads come first, with their badge; the others have none.
    assertEquals("nurse", rows.get(0).getTitle());
    // The badge text comes from the server's list for this device; only the row with new ads gets
    // one.
    assertEquals("3 new ads", rows.get(0).getNewAds());
    assertEquals("", rows.get(1).getNewAds());
    assertTrue(rows.get(1).getTitle().contains("chef"));

    // Tapping the row view itself starts ResultsActivity with that row's query.
    rows.get(0).performClick();
    Intent rerun = shadowOf(activity).getNextStartedActivity();
    assertEquals(ResultsActivity.class.getName(), rerun.getComponent().getClassName());
    assertEquals("nurse", ((JobsQuery) rerun.getSerializableExtra("query")).getWhat());
  }

  @Test public void searchesScreenShowsEmptyStateAndKeepsStoredSearchesWhenServerFails() {
    SearchesActivity empty = Robolectric.buildActivity(SearchesActivity.class).setup().get();
    // Waiting for the GET first keeps the empty-state check from passing on the screen's initial
    // state before any load.
    waitFor(() -> !requests("GET", "/v1/recent_searches").isEmpty());
    waitFor(() -> empty.findViewById(R.id.searches_empty_layout).getVisibility() == View.VISIBLE);
    assertTrue(searchRows(empty).isEmpty());

    JobsQuery many = new JobsQuery("driver", "");
    // Worked example: 150 new ads is above 99, so the badge reads "+99 new ads" rather than the
    // exact count.
    many.setNewAdsCount(150);
    repository().addSearch(many);
    // Only the searches GET fails; the stored row must still show and the empty layout must stay
    // hidden.
    server.failNext(1, 500);
    SearchesActivity failed = Robolectric.buildActivity(SearchesActivity.class).setup().get();
    waitFor(() -> searchRows(failed).size() == 1);
    assertEquals("+99 new ads", searchRows(failed).get(0).getNewAds());
    assertEquals(View.GONE, failed.findViewById(R.id.searches_empty_layout).getVisibility());
  }

  // ---- E4 HomeActivity ----

  @Test public void homeFormSearchesAndRegistersForPush() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Registration happens on the screen's creation with no user action; the test waits for the
    // server's record.
    waitFor(() -> server.state().getAsJsonArray("push_registrations").size() == 1);
    JsonObject registration = server.state().getAsJsonArray("push_registrations").get(0).getAsJsonObject();
    assertEquals(DEVICE, registration.get("device_id").getAsString());
    assertFalse(registration.get("token").getAsString().isEmpty());

    ((TextView) home.findViewById(R.id.what_edit_text)).setText("nurse");
    ((TextView) home.findViewById(R.id.where_auto_complete)).setText("Madrid");
    // A search from this form also records "home" under the "from" preference, as asserted after
    // the intent.
    home.findViewById(R.id.search_button).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(ResultsActivity.class.getName(), next.getComponent().getClassName());
    JobsQuery query = (JobsQuery) next.getSerializableExtra("query");
    assertEquals("nurse", query.getWhat());
    assertEquals("Madrid", query.getWhere());
    assertEquals("home", preferences().getString("from"));
  }

  @Test public void homeRejectsAnEmptySearch() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    ((TextView) home.findViewById(R.id.what_edit_text)).setText("   ");
    home.findViewById(R.id.search_button).performClick();
    assertNull(shadowOf(home).getNextStartedActivity());
    assertEquals(home.getString(R.string.toast_message_what_empty),
        String.valueOf(((TextView) home.findViewById(R.id.what_edit_text)).getError()));
  }

  @Test public void homeReopensTheLastSearchOnStartAndListsRecentSearches() {
    repository().addSearch(new JobsQuery("cook", "New York"));
    // An explicit ACTION_MAIN intent marks a launch; only a launch with a stored search reopens it
    // and records "last-search".
    Intent main = new Intent(Intent.ACTION_MAIN).setClass(app, HomeActivity.class);
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
    Intent last = shadowOf(home).getNextStartedActivity();
    assertEquals(ResultsActivity.class.getName(), last.getComponent().getClassName());
    assertEquals("cook", ((JobsQuery) last.getSerializableExtra("query")).getWhat());
    assertEquals("last-search", preferences().getString("from"));

    ListView recent = home.findViewById(R.id.recent_searches_home_list);
    waitFor(() -> recent.getAdapter().getCount() == 1);
    assertEquals(View.VISIBLE, home.findViewById(R.id.home_recent_searches).getVisibility());
    assertEquals(Arrays.asList("cook in New York"), rowTitles(recent));
    recent.performItemClick(row(recent, 0), 0, 0);
    Intent rerun = shadowOf(home).getNextStartedActivity();
    assertEquals(ResultsActivity.class.getName(), rerun.getComponent().getClassName());
    assertEquals("New York", ((JobsQuery) rerun.getSerializableExtra("query")).getWhere());
    // A search run elsewhere joins the list.
    searchThroughApp("nurse", "Madrid");
    // The search run after this screen was built still appears, newest first.
    waitFor(() -> recent.getAdapter().getCount() == 2);
    assertEquals(Arrays.asList("nurse in Madrid", "cook in New York"), rowTitles(recent));

    // Coming back (no ACTION_MAIN), or starting offline, does not reopen it.
    HomeActivity back = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Built with no intent, so no ACTION_MAIN: nothing is reopened.
    assertNull(shadowOf(back).getNextStartedActivity());
    shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
    // Same launch intent as before, but with no active network the last search is not reopened.
    HomeActivity offline = Robolectric.buildActivity(HomeActivity.class, main).setup().get();
    assertNull(shadowOf(offline).getNextStartedActivity());
  }

  /**
   * MadridGeocoder and deviceIsInMadrid, both from outside this file, give the device a location
   * and a place for it.
   */
  @Test @Config(shadows = MadridGeocoder.class)
  public void homeLocateMeFillsWhere() {
    deviceIsInMadrid();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    View locate = home.findViewById(R.id.locate_image_button);
    assertEquals(View.VISIBLE, locate.getVisibility());
    locate.performClick();
    AutoCompleteTextView where = home.findViewById(R.id.where_auto_complete);
    // This form fills "where" with "Madrid" alone.
    waitFor(() -> "Madrid".contentEquals(where.getText()));
  }

  // ---- E5 ResultsActivityOld ----

  @Test public void oldResultsScreenOpensFromAPushAndSearchesFromItsToolbar() throws Exception {
    ResultsActivityOld activity = openFromPush("nurse", "Madrid");
    waitFor(() -> listTexts(activity).contains("Night Shift Nurse"));
    // The push's ID, "push-1" from openFromPush, travels as a header on the search the push
    // opened.
    assertEquals("push-1", searchRequests("nurse").get(0).getAsJsonObject("headers")
        .get("X-Push-Notification-ID").getAsString());

    SearchWhatWhereView searchView = activity.findViewById(R.id.search_view);
    // Only "what" is replaced, so "where" stays "Madrid", as the request params below show.
    typeAndSearch(activity, "developer");
    waitFor(() -> listTexts(activity).contains("Java Developer"));
    assertFalse(listTexts(activity).contains("Night Shift Nurse"));
    JsonObject request = searchRequests("developer").get(0);
    assertEquals("Madrid", request.getAsJsonObject("params").get("where").getAsString());
    // A user's own search carries no push header.
    assertFalse(request.getAsJsonObject("headers").has("X-Push-Notification-ID"));
    // Collapsed again, the box shows both terms in one line but still knows the what alone.
    assertFalse(searchView.isExpanded());
    assertEquals("developer in Madrid", ((TextView) activity.findViewById(R.id.search_view_what)).getText().toString());
    assertEquals("developer", searchView.getWhat());

    // A search of the user's own is no longer the push's: back only closes the screen.
    activity.onBackPressed();
    // Back after a user's search finishes without starting HomeActivity.
    assertTrue(activity.isFinishing());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test public void oldResultsScreenIgnoresBlankSearchGoesHomeAfterAPushAndNeedsAQuery() throws Exception {
    ResultsActivityOld activity = openFromPush("nurse", "");
    waitFor(() -> !searchRequests("nurse").isEmpty());
    // Counts every ads GET so far; an equal count after the blank search proves it sent nothing.
    int before = requests("GET", "/v1/jobs/ads").size();
    typeAndSearch(activity, "  ");
    assertEquals(before, requests("GET", "/v1/jobs/ads").size());

    activity.onBackPressed();
    // Back while the push's search is still shown goes to HomeActivity and clears the stored push
    // ID to "".
    Intent home = shadowOf(activity).getNextStartedActivity();
    assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    assertTrue(activity.isFinishing());
    assertEquals("", preferences().getString(Preferences.KEY_PUSH_NOTIFICATION_ID));

    // An intent without a "query" extra makes the screen finish at once.
    ResultsActivityOld noQuery = Robolectric.buildActivity(ResultsActivityOld.class,
        new Intent(app, ResultsActivityOld.class)).setup().get();
    assertTrue(noQuery.isFinishing());
  }

  @Test public void oldResultsBoxTappedAgainWhileClosingOpensForEditing() throws Exception {
    ResultsActivityOld activity = openFromPush("nurse", "Madrid");
    SearchWhatWhereView searchView = activity.findViewById(R.id.search_view);
    AutoCompleteTextView what = activity.findViewById(R.id.search_view_what);
    what.requestFocus();
    // One idle second lets the box finish expanding before the collapse starts.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    searchView.collapse();
    // Before the 300 ms collapse has ended.
    what.requestFocus();
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    // Refocusing during the collapse must leave the box expanded with its text kept.
    assertTrue(searchView.isExpanded());
    assertEquals("nurse", what.getText().toString());
  }

  // ---- helpers ----

  /** Builds the push notification as the app does and opens its tap's screen. */
  private ResultsActivityOld openFromPush(String what, String where) throws Exception {
    // The query given here is the one the tapped screen searches for; "push-1" is the ID checked
    // in request headers.
    PushNotificationData data = new PushNotificationData("push-1", "New jobs", what, new JobsQuery(what, where), 0);
    Notification notification = new NotificationFactory(preferences()).build(app, data);
    // The shadow exposes the Intent saved inside the notification's PendingIntent, which is what a
    // tap would start.
    Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(ResultsActivityOld.class.getName(), intent.getComponent().getClassName());
    // The user taps the screen: a field that loses its focus does not take it back.
    ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
    // The saved intent is launched as the tap would launch it.
    return Robolectric.buildActivity(ResultsActivityOld.class, intent).setup().get();
  }

  /** Focuses the toolbar box, types and presses the keyboard's search key. */
  private static void typeAndSearch(ResultsActivityOld activity, String text) {
    AutoCompleteTextView what = activity.findViewById(R.id.search_view_what);
    // Focus comes before typing because the box expands on focus.
    what.requestFocus();
    waitFor(() -> true);
    what.setText(text);
    // The keyboard's search action runs the search; no button is pressed.
    what.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    // Lets the box's collapse animation end.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
  }

  private static List<String> listTexts(ResultsActivityOld activity) {
    // Texts come from visible views only, so hidden rows left from an earlier search are not
    // counted.
    return visibleTexts(activity.findViewById(R.id.results_list_container));
  }

  /** Runs a search the way the app does: ResultsActivity for the query, until the stand-in answered. */
  private void searchThroughApp(String what, String where) {
    // Stored dates have seconds: a user's searches are seconds apart, so are these.
    long second = System.currentTimeMillis() / 1000;
    // Example: called at 12.4 s of the clock, this returns once the clock reaches 13 s.
    waitFor(() -> System.currentTimeMillis() / 1000 > second);
    // The count before lets the wait below tell this run's request apart from earlier searches for
    // the same word.
    int before = searchRequests(what).size();
    Intent intent = new Intent(app, ResultsActivity.class).putExtra("query", new JobsQuery(what, where));
    ActivityController<ResultsActivity> controller = Robolectric.buildActivity(ResultsActivity.class, intent).setup();
    // Waits for both the server's stored search and a new ads request before tearing the screen
    // down.
    waitFor(() -> searchIdOnServer(what) >= 0 && searchRequests(what).size() > before);
    // Destroying the screen keeps it from sending more requests during later steps.
    controller.pause().stop().destroy();
  }

  /** Brings the device's searches from the stand-in, as the searches screen does on opening. */
  private void syncWithServer() {
    ActivityController<SearchesActivity> controller = Robolectric.buildActivity(SearchesActivity.class).setup();
    // Needs the GET to have been sent and at least one row shown, so the sync result has reached
    // local storage.
    waitFor(() -> !requests("GET", "/v1/recent_searches").isEmpty() && !searchRows(controller.get()).isEmpty());
    controller.pause().stop().destroy();
  }

  /** The app's stored searches, over the database adapter of a created (not shown) screen. */
  @SuppressWarnings("unchecked")
  private SearchesRepository repository() {
    // create() only: the screen is neither started nor shown, so it loads nothing; it serves only
    // as a source of its injected fields.
    RecentSearchesActivity activity = Robolectric.buildActivity(RecentSearchesActivity.class).create().get();
    JobsDbAdapter db = ((Provider<JobsDbAdapter>) field(activity, "jobsDbAdapterProvider")).get();
    // The repository uses the adapter's own Gson, so stored queries are read in the app's format.
    return new SearchesRepository(db, (Gson) field(db, "gson"));
  }

  private static Object field(Object owner, String name) {
    // Walks from the runtime class up through each superclass, since injected fields may be
    // declared on a parent.
    for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
      try {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
      } catch (NoSuchFieldException e) {
        // look in the superclass
      } catch (IllegalAccessException e) {
        // Turned into an assertion failure so the test fails instead of declaring a checked
        // exception.
        throw new AssertionError(e);
      }
    }
    // Reached only when no class in the chain declares the field.
    throw new AssertionError("no field " + name);
  }

  private Preferences preferences() {
    // A new Preferences over the application on each call.
    return new Preferences(app);
  }

  private List<String> storedWhats() {
    List<String> whats = new ArrayList<>();
    // Keeps the repository's order, which the tests assert as newest first.
    for (Search<JobsQuery> search : repository().getSearches()) {
      whats.add(search.getQuery().getWhat());
    }
    return whats;
  }

  private static List<JsonObject> requests(String method, String path) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement element : server.state().getAsJsonArray("requests")) {
      JsonObject request = element.getAsJsonObject();
      // Paths are compared exactly, so callers pass them without a query string.
      if (request.get("method").getAsString().equals(method) && request.get("path").getAsString().equals(path)) {
        found.add(request);
      }
    }
    return found;
  }

  private static List<JsonObject> searchRequests(String what) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject request : requests("GET", "/v1/jobs/ads")) {
      JsonElement value = request.getAsJsonObject("params").get("what");
      // Requests with no "what" parameter are skipped instead of failing on null.
      if (value != null && what.equals(value.getAsString())) {
        found.add(request);
      }
    }
    return found;
  }

  private static JsonObject serverSearch(String what) {
    JsonObject all = server.state().getAsJsonObject("recent_searches");
    // A device with no searches yet has no key; an empty array makes the lookup return null.
    JsonArray mine = all.has(DEVICE) ? all.getAsJsonArray(DEVICE) : new JsonArray();
    for (JsonElement element : mine) {
      if (element.getAsJsonObject().get("what").getAsString().equals(what)) {
        return element.getAsJsonObject();
      }
    }
    return null;
  }

  private static int searchIdOnServer(String what) {
    JsonObject search = serverSearch(what);
    // -1 means absent; callers test with < 0 and >= 0.
    return search == null ? -1 : search.get("search_id").getAsInt();
  }

  private static String text(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static View row(ListView list, int position) {
    // A null convertView makes the adapter build a new view, which is not the on-screen child but
    // has the same content.
    return list.getAdapter().getView(position, null, list);
  }

  private static List<String> rowTitles(ListView list) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      titles.add(((TextView) row(list, i).findViewById(R.id.search_title_text)).getText().toString());
    }
    return titles;
  }

  private static RoboMenuItem deleteItem(ListView list, int position) {
    // The position doubles as the row ID in the menu info.
    ContextMenu.ContextMenuInfo info = new AdapterView.AdapterContextMenuInfo(row(list, position), position, position);
    return new RoboMenuItem(R.id.menu_item_delete) {
      // onContextItemSelected reads the row from getMenuInfo, so the anonymous item returns the
      // prepared info.
      @Override public ContextMenu.ContextMenuInfo getMenuInfo() {
        return info;
      }
    };
  }

  private static List<SearchListItemView> searchRows(android.app.Activity activity) {
    List<SearchListItemView> rows = new ArrayList<>();
    View list = activity.findViewById(R.id.searches_recyclerview);
    // A missing or hidden list, as in the empty state, gives no rows.
    if (list != null && list.getVisibility() == View.VISIBLE) {
      collectRows(list, rows);
    }
    return rows;
  }

  private static void collectRows(View view, List<SearchListItemView> rows) {
    // Depth-first: recursion stops at a SearchListItemView and does not look inside it.
    if (view instanceof SearchListItemView) {
      rows.add((SearchListItemView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectRows(((ViewGroup) view).getChildAt(i), rows);
      }
    }
  }
}
