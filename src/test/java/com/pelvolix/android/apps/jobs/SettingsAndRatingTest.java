/*
 * Robolectric tests that drive the settings, feedback, policy and app-rating flows through real
 * activities and check the results in shared preferences, started intents, toasts, dialogs, the
 * test server's recorded state and logged events. setUp seeds the country code and the device ID
 * that the server's recent searches are keyed by. The helpers chain together: openSettings goes
 * through openHomescreen (splash, then homescreen, then the preferences menu item), and
 * clickPreference and idle are used after each UI step so that pending work settles before the
 * next assertion. rateScreen empties the application's queue of started activities, so each call
 * only sees screens started since the previous look.
 */
package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;
import com.pelvolix.android.apps.jobs.ui.activities.FeedbackActivity;
import com.pelvolix.android.apps.jobs.ui.activities.JobsPolicyActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SettingsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SplashActivity;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndRatingTest extends AppTestCase {

  /**
   * Store page the settings rate entry, the rate screen and the homescreen rate card are all
   * expected to open.
   */
  private static final String MARKET = "market://details?id=com.pelvolix.android.apps.jobs";
  /**
   * Written as ANDROID_ID in setUp; recentSearches reads the server's searches under this same
   * key, so the two must stay equal.
   */
  private static final String DEVICE = "device-t8";

  private Application app;
  /**
   * Set only by openPushSwitch; the tests that click into it call that helper first.
   */
  private ListView pushSwitches;

  @Before public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // Uses commit, which writes synchronously, so the "es" value is stored before any activity
    // reads it; the settings test expects Spain's display name from it.
    prefs().edit().putString("country_code", "es").commit();
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
  }

  // ---- G1 settings ----

  @Test public void settingsFromHomescreenMenuChangesCountryAndShowsVersion() {
    PreferenceFragment settings = openSettings();
    Preference country = settings.findPreference("countryPreference");
    // The expected title comes from the JVM's default display locale, so the assertion follows
    // whatever locale the tests run under.
    assertEquals(new Locale("", "ES").getDisplayCountry(), country.getTitle().toString());
    assertEquals("1.9.3", settings.findPreference("about").getSummary().toString());

    clickPreference(list(settings), "countryPreference");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    // The assertions below expect index 1 of the country list to store "gb" and retitle the
    // preference with the United Kingdom's display name.
    shadowOf(dialog).clickOnItem(1);
    idle();

    assertEquals("gb", prefs().getString("country_code", null));
    assertEquals(new Locale("", "GB").getDisplayCountry(), country.getTitle().toString());
    assertFalse(dialog.isShowing());
  }

  @Test public void pushSwitchesListTheSearchesAndSwitchOffAfterAsking() {
    runSearch(new JobsQuery("nurse", ""));
    PreferenceFragment settings = openSettings();
    PreferenceScreen push = (PreferenceScreen) settings.findPreference("managePushInPrefs");
    // The push switches are filled from the server after the screen opens; one "nurse" search must
    // yield exactly one box.
    waitFor(() -> push.getPreferenceCount() == 1);
    CheckBoxPreference box = (CheckBoxPreference) push.getPreference(0);
    String id = recentSearches().get(0).getAsJsonObject().get("search_id").getAsString();
    // Each box is keyed by the server's search_id, which is how clickPreference finds it again in
    // the sub-list.
    assertEquals(id, box.getKey());
    assertEquals("nurse", box.getTitle().toString());
    assertFalse(box.isChecked());

    clickPreference(list(settings), "managePushInPrefs");
    // A nested PreferenceScreen shows its children in its own dialog, so its boxes must be clicked
    // through that dialog's list, not the outer one.
    ListView subList = (ListView) push.getDialog().findViewById(android.R.id.list);
    clickPreference(subList, id);
    waitFor(() -> recentSearches().get(0).getAsJsonObject().get("active").getAsBoolean());
    assertTrue(box.isChecked());

    // Switching on happens without asking; switching off opens a confirmation, and only the
    // positive button sends active=false.
    clickPreference(subList, id);
    AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(R.string.preferences_dialog_pushnotifications), shadowOf(ask).getMessage().toString());
    ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> !recentSearches().get(0).getAsJsonObject().get("active").getAsBoolean());
    // The PUT's active flag may arrive as a form field or a query parameter; formOrParam accepts
    // either.
    JsonObject put = lastRequest("PUT");
    assertEquals("/v1/recent_searches/" + id, put.get("path").getAsString());
    assertEquals("false", formOrParam(put, "active"));
    assertFalse(box.isChecked());
  }

  @Test public void settingsRateOpensTheJobsStorePage() {
    PreferenceFragment settings = openSettings();
    clickPreference(list(settings), "rateApp");
    Intent rate = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    assertEquals(MARKET, rate.getDataString());
  }

  @Test public void googleAccountLinksThroughTheSignInAndUnlinks() {
    // The shadow account manager gets a single account of type com.google, the one the linked
    // summary below names.
    shadowOf(AccountManager.get(app)).addAccount(new Account("ann@example.com", "com.google"));
    PreferenceFragment settings = openSettings();
    Preference google = settings.findPreference("accountsGoogle");
    assertEquals(app.getString(R.string.preferences_title_google), google.getTitle().toString());

    clickPreference(list(settings), "accountsGoogle");
    idle();
    assertEquals(app.getString(R.string.preferences_title_google_when_linked), google.getTitle().toString());
    assertEquals("Signed in as ann@example.com", google.getSummary().toString());

    // A second click while linked asks before unlinking; confirming puts back the unlinked title
    // and an empty summary.
    clickPreference(list(settings), "accountsGoogle");
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals(app.getString(R.string.preferences_title_google), google.getTitle().toString());
    assertEquals("", google.getSummary().toString());
  }

  // ---- G2 feedback ----

  @Test public void feedbackFromSettingsSendsReasonAndTextThroughTheMailChooser() {
    clickPreference(list(openSettings()), "sendFeedback");
    Intent next = shadowOf(app).getNextStartedActivity();
    assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
    FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
    RadioGroup reasons = feedback.findViewById(R.id.feedback_radiogroup);
    // The suggestion reason is pre-selected before the user picks another.
    assertEquals(R.id.feedback_reason_suggestion, reasons.getCheckedRadioButtonId());

    feedback.findViewById(R.id.feedback_reason_results).performClick();
    ((EditText) feedback.findViewById(R.id.tell_us_more_edit_text)).setText("More jobs in Bilbao please");
    assertTrue(shadowOf(feedback).clickMenuItem(R.id.menu_send_feedback));

    // The mail intent is wrapped in a chooser and carried in its EXTRA_INTENT.
    Intent chooser = shadowOf(feedback).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    assertEquals("text/html", mail.getType());
    String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
    // The body starts with the chosen reason's label, then carries the typed text and the app
    // version shown in settings.
    assertTrue(body, body.startsWith(app.getString(R.string.feedback_reason_results)));
    assertTrue(body, body.contains("More jobs in Bilbao please"));
    assertTrue(body, body.contains("1.9.3"));
    assertTrue(feedback.isFinishing());
  }

  // ---- G3 policy ----

  @Test public void policyShowsTermsAndConsentAndAcceptStoresIt() {
    // Setting up the policy screen both shows the terms text and opens the consent dialog.
    JobsPolicyActivity policy = Robolectric.buildActivity(JobsPolicyActivity.class).setup().get();
    assertEquals(app.getString(R.string.gdpr_apps_continue_terms),
        ((TextView) policy.findViewById(R.id.policy_terms_text)).getText().toString());
    AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals(app.getString(R.string.privacy_consent_dialog), shadowOf(consent).getMessage().toString());

    // Accepting stores policy_accepted, finishes the policy screen and restarts SplashActivity.
    policy.findViewById(R.id.policy_accept_button).performClick();
    assertTrue(prefs().getBoolean("policy_accepted", false));
    assertTrue(policy.isFinishing());
    assertEquals(SplashActivity.class.getName(),
        shadowOf(policy).getNextStartedActivity().getComponent().getClassName());
  }

  // ---- G4 app rating ----

  @Test public void twoFavouritesOrFiveClickoutsOpenTheRateScreenWhoseRateOpensTheStore() {
    ResultsActivity results = runSearch(new JobsQuery("", "Madrid"));
    List<View> rows = rows(results);
    rows.get(0).findViewById(R.id.tv_favorite).performClick();
    idle();
    // One favourite is not enough; the second one starts the rate screen, tagged "add_favorites"
    // as its trigger.
    assertNull(rateScreen());
    rows.get(1).findViewById(R.id.tv_favorite).performClick();
    idle();
    Intent rate = rateScreen();
    assertNotNull(rate);
    assertEquals("add_favorites", rate.getStringExtra(AppRateActivity.EXTRA_FROM));
    assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

    // Clickouts count separately from favourites: four taps on row 0 start nothing, and the fifth
    // starts the rate screen tagged "clickout".
    for (int i = 0; i < 4; i++) {
      rows.get(0).performClick();
      idle();
    }
    assertNull(rateScreen());
    rows.get(0).performClick();
    idle();
    rate = rateScreen();
    assertEquals("clickout", rate.getStringExtra(AppRateActivity.EXTRA_FROM));

    Activity rateActivity = Robolectric.buildActivity(AppRateActivity.class, rate).setup().get();
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    Intent store = shadowOf(rateActivity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(MARKET, store.getDataString());
    assertTrue(rateActivity.isFinishing());

    // After the user rated, five more clickouts, which would reach the threshold again, start no
    // rate screen.
    for (int i = 0; i < 5; i++) {
      rows.get(0).performClick();
      idle();
    }
    assertNull(rateScreen());
  }

  @Test public void homescreenMessageAndRateCardsRateOrDismiss() {
    HomescreenActivity home = openHomescreen();
    View cards = home.findViewById(R.id.recycler_view);
    assertTrue(visibleTexts(cards).contains(app.getString(R.string.homescreen_message_welcome_title)));
    // Before any favourite there is a welcome card but no rate card; closing the welcome card
    // removes it.
    assertNull(cards.findViewById(R.id.app_rate_button));
    cards.findViewById(R.id.message_close).performClick();
    idle();
    assertFalse(visibleTexts(cards).contains(app.getString(R.string.homescreen_message_welcome_title)));

    ResultsActivity results = runSearch(new JobsQuery("", "Madrid"));
    // A single favourite is enough for the homescreen rate card, unlike the two the rate screen
    // needs.
    rows(results).get(0).findViewById(R.id.tv_favorite).performClick();
    idle();
    home = openHomescreen();
    cards = home.findViewById(R.id.recycler_view);
    assertFalse(visibleTexts(cards).contains(app.getString(R.string.homescreen_message_welcome_title)));
    cards.findViewById(R.id.app_rate_button).performClick();
    idle();
    Intent store = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals(MARKET, store.getDataString());
    // After rating from the card it is gone, both from this homescreen and from a newly opened
    // one.
    assertNull(cards.findViewById(R.id.app_rate_button));
    assertNull(openHomescreen().findViewById(R.id.app_rate_button));
  }

  @Test public void returningAfterALongAbsenceAsksWhyAndTracksTheAnswer() {
    // 40 days as 40L*24*60*60*1000 = 3,456,000,000 ms, which overflows int, hence the long
    // literal.
    prefs().edit()
        .putLong("homescreen_last_visit", System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000)
        .putBoolean("onboard_completed", true)
        .commit();
    openHomescreen();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals(app.getString(R.string.reengage_feedback_title), shadowOf(dialog).getTitle().toString());
    // The dialog's view tree is searched depth-first for its first RadioButton and first EditText.
    RadioButton option = (RadioButton) find(dialog.getWindow().getDecorView(), RadioButton.class);
    option.performClick();
    ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText("too few ads");
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // The tracker is expected to log a pipe-joined line whose last part is the chosen option's
    // text, a colon and the typed reason.
    assertTrue(trackedEvents().contains(
        "click|screen.homescreen|click.reengage_feedback|" + option.getText() + ": too few ads"));
  }

  // ---- rules and error paths ----

  @Test public void pushListWithoutSearchesHidesTheSectionAndAFailureSaysSo() {
    PreferenceFragment settings = openSettings();
    // With no saved searches the whole notifications category is removed from settings.
    waitFor(() -> settings.findPreference("category_notifications") == null);

    // The test server is told to answer the next request with status 500; the settings then keep
    // the category and show the network error toast.
    server.failNext(1, 500);
    PreferenceFragment again = openSettings();
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(app.getString(R.string.dialog_inet_desc), ShadowToast.getTextOfLatestToast());
    assertNotNull(again.findPreference("category_notifications"));
  }

  @Test public void answeringNoKeepsTheSearchNotifications() {
    CheckBoxPreference box = openPushSwitch();
    clickPreference(pushSwitches, box.getKey());
    waitFor(() -> box.isChecked() && recentSearches().get(0).getAsJsonObject().get("active").getAsBoolean());

    // Answering no to the switch-off question keeps the box checked and sends active=true to the
    // server again.
    clickPreference(pushSwitches, box.getKey());
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    waitFor(() -> box.isChecked());
    assertEquals("true", formOrParam(lastRequest("PUT"), "active"));
    assertTrue(recentSearches().get(0).getAsJsonObject().get("active").getAsBoolean());
  }

  @Test public void aPushSwitchTheServerRefusesGoesBackAndSaysSo() {
    CheckBoxPreference box = openPushSwitch();
    server.failNext(1, 500);
    clickPreference(pushSwitches, box.getKey());
    waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals(app.getString(R.string.dialog_inet_desc), ShadowToast.getTextOfLatestToast());
    // When the server refuses a switch-on, the box returns to unchecked and the server's flag
    // stays false.
    assertFalse(box.isChecked());
    assertFalse(recentSearches().get(0).getAsJsonObject().get("active").getAsBoolean());

    // Switched on; then off, but answering no, which sends "on" again.
    clickPreference(pushSwitches, box.getKey());
    waitFor(() -> recentSearches().get(0).getAsJsonObject().get("active").getAsBoolean());
    // The app's answer to that tap lands before the next one.
    long answered = System.currentTimeMillis() + 500;
    // Waits half a second of wall-clock time before the next tap.
    waitFor(() -> System.currentTimeMillis() > answered);
    clickPreference(pushSwitches, box.getKey());
    // The failure is armed after the tap but before the negative answer, so it hits the request
    // that answer sends; the box and the server must still read on.
    server.failNext(1, 500);
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    waitFor(() -> box.isChecked());
    assertTrue(recentSearches().get(0).getAsJsonObject().get("active").getAsBoolean());
  }

  @Test public void rateScreenNoMoreStopsAskingWhileLaterAsksAgain() {
    ResultsActivity results = runSearch(new JobsQuery("", "Madrid"));
    View row = rows(results).get(0);
    // Five clickouts on one row reach the threshold that starts the rate screen.
    for (int i = 0; i < 5; i++) {
      row.performClick();
      idle();
    }
    Activity first = Robolectric.buildActivity(AppRateActivity.class, rateScreen()).setup().get();
    // The neutral button starts nothing and closes the screen, yet the next five clickouts ask
    // again.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    idle();
    assertNull(shadowOf(first).getNextStartedActivity());
    assertTrue(first.isFinishing());

    for (int i = 0; i < 5; i++) {
      row.performClick();
      idle();
    }
    Activity second = Robolectric.buildActivity(AppRateActivity.class, rateScreen()).setup().get();
    // The negative button also starts nothing, and after it five more clickouts never ask again.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    idle();
    assertNull(shadowOf(second).getNextStartedActivity());

    for (int i = 0; i < 5; i++) {
      row.performClick();
      idle();
    }
    assertNull(rateScreen());
  }

  @Test public void dismissedCardsAndTheAbsenceQuestionDoNotComeBack() {
    ResultsActivity results = runSearch(new JobsQuery("", "Madrid"));
    rows(results).get(0).findViewById(R.id.tv_favorite).performClick();
    idle();
    HomescreenActivity home = openHomescreen();
    // Dismissing the rate card hides it without opening the store.
    home.findViewById(R.id.recycler_view).findViewById(R.id.app_rate_dismiss).performClick();
    idle();
    assertNull(home.findViewById(R.id.recycler_view).findViewById(R.id.app_rate_button));
    assertNull(shadowOf(home).getNextStartedActivity());

    // A two-day absence shows no absence question, and the dismissed rate card stays gone.
    prefs().edit()
        .putLong("homescreen_last_visit", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000)
        .putBoolean("onboard_completed", true)
        .commit();
    home = openHomescreen();
    assertNull(home.findViewById(R.id.recycler_view).findViewById(R.id.app_rate_button));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    // Even after 40 days away, homescreen_reengage_asked set to true keeps the question from
    // showing.
    prefs().edit()
        .putLong("homescreen_last_visit", System.currentTimeMillis() - 40L * 24 * 60 * 60 * 1000)
        .putBoolean("homescreen_reengage_asked", true)
        .commit();
    openHomescreen();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  // ---- helpers ----

  /** After a "nurse" search, opens the settings' push switches; their list is left in pushSwitches. */
  private CheckBoxPreference openPushSwitch() {
    runSearch(new JobsQuery("nurse", ""));
    PreferenceFragment settings = openSettings();
    PreferenceScreen push = (PreferenceScreen) settings.findPreference("managePushInPrefs");
    // Waits until the server's single search has become one push switch before opening the
    // sub-screen.
    waitFor(() -> push.getPreferenceCount() == 1);
    clickPreference(list(settings), "managePushInPrefs");
    pushSwitches = (ListView) push.getDialog().findViewById(android.R.id.list);
    return (CheckBoxPreference) push.getPreference(0);
  }

  private SharedPreferences prefs() {
    // The default shared preferences file, which the tests both seed and read back to check what
    // the app stored.
    return PreferenceManager.getDefaultSharedPreferences(app);
  }

  private static void idle() {
    // The condition is already true, so the call only gives waitFor its chance to let pending work
    // run before returning.
    waitFor(() -> true);
  }

  /**
   * Always enters through SplashActivity and checks that it forwards to the homescreen, so each
   * call builds a fresh pair of activities.
   */
  private HomescreenActivity openHomescreen() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(HomescreenActivity.class.getName(), next.getComponent().getClassName());
    HomescreenActivity home = Robolectric.buildActivity(HomescreenActivity.class, next).setup().get();
    idle();
    return home;
  }

  /**
   * Opens settings through the homescreen's preferences menu item, as the user would, and returns
   * the fragment added under the tag "TagSettingsFragment".
   */
  private PreferenceFragment openSettings() {
    HomescreenActivity home = openHomescreen();
    assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_preferences)));
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
    idle();
    return (PreferenceFragment) settings.getFragmentManager().findFragmentByTag("TagSettingsFragment");
  }

  private static ListView list(PreferenceFragment fragment) {
    return (ListView) fragment.getView().findViewById(android.R.id.list);
  }

  /**
   * Scans the adapter in order, clicks the first preference with that key through performItemClick
   * using a newly built row view, then idles; an absent key fails the test with an AssertionError.
   */
  private static void clickPreference(ListView list, String key) {
    ListAdapter adapter = list.getAdapter();
    for (int i = 0; i < adapter.getCount(); i++) {
      Object item = adapter.getItem(i);
      if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
        list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
        idle();
        return;
      }
    }
    throw new AssertionError("no preference " + key);
  }

  /** Opens the results for the query, as the search card does, and waits for the first rows. */
  private ResultsActivity runSearch(JobsQuery query) {
    Intent intent = new Intent(app, ResultsActivity.class).putExtra("query", query);
    ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    // The results load in the background, so this waits until at least one row with a favourite
    // star is on screen.
    waitFor(() -> !rows(results).isEmpty());
    return results;
  }

  /**
   * Only laid-out children that contain a favourite star count as rows, which leaves out other
   * kinds of items in the list.
   */
  private static List<View> rows(Activity results) {
    ViewGroup recycler = results.findViewById(R.id.results_recyclerview);
    List<View> rows = new ArrayList<>();
    for (int i = 0; i < recycler.getChildCount(); i++) {
      if (recycler.getChildAt(i).findViewById(R.id.tv_favorite) != null) {
        rows.add(recycler.getChildAt(i));
      }
    }
    return rows;
  }

  /** The AppRateActivity started since the last look, if any; all started screens are taken. */
  private Intent rateScreen() {
    Intent intent;
    Intent rate = null;
    // Every queued start is taken off the queue; if several rate screens were started, the last
    // one is returned, and intents without a component are skipped.
    while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
      if (intent.getComponent() != null
          && intent.getComponent().getClassName().equals(AppRateActivity.class.getName())) {
        rate = intent;
      }
    }
    return rate;
  }

  private static JsonArray recentSearches() {
    // The server's state keeps recent searches per device ID, so this reads the entries for the ID
    // set in setUp.
    return server.state().getAsJsonObject("recent_searches").getAsJsonArray(DEVICE);
  }

  private static JsonObject lastRequest(String method) {
    JsonObject last = null;
    // Requests are scanned in recorded order and the last one with the method wins; if none match,
    // the test fails with an assertion.
    for (JsonElement request : server.state().getAsJsonArray("requests")) {
      if (request.getAsJsonObject().get("method").getAsString().equals(method)) {
        last = request.getAsJsonObject();
      }
    }
    assertNotNull(method + " request", last);
    return last;
  }

  private static String formOrParam(JsonObject request, String name) {
    JsonObject form = request.getAsJsonObject("form");
    // The form is tried first and the query parameters only when the form lacks the name.
    return (form.has(name) ? form : request.getAsJsonObject("params")).get(name).getAsString();
  }

  private static List<String> trackedEvents() {
    List<String> events = new ArrayList<>();
    // Collects the messages logged under the "EventTracker" tag, in log order.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventTracker")) {
      events.add(item.msg);
    }
    return events;
  }

  /**
   * Pre-order depth-first search that returns the view itself if it matches, else the first match
   * among its children, or null when none is found.
   */
  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
