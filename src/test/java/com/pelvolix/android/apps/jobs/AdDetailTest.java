/*
 * Drives the ad detail screen end to end under Robolectric against the local ApiServer, and reads
 * the server's stored state back as JSON. Each test opens a results screen for Spain and "Madrid",
 * taps an ad's row, captures the intent the app starts and builds ResultDetailActivity from it. It
 * then acts through views, toolbar menu items and dialogs. HTTP answers come back on other
 * threads, so every tap is followed by waitFor, which idles the main looper until the app has
 * drawn the outcome.
 */
package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.commons.ui.fragments.DetailFragment;
import com.pelvolix.android.apps.jobs.ui.activities.ResultDetailActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.fragments.ResultDetailFragment;
import com.pelvolix.stubs.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs D1-D5: an ad opened from the results list, its menu, and the actions of its ad page. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailTest extends AppTestCase {

  /** es "Madrid" lists es-001 (with an ad page), es-002 (its web page only), es-003 (sponsored). */
  private static final String PAGE_AD = "Registered Nurse";
  private static final String WEB_AD = "Night Shift Nurse";
  private static final String SPONSORED_AD = "Java Developer";

  /**
   * A web ad (es-002) gets ResultDetailFragment with its URL loaded in the WebView. An ad with an
   * ad page gets DetailFragment, whose description loads afterwards. Visited marks only show on a
   * results screen built after the visits.
   */
  @Test public void openingAnAdShowsItsPageOrItsAdPageAndMarksItVisited() {
    ResultsActivity results = openResults();
    assertFalse(isVisited(row(results, WEB_AD)));

    ResultDetailActivity web = openDetail(results, WEB_AD);
    JobsAd ad = web.getIntent().getParcelableExtra("ad");
    assertEquals("es-002", ad.getId());
    assertNotNull(web.getSupportFragmentManager().findFragmentByTag(ResultDetailFragment.TAG));
    WebView webView = web.findViewById(R.id.webview);
    // The expected URL is the configured api_base_url plus "ads/" and the ad id, so it follows
    // whatever base the build uses.
    assertEquals(base() + "ads/es-002", shadowOf(webView).getLastLoadedUrl());

    ResultDetailActivity page = openDetail(results, PAGE_AD);
    assertNotNull(page.getSupportFragmentManager().findFragmentByTag(DetailFragment.TAG));
    // The description comes from the server, so the test waits for it instead of asserting right
    // after setup.
    waitFor(() -> visibleTexts(content(page)).contains(
        "Registered Nurse wanted at Hospital Central in Madrid. Join our healthcare team."));
    assertTrue(visibleTexts(content(page)).contains(PAGE_AD));

    ResultsActivity again = openResults();
    assertTrue(isVisited(row(again, WEB_AD)));
    assertTrue(isVisited(row(again, PAGE_AD)));
    // The sponsored ad is never opened in this test, so it stays unmarked; the mark is per ad, not
    // per screen.
    assertFalse(isVisited(row(again, SPONSORED_AD)));
  }

  /**
   * Each ad is favourited and then unfavourited from the detail menu. One results controller
   * serves both rounds, so the test checks that screen's refresh on return as well as a freshly
   * built results screen.
   */
  @Test public void favouriteFromTheMenuIsStoredFlipsTheIconAndShowsInTheList() {
    for (String title : new String[] {WEB_AD, PAGE_AD}) {
      ActivityController<ResultsActivity> results = resultsScreen();
      for (boolean favourite : new boolean[] {true, false}) {
        // The results screen pauses and stops beneath the detail, as the system does.
        Intent next = detailIntent(results.get(), title);
        results.pause();
        ActivityController<ResultDetailActivity> detail = detailScreen(next, title);
        results.stop();
        // Before the tap, the icon shows the opposite state: off in the first round, and on in the
        // second because the first round stored it.
        assertEquals(title, !favourite, isFavoriteIcon(detail.get()));

        clickMenu(detail.get(), R.id.menu_favorite);
        assertEquals(title, favourite, isFavoriteIcon(detail.get()));
        detail.get().onBackPressed();
        // onBackPressed only marks the activity finishing. The controllers drive the rest of the
        // lifecycle in the system's order, with the results screen resuming before the detail
        // stops.
        assertTrue(detail.get().isFinishing());
        detail.pause();
        results.restart().resume();
        detail.stop().destroy();
        // Idles the main looper once, so work posted on resume runs before the row is read.
        waitFor(() -> true);
        assertEquals(title, favourite, isFavorite(row(results.get(), title)));
        // A newly built results screen must agree, which shows the state is stored and not only
        // held by the open screen.
        assertEquals(title, favourite, isFavorite(row(openResults(), title)));
      }
    }
  }

  /**
   * The chooser is read from the application shadow. Its inner SEND intent carries the title and
   * the ad URL separated by a newline.
   */
  @Test public void shareOpensTheChooserWithTheTitleAndLink() {
    for (String title : new String[] {WEB_AD, PAGE_AD}) {
      ResultDetailActivity detail = openDetail(openResults(), title);
      JobsAd ad = detail.getIntent().getParcelableExtra("ad");
      clickMenu(detail, R.id.menu_share);

      Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      assertEquals("Share job", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
      Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertEquals(title + "\n" + ad.getUrl(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
  }

  @Test public void reportSendsTheReasonAndShowsTheSuccessSnackbar() {
    for (String title : new String[] {WEB_AD, PAGE_AD}) {
      // Reset on every round, so the reports array holds only this round's report.
      server.reset();
      ResultDetailActivity detail = openDetail(openResults(), title);
      JobsAd ad = detail.getIntent().getParcelableExtra("ad");
      // Picks the dialog item at index 1. The server must record it as reason 2, together with the
      // ad id and the country "es".
      report(detail, 1);
      waitFor(() -> visibleTexts(content(detail)).contains("Thanks, the ad has been reported"));

      JsonArray reports = server.state().getAsJsonArray("reports");
      assertEquals(1, reports.size());
      JsonObject report = reports.get(0).getAsJsonObject();
      assertEquals(ad.getId(), report.get("ad_id").getAsString());
      assertEquals("es", report.get("country").getAsString());
      assertEquals(2, report.get("reason").getAsInt());
    }
  }

  /**
   * Walks the ad page's actions in one session. The call button dials the number and shows the
   * contacted note, the web button opens ads/es-001, and the first related ad is es-002 and opens
   * another detail. The request-info form posts the name and e-mail to the server, and they are
   * kept for the next visit.
   */
  @Test public void adPageCallsOpensTheWebRelatedAdsAndSendsRequestInfo() {
    ResultDetailActivity page = openDetail(openResults(), PAGE_AD);
    View contacted = page.findViewById(R.id.detail_contacted_text);
    // Hidden before any contact; the call below is what makes it appear.
    assertEquals(View.GONE, contacted.getVisibility());

    page.findViewById(R.id.detail_call_button).performClick();
    Intent dial = nextStarted();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel", dial.getData().getScheme());
    assertEquals("+00 555 1000", dial.getData().getSchemeSpecificPart());
    assertTrue(visibleTexts(content(page)).contains("You have contacted this company"));

    page.findViewById(R.id.detail_web_button).performClick();
    Intent web = nextStarted();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertEquals(base() + "ads/es-001", web.getDataString());

    ViewGroup related = page.findViewById(R.id.detail_related_list);
    // Related ads load separately, so the test waits until the list is visible and has at least
    // one row.
    waitFor(() -> related.getVisibility() == View.VISIBLE && related.getChildCount() > 0);
    assertEquals(WEB_AD, visibleTexts(related.getChildAt(0)).get(0));
    related.getChildAt(0).performClick();
    Intent next = nextStarted();
    assertEquals(ResultDetailActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("es-002", ((JobsAd) next.getParcelableExtra("ad")).getId());

    type(page, R.id.request_info_name, "Ana");
    type(page, R.id.request_info_email, "ana@example.com");
    type(page, R.id.request_info_message, "Is it full time?");
    page.findViewById(R.id.request_info_send).performClick();
    waitFor(() -> visibleTexts(content(page)).contains("Your request has been sent"));
    JsonObject sent = server.state().getAsJsonArray("request_infos").get(0).getAsJsonObject();
    assertEquals("es-001", sent.get("ad_id").getAsString());
    assertEquals("Ana", sent.get("name").getAsString());
    assertEquals("ana@example.com", sent.get("email").getAsString());

    // Stored: the next visit shows the ad as contacted and the form filled with the user's details.
    ResultDetailActivity again = openDetail(openResults(), PAGE_AD);
    assertEquals(View.VISIBLE, again.findViewById(R.id.detail_contacted_text).getVisibility());
    assertEquals("Ana", text(again, R.id.request_info_name));
    assertEquals("ana@example.com", text(again, R.id.request_info_email));
  }

  /**
   * Validation happens before any request. A name of only spaces and an e-mail without a domain
   * each get their own field error. An empty e-mail with a valid name also sends nothing, as the
   * request_infos count of 0 shows.
   */
  @Test public void requestInfoSendsNothingWithoutNameOrValidEmailAndTellsAFailure() {
    ResultDetailActivity page = openDetail(openResults(), PAGE_AD);
    type(page, R.id.request_info_name, "  ");
    type(page, R.id.request_info_email, "ana@");
    page.findViewById(R.id.request_info_send).performClick();
    waitFor(() -> true);
    assertEquals("Please enter your name",
        String.valueOf(((EditText) page.findViewById(R.id.request_info_name)).getError()));
    assertEquals("Please enter a valid e-mail",
        String.valueOf(((EditText) page.findViewById(R.id.request_info_email)).getError()));
    type(page, R.id.request_info_name, "Ana");
    type(page, R.id.request_info_email, "");
    page.findViewById(R.id.request_info_send).performClick();
    waitFor(() -> true);
    assertEquals(0, server.state().getAsJsonArray("request_infos").size());

    // Only the next request answers with status 500. The form must report the failure and leave
    // the send button enabled for another try.
    server.failNext(1, 500);
    type(page, R.id.request_info_email, "ana@example.com");
    page.findViewById(R.id.request_info_send).performClick();
    waitFor(() -> visibleTexts(content(page)).contains("Connection problem, please try again"));
    assertTrue(page.findViewById(R.id.request_info_send).isEnabled());
    assertFalse(visibleTexts(content(page)).contains("Your request has been sent"));
  }

  /**
   * Covers two failure paths, an error status and a server that is down. It then checks that the
   * report item is hidden on sponsored ads.
   */
  @Test public void reportFailureShowsTheConnectivitySnackbarAndSponsoredAdsHaveNoReport() {
    ResultDetailActivity page = openDetail(openResults(), PAGE_AD);
    server.failNext(1, 500);
    report(page, 0);
    waitFor(() -> visibleTexts(content(page)).contains("Connection problem, please try again"));

    ResultDetailActivity web = openDetail(openResults(), WEB_AD);
    // With the server stopped, the request cannot connect at all, yet the snackbar text must match
    // the one shown for the 500.
    server.stop();
    try {
      report(web, 0);
      waitFor(() -> visibleTexts(content(web)).contains("Connection problem, please try again"));
    } finally {
      try {
        // Restarted in finally, so the shared static server is back on its port even when the wait
        // fails. This test's remaining checks and later tests depend on it.
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
      } catch (java.io.IOException e) {
        throw new AssertionError(e);
      }
    }
    assertFalse(visibleTexts(content(web)).contains("Thanks, the ad has been reported"));
    // The restarted server starts empty and the failed report never reached it, so nothing is
    // stored.
    assertEquals(0, server.state().getAsJsonArray("reports").size());

    ResultDetailActivity sponsored = openDetail(openResults(), SPONSORED_AD);
    assertTrue(toolbarItem(web, R.id.menu_report).isVisible());
    assertFalse(toolbarItem(sponsored, R.id.menu_report).isVisible());
  }

  /**
   * With no active network, the web ad falls back to its ad page (DetailFragment) instead of the
   * web view.
   */
  @Test public void offlineAWebAdOpensItsAdPage() {
    ResultsActivity results = openResults();
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    ResultDetailActivity detail = openDetail(results, WEB_AD);
    assertNotNull(detail.getSupportFragmentManager().findFragmentByTag(DetailFragment.TAG));
    assertTrue(visibleTexts(content(detail)).contains(WEB_AD));
  }

  // --- helpers ---

  private static String base() {
    return RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
  }

  private static ResultsActivity openResults() {
    return resultsScreen().get();
  }

  /**
   * Builds and sets up ResultsActivity for an empty "what" in Madrid, Spain. It waits until the
   * sponsored row is laid out, which the tests take to mean the list has loaded. The controller is
   * returned so callers can drive the lifecycle.
   */
  private static ActivityController<ResultsActivity> resultsScreen() {
    JobsQuery query = new JobsQuery("", "Madrid");
    query.setCountry("es");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class)
        .putExtra("query", query);
    ActivityController<ResultsActivity> results =
        Robolectric.buildActivity(ResultsActivity.class, intent).setup();
    waitFor(() -> rowOrNull(results.get(), SPONSORED_AD) != null);
    return results;
  }

  /** Taps the ad's row and opens the screen the app starts for it. */
  private static ResultDetailActivity openDetail(ResultsActivity results, String title) {
    return detailScreen(detailIntent(results, title), title).get();
  }

  /** Taps the ad's row and returns the intent of the screen the app starts for it. */
  private static Intent detailIntent(ResultsActivity results, String title) {
    // The click starts the activity once the looper is idled. getNextStartedActivity then consumes
    // that intent, so each tap's intent can be read only once.
    row(results, title).performClick();
    waitFor(() -> true);
    Intent next = shadowOf(results).getNextStartedActivity();
    assertEquals(ResultDetailActivity.class.getName(), next.getComponent().getClassName());
    return next;
  }

  private static ActivityController<ResultDetailActivity> detailScreen(Intent next, String title) {
    ActivityController<ResultDetailActivity> detail =
        Robolectric.buildActivity(ResultDetailActivity.class, next).setup();
    // If the title is missing, the failure message lists every visible text, which shows what the
    // screen drew instead.
    waitFor(() -> true);
    View content = content(detail.get());
    assertTrue(visibleTexts(content).toString(), visibleTexts(content).contains(title));
    return detail;
  }

  /**
   * Scans only the rows the RecyclerView has laid out as children and matches the title text
   * exactly. It returns null if the list is absent or the row is not laid out yet.
   */
  private static View rowOrNull(ResultsActivity results, String title) {
    ViewGroup list = results.findViewById(R.id.results_recyclerview);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      View child = list.getChildAt(i);
      TextView titleView = child.findViewById(R.id.ad_title_text);
      if (titleView != null && title.contentEquals(titleView.getText())) {
        return child;
      }
    }
    return null;
  }

  private static View row(ResultsActivity results, String title) {
    View row = rowOrNull(results, title);
    assertNotNull(title, row);
    return row;
  }

  private static boolean isVisited(View row) {
    return row.findViewById(R.id.ad_visited_mask).getVisibility() == View.VISIBLE;
  }

  private static boolean isFavorite(View row) {
    return row.findViewById(R.id.tv_favorite).getVisibility() == View.VISIBLE;
  }

  private static View content(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  private static MenuItem toolbarItem(Activity activity, int id) {
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    // findItem returns null for an id the menu lacks, and the assertion message names that id.
    MenuItem item = toolbar.getMenu().findItem(id);
    assertNotNull("toolbar item " + id, item);
    return item;
  }

  /** Taps the item of the toolbar's menu, as the user does. */
  private static void clickMenu(Activity activity, int id) {
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    // performIdentifierAction returns false when no item handles the id, so the test fails here
    // instead of silently doing nothing.
    assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    waitFor(() -> true);
  }

  private static boolean isFavoriteIcon(Activity activity) {
    // Reads the drawable resource the icon was created from. Any icon other than the two favourite
    // drawables fails the test, so it cannot pass as "off".
    int res = shadowOf(toolbarItem(activity, R.id.menu_favorite).getIcon()).getCreatedFromResId();
    assertTrue(res == R.drawable.ic_favorite_24dp || res == R.drawable.ic_favorite_off_24dp);
    return res == R.drawable.ic_favorite_24dp;
  }

  private static void report(Activity activity, int reason) {
    clickMenu(activity, R.id.menu_report);
    // Takes the most recently shown dialog, checks it is the report question, then taps the item
    // at index reason.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Why are you reporting this ad?", String.valueOf(shadowOf(dialog).getTitle()));
    shadowOf(dialog).clickOnItem(reason);
    waitFor(() -> true);
  }

  private static Intent nextStarted() {
    waitFor(() -> true);
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(intent);
    return intent;
  }

  /**
   * Sets the text directly, without key events.
   */
  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
