/*
 * Robolectric tests cover push token registration, showing a received push, holding a push back
 * while the screen is off, and deep links. Push tests broadcast a RECEIVE intent, take the service
 * start that the manifest receiver made, and run GcmIntentService by hand. They then check the
 * shadow notification manager, the wake lock, the default preferences and the server's recorded
 * requests. Deep-link tests confirm that the manifest routes a VIEW intent to DeepLinkActivity,
 * build it with that intent, and read the stored country and the JobsQuery handed to the started
 * ResultsActivity. Server state is read as JSON, with requests holding a path, params and headers,
 * and with push_registrations.
 */
package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.googlecloudmessaging.DeferredNotificationService;
import com.pelvolix.android.apps.commons.googlecloudmessaging.GcmIntentService;
import com.pelvolix.android.apps.jobs.ui.activities.DeepLinkActivity;
import com.pelvolix.android.apps.jobs.ui.activities.HomeActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivityOld;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class PushAndDeepLinksTest extends AppTestCase {

  /**
   * The action that push intents carry; the manifest receiver must match it, or deliverPush finds
   * no started service.
   */
  private static final String RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

  // ---- P1 push registration ----

  @Test public void homeRegistersForPushAndSendsTheTokenOnce() {
    Robolectric.buildActivity(HomeActivity.class).setup();
    waitFor(() -> registrations().size() == 1 && !prefs().getString("gcm_token_sent", "").isEmpty());
    String token = registrations().get(0).getAsJsonObject().get("token").getAsString();
    assertEquals(token, prefs().getString("gcm_token_sent", ""));

    // The same token is not sent again on the next start.
    Robolectric.buildActivity(HomeActivity.class).setup();
    // There is no condition to wait for, so half a second passes before the test checks that no
    // second registration arrived.
    sleepAndIdle();
    assertEquals(1, registrations().size());
  }

  @Test public void failedTokenSendIsNotRememberedAndTheNextStartSendsIt() {
    // The registration request fails: it appears among the requests but not in push_registrations,
    // and gcm_token_sent stays empty, so the next start sends the token again.
    server.failNext(1, 500);
    Robolectric.buildActivity(HomeActivity.class).setup();
    waitFor(() -> requestsTo("/v1/push/register") >= 1);
    sleepAndIdle();
    assertEquals(0, registrations().size());
    assertEquals("", prefs().getString("gcm_token_sent", ""));

    Robolectric.buildActivity(HomeActivity.class).setup();
    waitFor(() -> registrations().size() == 1 && !prefs().getString("gcm_token_sent", "").isEmpty());
  }

  // ---- P2 push received ----

  @Test public void pushPostsANotificationThatOpensItsSearch() {
    Intent started = deliverPush(push("gcm", "New jobs for you", "3 new nurse jobs in London"));
    assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());
    // Robolectric only records started services, so the service is created and given its start
    // command here.
    Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
    // The worker thread posts the notification, then releases the receiver's wake lock.
    waitFor(() -> notificationManager().getNotification(1) != null
        && !ShadowPowerManager.getLatestWakeLock().isHeld());

    Notification notification = notificationManager().getNotification(1);
    assertEquals("New jobs for you", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("3 new nurse jobs in London", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // Showing a push also sets managePushInPrefs to true.
    assertTrue(prefs().getBoolean("managePushInPrefs", false));

    // The pending intent's saved intent is what a tap launches. It opens ResultsActivityOld with
    // the push's what and where.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(ResultsActivityOld.class.getName(), tap.getComponent().getClassName());
    JobsQuery query = (JobsQuery) tap.getSerializableExtra("query");
    assertEquals("nurse", query.getWhat());
    assertEquals("London", query.getWhere());

    ResultsActivityOld results = Robolectric.buildActivity(ResultsActivityOld.class, tap).setup().get();
    waitFor(() -> visibleTexts(results.getWindow().getDecorView()).contains("Staff Nurse"));
    // Opening the push's results switches the country to the push's gb. The search request carries
    // the push id push-7 in the X-Push-Notification-ID header.
    assertEquals("gb", prefs().getString("country_code", ""));
    JsonObject search = lastRequestTo("/v1/jobs/ads");
    assertEquals("nurse", search.getAsJsonObject("params").get("what").getAsString());
    assertEquals("push-7", search.getAsJsonObject("headers").get("X-Push-Notification-ID").getAsString());

    // Leaving the push's results goes to the home screen and forgets the push.
    results.onBackPressed();
    assertEquals(HomeActivity.class.getName(),
        shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    // Leaving also clears the stored push_notification_id.
    assertEquals("", prefs().getString("push_notification_id", ""));
  }

  @Test public void ignoredPushTypesShowNothingAndAnUntitledPushGetsTheAppName() {
    // For deleted_messages and send_error nothing is posted, yet the wake lock is still released
    // each time.
    for (String type : new String[] {"deleted_messages", "send_error"}) {
      Intent started = deliverPush(push(type, "Ignored", "Ignored"));
      Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
      sleepAndIdle();
      assertNull(notificationManager().getNotification(1));
      assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    // An empty title falls back to the app name.
    Intent started = deliverPush(push("gcm", "", "Jobs for you"));
    Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
    waitFor(() -> notificationManager().getNotification(1) != null);
    Notification notification = notificationManager().getNotification(1);
    assertEquals(context().getString(R.string.app_name),
        notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  // ---- P3 deferred notification ----

  @Test public void pushWithTheScreenOffAppearsWhenTheScreenTurnsOn() {
    PowerManager powerManager = (PowerManager) context().getSystemService(Context.POWER_SERVICE);
    // With the screen reported off, the push service starts DeferredNotificationService instead of
    // posting.
    shadowOf(powerManager).setIsInteractive(false);
    Intent started = deliverPush(push("gcm", "Later", "Deferred nurse jobs"));
    Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1);
    waitFor(() -> shadowOf(context()).peekNextStartedService() != null);

    Intent deferred = shadowOf(context()).getNextStartedService();
    assertEquals(DeferredNotificationService.class.getName(), deferred.getComponent().getClassName());
    assertFalse(hasNotificationWithText("Deferred nurse jobs"));

    ServiceController<DeferredNotificationService> controller =
        Robolectric.buildService(DeferredNotificationService.class, deferred).create().startCommand(0, 1);
    // A foreground notice without a channel is refused on Android O and later.
    Notification notice = shadowOf(controller.get()).getLastForegroundNotification();
    // The foreground notice's channel must exist in the notification manager.
    assertNotNull(((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE))
        .getNotificationChannel(notice.getChannelId()));
    sleepAndIdle();
    // After half a second the push is still not shown while the screen stays off.
    assertFalse(hasNotificationWithText("Deferred nurse jobs"));

    shadowOf(powerManager).setIsInteractive(true);
    // Both the interactive state and the SCREEN_ON broadcast are set, after which the service
    // posts the push and stops itself.
    context().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    waitFor(() -> shadowOf(controller.get()).isStoppedBySelf());
    controller.destroy();
    // The push outlives the stopped service; only the service's own foreground notice goes.
    assertTrue(hasNotificationWithText("Deferred nurse jobs"));
    // The push is the only notification left once the service is destroyed.
    assertEquals(1, notificationManager().size());
  }

  // ---- P4 deep links ----

  @Test public void schemeAndFirebaseLinksSwitchTheCountryAndOpenTheirSearch() {
    // The country comes from the link, is stored in preferences and is passed on in the query.
    DeepLinkActivity scheme = openLink("pelvolix://jobs/search?country=gb&what=nurse&where=Madrid");
    assertEquals("gb", prefs().getString("country_code", ""));
    JobsQuery query = searchOpenedBy(scheme);
    assertEquals("nurse", query.getWhat());
    assertEquals("Madrid", query.getWhere());
    assertEquals("gb", query.getCountry());
    assertTrue(scheme.isFinishing());

    String inner = "https://www.pelvolix.com/cod.search_jobs?what_d=cook&where_d=Leeds&country=us";
    // The inner link is percent-encoded, so its query stays inside the link parameter instead of
    // becoming outer parameters; what_d and where_d feed the search.
    DeepLinkActivity firebase = openLink("https://pelvolixjobs.page.link/?link=" + Uri.encode(inner));
    assertEquals("us", prefs().getString("country_code", ""));
    query = searchOpenedBy(firebase);
    assertEquals("cook", query.getWhat());
    assertEquals("Leeds", query.getWhere());
    assertTrue(firebase.isFinishing());
  }

  @Test public void linksThatAreNotSearchesOpenTheHomescreenWithoutTouchingTheCountry() {
    // A preset country shows whether a link changed it.
    prefs().edit().putString("country_code", "es").commit();
    for (String link : new String[] {
        "pelvolix://jobs/",
        "https://www.pelvolix.com/other_page?country=gb"}) {
      DeepLinkActivity activity = openLink(link);
      Intent next = shadowOf(activity).getNextStartedActivity();
      // Each assertion names the link as its message, so a failure shows which link broke.
      assertEquals(link, HomescreenActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(activity.isFinishing());
      assertEquals(link, "es", prefs().getString("country_code", ""));
    }
  }

  @Test public void searchLinksWithAnUnreadableSuggesterOpenTheirSearchNotSuggested() {
    // A suggester of -1, abc or x all give 0; the int cast also requires the value to be non-null.
    for (String link : new String[] {
        "pelvolix://jobs/search?country=gb&what=nurse&suggester=-1",
        "pelvolix://jobs/search?country=gb&what=nurse&suggester=abc",
        "https://pelvolixjobs.page.link/?link=" + Uri.encode(
            "https://www.pelvolix.com/cod.search_jobs?what_d=nurse&country=gb&suggester=x")}) {
      JobsQuery query = searchOpenedBy(openLink(link));
      assertEquals(link, "nurse", query.getWhat());
      assertEquals(link, 0, (int) query.getSuggester());
      assertEquals(link, "gb", prefs().getString("country_code", ""));
    }
  }

  @Test public void linkWithoutCountryAsksForOneFirst() {
    // Without a country, the activity shows a country list, starts nothing and stays open.
    DeepLinkActivity activity = openLink("pelvolix://jobs/search?what=nurse&where=London");
    ListView list = activity.findViewById(R.id.countries_list);
    assertNotNull(list);
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());

    // Item 1 of the list is expected to stand for entry 1 of countries_iso, which is stored once
    // the click is processed.
    String iso = context().getResources().getStringArray(R.array.countries_iso)[1];
    shadowOf(list).performItemClick(1);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(iso, prefs().getString("country_code", ""));
    JobsQuery query = searchOpenedBy(activity);
    assertEquals("nurse", query.getWhat());
    assertEquals("London", query.getWhere());
    assertTrue(activity.isFinishing());
  }

  // ---- helpers ----

  private static Application context() {
    return RuntimeEnvironment.getApplication();
  }

  private static SharedPreferences prefs() {
    return PreferenceManager.getDefaultSharedPreferences(context());
  }

  private static org.robolectric.shadows.ShadowNotificationManager notificationManager() {
    return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE));
  }

  private static boolean hasNotificationWithText(String text) {
    // Notifications without a text extra are skipped.
    for (Notification n : notificationManager().getAllNotifications()) {
      CharSequence content = n.extras.getCharSequence(Notification.EXTRA_TEXT);
      if (content != null && text.equals(content.toString())) {
        return true;
      }
    }
    return false;
  }

  private static JsonArray registrations() {
    return server.state().getAsJsonArray("push_registrations");
  }

  private static int requestsTo(String path) {
    int count = 0;
    for (JsonElement request : server.state().getAsJsonArray("requests")) {
      if (path.equals(request.getAsJsonObject().get("path").getAsString())) {
        count++;
      }
    }
    return count;
  }

  /**
   * Returns the last matching request, so it reflects the newest search; it fails if none matched.
   */
  private static JsonObject lastRequestTo(String path) {
    JsonObject last = null;
    for (JsonElement request : server.state().getAsJsonArray("requests")) {
      if (path.equals(request.getAsJsonObject().get("path").getAsString())) {
        last = request.getAsJsonObject();
      }
    }
    assertNotNull("no request to " + path, last);
    return last;
  }

  private static void sleepAndIdle() {
    // A wall-clock condition makes this last at least 500 ms while still going through waitFor.
    long end = System.currentTimeMillis() + 500;
    waitFor(() -> System.currentTimeMillis() > end);
  }

  /**
   * Every push carries the same id push-7 and a nurse, London, gb search; only the type, title and
   * message differ.
   */
  private static Intent push(String type, String title, String message) {
    return new Intent(RECEIVE)
        .putExtra("message_type", type)
        .putExtra("push_notification_id", "push-7")
        .putExtra("title", title)
        .putExtra("message", message)
        .putExtra("what", "nurse")
        .putExtra("where", "London")
        .putExtra("country", "gb")
        .putExtra("search_id", "12")
        .putExtra("timestamp", String.valueOf(System.currentTimeMillis()));
  }

  /** Sends the push as GCM does and returns the service start the manifest receiver made. */
  private static Intent deliverPush(Intent push) {
    context().sendBroadcast(push);
    // The broadcast goes to the receiver only once the main looper runs.
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(context()).getNextStartedService();
    assertNotNull("receiver started no service", started);
    return started;
  }

  private static DeepLinkActivity openLink(String link) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    // The manifest's intent filters route the link to DeepLinkActivity.
    assertEquals(link, DeepLinkActivity.class.getName(),
        context().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static JobsQuery searchOpenedBy(DeepLinkActivity activity) {
    // Takes the next started activity off the queue, so each opened search is read once.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(ResultsActivity.class.getName(), next.getComponent().getClassName());
    return (JobsQuery) next.getSerializableExtra("query");
  }
}
