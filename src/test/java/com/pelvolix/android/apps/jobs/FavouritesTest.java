/*
 * Exercises favourites through the UI alone. favourite() opens the results for a Spanish city,
 * opens each named ad's detail and taps its favourite menu item. The tests then read the
 * homescreen card, the favourites list and the favourite detail pager. The homescreen is always
 * reached through SplashActivity, and each screen is built from the intent the previous one
 * started, as checked by next(). Expected orders are newest first, the reverse of the order the
 * titles were favourited.
 */
package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.android.apps.commons.api.pojos.JobsQuery;
import com.pelvolix.android.apps.commons.api.pojos.jobs.JobsAd;
import com.pelvolix.android.apps.jobs.ui.activities.FavoriteDetailActivity;
import com.pelvolix.android.apps.jobs.ui.activities.FavoritesActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultDetailActivity;
import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SplashActivity;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsFavouritesCardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** Jobs F1-F3: the favourites list, the favourite detail pager and the homescreen favourites card. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends AppTestCase {

  /** es "Madrid" lists these three; es-002 is two days old. */
  private static final String NURSE = "Registered Nurse";
  private static final String NIGHT_NURSE = "Night Shift Nurse";
  private static final String DEVELOPER = "Java Developer";

  /**
   * Favourited as NURSE, NIGHT_NURSE, DEVELOPER, so the card shows them reversed. The row at index
   * 1 opens the detail with ad_position 1 and the whole list in ads_list.
   */
  @Test public void homescreenCardShowsTheLatestFavouritesOpensOneAndTheList() {
    favourite(NURSE, NIGHT_NURSE, DEVELOPER);
    HomescreenActivity home = openHomescreen();
    JobsFavouritesCardView<?> card = card(home);
    assertNotNull(card);
    assertEquals(home.getString(R.string.homescreen_favourites_title),
        ((TextView) card.findViewById(R.id.favourites_title)).getText().toString());
    assertEquals(Arrays.asList(DEVELOPER, NIGHT_NURSE, NURSE), titles(card.findViewById(R.id.container)));

    ((ViewGroup) card.findViewById(R.id.container)).getChildAt(1).performClick();
    Intent detail = next(home, FavoriteDetailActivity.class);
    assertEquals(1, detail.getIntExtra("ad_position", -1));
    assertEquals(Arrays.asList(DEVELOPER, NIGHT_NURSE, NURSE), adTitles(detail));

    // The first child of the button bar is the "See all" action.
    View seeAll = ((ViewGroup) card.findViewById(R.id.button_bar)).getChildAt(0);
    assertEquals(home.getString(R.string.homescreen_favourites_cta), ((TextView) seeAll).getText().toString());
    seeAll.performClick();
    next(home, FavoritesActivity.class);
  }

  @Test public void favouritesListShowsTheStoredOnesAndATapOpensThatOne() {
    favourite(NURSE, NIGHT_NURSE, DEVELOPER);
    FavoritesActivity list = openList();
    assertEquals(View.GONE, list.findViewById(R.id.favorites_empty).getVisibility());
    assertEquals(Arrays.asList(DEVELOPER, NIGHT_NURSE, NURSE), titles(list.findViewById(R.id.favorites_recycler)));

    // The third row gives ad_position 2, its index in the list passed along as ads_list.
    row(list, 2).performClick();
    Intent detail = next(list, FavoriteDetailActivity.class);
    assertEquals(2, detail.getIntExtra("ad_position", -1));
    assertEquals(Arrays.asList(DEVELOPER, NIGHT_NURSE, NURSE), adTitles(detail));
  }

  /**
   * Opens the middle favourite and checks that each menu action applies to the page shown, both
   * before and after swiping.
   */
  @Test public void favouriteDetailSwipesSharesMailsAndOpensMoreInfoAndTheWebPage() {
    favourite(NURSE, NIGHT_NURSE, DEVELOPER);
    FavoritesActivity list = openList();
    row(list, 1).performClick();
    FavoriteDetailActivity detail = build(next(list, FavoriteDetailActivity.class));
    assertEquals(NIGHT_NURSE, shownTitle(detail));
    // Uses the same index as the tapped row, so this is the ad the page shows.
    JobsAd ad = detail.getIntent().<JobsAd>getParcelableArrayListExtra("ads_list").get(1);

    detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
    Intent send = chooser("Share job").getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // startsWith, because the test fixes only the title and URL at the start of the text.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(NIGHT_NURSE + "\n" + ad.getUrl()));

    detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_mail));
    Intent mail = chooser(detail.getString(R.string.favorites_mail_chooser_title)).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(detail.getString(R.string.subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    String html = mail.getStringExtra(Intent.EXTRA_HTML_TEXT);
    assertTrue(html, html.contains(NIGHT_NURSE));
    assertTrue(html, html.contains(ad.getShareUrls().getMail()));
    // The ad is two days old: the mail carries its date, not today's.
    assertTrue(html, html.contains(DateTimeFormat.mediumDate().print(new DateTime().minusDays(2))));
    assertFalse(html, html.contains(DateTimeFormat.mediumDate().print(new DateTime())));

    detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_more_info));
    Intent web = nextStarted();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertNotNull(ad.getShareUrls().getFavorites());
    assertEquals(ad.getShareUrls().getFavorites(), web.getDataString());

    // The page's request-info button opens the same favourites URL as the More info item.
    shownPage(detail).findViewById(R.id.request_info_button).performClick();
    waitFor(() -> true);
    assertEquals(ad.getShareUrls().getFavorites(), nextStarted().getDataString());

    // Swiping: the pager shows the next favourite, and the menu acts on it.
    ViewPager pager = detail.findViewById(R.id.favorite_pager);
    // Jumps from index 1 to 2, so the share below must use the newly shown page's ad.
    pager.setCurrentItem(2);
    waitFor(() -> true);
    assertEquals(NURSE, shownTitle(detail));
    detail.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
    Intent sendNurse = chooser("Share job").getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(sendNurse.getStringExtra(Intent.EXTRA_TEXT).startsWith(NURSE + "\n"));
    pager.setCurrentItem(0);
    waitFor(() -> true);
    assertEquals(DEVELOPER, shownTitle(detail));
  }

  /**
   * Keeps the homescreen and list controllers alive, so their refresh on return can be checked
   * after the detail changes the favourites.
   */
  @Test public void unfavouritingInTheDetailRemovesItFromTheListAndTheCard() {
    favourite(NURSE, NIGHT_NURSE, DEVELOPER);
    ActivityController<HomescreenActivity> homeController = Robolectric.buildActivity(
        HomescreenActivity.class, next(Robolectric.buildActivity(SplashActivity.class).setup().get(),
            HomescreenActivity.class)).setup();
    HomescreenActivity home = homeController.get();
    seeAll(home);
    ActivityController<FavoritesActivity> listController =
        Robolectric.buildActivity(FavoritesActivity.class, next(home, FavoritesActivity.class)).setup();
    FavoritesActivity list = listController.get();
    waitFor(() -> true);
    row(list, 0).performClick();
    FavoriteDetailActivity detail = build(next(list, FavoriteDetailActivity.class));
    assertEquals(DEVELOPER, shownTitle(detail));
    TextView star = shownPage(detail).findViewById(R.id.ad_favorite_image);
    int on = star.getCurrentTextColor();
    // The star is a TextView whose text colour shows the state: orange_light while favourite,
    // gray_3_trans_6 after removal.
    assertEquals(detail.getColor(R.color.orange_light), on);

    star.performClick();
    waitFor(() -> true);
    assertEquals(detail.getColor(R.color.gray_3_trans_6), star.getCurrentTextColor());
    // Freshly built screens read the stored favourites, so DEVELOPER is gone from both.
    assertEquals(Arrays.asList(NIGHT_NURSE, NURSE), titles(openList().findViewById(R.id.favorites_recycler)));
    assertEquals(Arrays.asList(NIGHT_NURSE, NURSE), titles(card(openHomescreen()).findViewById(R.id.container)));
    // The homescreen and the list already open show it too, once back on screen.
    resume(homeController);
    assertEquals(Arrays.asList(NIGHT_NURSE, NURSE), titles(card(home).findViewById(R.id.container)));
    resume(listController);
    assertEquals(Arrays.asList(NIGHT_NURSE, NURSE), titles(list.findViewById(R.id.favorites_recycler)));

    // A second tap stores it again, as the newest.
    star.performClick();
    waitFor(() -> true);
    assertEquals(on, star.getCurrentTextColor());
    // Re-adding puts it first again, so the order follows the latest favouriting rather than the
    // first.
    assertEquals(Arrays.asList(DEVELOPER, NIGHT_NURSE, NURSE), titles(openList().findViewById(R.id.favorites_recycler)));
  }

  /**
   * Five favourites, with the two Barcelona ones last. The card therefore holds Accountant, Chef,
   * DEVELOPER and NIGHT_NURSE and drops NURSE. Its row 3 still opens at position 3 in an ads_list
   * of all five.
   */
  @Test public void cardShowsOnlyTheFourNewestButOpensAmongAll() {
    favourite(NURSE, NIGHT_NURSE, DEVELOPER);
    favouriteIn("Barcelona", "Chef", "Accountant");
    HomescreenActivity home = openHomescreen();
    ViewGroup rows = card(home).findViewById(R.id.container);
    assertEquals(Arrays.asList("Accountant", "Chef", DEVELOPER, NIGHT_NURSE), titles(rows));

    rows.getChildAt(3).performClick();
    Intent detail = next(home, FavoriteDetailActivity.class);
    assertEquals(3, detail.getIntExtra("ad_position", -1));
    assertEquals(Arrays.asList("Accountant", "Chef", DEVELOPER, NIGHT_NURSE, NURSE), adTitles(detail));
    assertEquals(5, titles(openList().findViewById(R.id.favorites_recycler)).size());
  }

  @Test public void rotatingTheDetailKeepsThePageShown() {
    favourite(NURSE, NIGHT_NURSE, DEVELOPER);
    FavoritesActivity list = openList();
    row(list, 0).performClick();
    ActivityController<FavoriteDetailActivity> controller =
        Robolectric.buildActivity(FavoriteDetailActivity.class, next(list, FavoriteDetailActivity.class)).setup();
    ((ViewPager) controller.get().findViewById(R.id.favorite_pager)).setCurrentItem(2);
    waitFor(() -> true);
    assertEquals(NURSE, shownTitle(controller.get()));

    // recreate tears the activity down and rebuilds it. The pager must come back at item 2, and
    // the menu must act on that page.
    controller.recreate();
    waitFor(() -> true);
    FavoriteDetailActivity again = controller.get();
    assertEquals(2, ((ViewPager) again.findViewById(R.id.favorite_pager)).getCurrentItem());
    assertEquals(NURSE, shownTitle(again));
    again.onOptionsItemSelected(new RoboMenuItem(R.id.menu_share));
    Intent send = chooser("Share job").getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(NURSE + "\n"));
  }

  @Test public void withoutFavouritesOfTheCountryTheListIsEmptyAndTheCardHidden() {
    // A fresh install: SplashActivity asks for the country, and Spain is picked before any
    // favourite exists.
    pickCountry(Robolectric.buildActivity(SplashActivity.class).setup().get(), "Spain");
    // With no favourites, the card is not among the homescreen's cards at all.
    assertNull(card(openHomescreen()));

    // The list open when its last favourite is removed shows its empty state.
    favourite(NURSE);
    HomescreenActivity home = openHomescreen();
    seeAll(home);
    ActivityController<FavoritesActivity> listController =
        Robolectric.buildActivity(FavoritesActivity.class, next(home, FavoritesActivity.class)).setup();
    FavoritesActivity list = listController.get();
    waitFor(() -> true);
    assertEquals(Arrays.asList(NURSE), titles(list.findViewById(R.id.favorites_recycler)));
    row(list, 0).performClick();
    FavoriteDetailActivity detail = build(next(list, FavoriteDetailActivity.class));
    // Removes the list's only favourite from the detail while the list stays open underneath.
    shownPage(detail).findViewById(R.id.ad_favorite_image).performClick();
    resume(listController);
    assertEquals(View.VISIBLE, list.findViewById(R.id.favorites_empty).getVisibility());
    assertEquals(View.GONE, list.findViewById(R.id.favorites_recycler).getVisibility());
    assertNull(card(openHomescreen()));

    // Favourites belong to their country: another country shows none of them.
    favourite(NURSE);
    assertNotNull(card(openHomescreen()));
    // Writes the stored country straight into the default shared preferences; commit writes it
    // before the next homescreen is built.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .edit().putString("country_code", "gb").commit();
    assertNull(card(openHomescreen()));
  }

  // --- helpers ---

  /** Favourites the Madrid ads, in this order, from their detail menu, as a user does from the results. */
  private static void favourite(String... titles) {
    favouriteIn("Madrid", titles);
  }

  /**
   * Opens the results for an empty "what" in the given city of Spain and waits for the first
   * title's row. It then favourites each title in turn from a detail built off the row tap.
   */
  private static void favouriteIn(String where, String... titles) {
    JobsQuery query = new JobsQuery("", where);
    query.setCountry("es");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultsActivity.class).putExtra("query", query);
    ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, intent).setup().get();
    waitFor(() -> resultRow(results, titles[0]) != null);
    for (String title : titles) {
      resultRow(results, title).performClick();
      ResultDetailActivity detail = build(next(results, ResultDetailActivity.class));
      waitFor(() -> visibleTexts(detail.findViewById(android.R.id.content)).contains(title));
      // clickMenuItem returns false when the detail's menu has no such item, which fails the test.
      assertTrue(shadowOf(detail).clickMenuItem(R.id.menu_favorite));
      waitFor(() -> true);
      sleep(5);
    }
  }

  private static View resultRow(ResultsActivity results, String title) {
    ViewGroup list = results.findViewById(R.id.results_recyclerview);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      TextView titleView = list.getChildAt(i).findViewById(R.id.ad_title_text);
      if (titleView != null && title.contentEquals(titleView.getText())) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** Splash, then the homescreen the app opens. */
  private static HomescreenActivity openHomescreen() {
    // Built without an intent, as the launcher starts it; the next activity it starts must be
    // HomescreenActivity.
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    HomescreenActivity home = build(next(splash, HomescreenActivity.class));
    waitFor(() -> true);
    return home;
  }

  /** The list the homescreen favourites card's "See all" opens. */
  private static FavoritesActivity openList() {
    HomescreenActivity home = openHomescreen();
    seeAll(home);
    FavoritesActivity list = build(next(home, FavoritesActivity.class));
    waitFor(() -> true);
    return list;
  }

  /**
   * Returns null when no laid-out card is a JobsFavouritesCardView, which the tests treat as the
   * card being hidden.
   */
  private static JobsFavouritesCardView<?> card(HomescreenActivity home) {
    ViewGroup cards = home.findViewById(R.id.recycler_view);
    for (int i = 0; i < cards.getChildCount(); i++) {
      if (cards.getChildAt(i) instanceof JobsFavouritesCardView) {
        return (JobsFavouritesCardView<?>) cards.getChildAt(i);
      }
    }
    return null;
  }

  private static void seeAll(HomescreenActivity home) {
    ((ViewGroup) card(home).findViewById(R.id.button_bar)).getChildAt(0).performClick();
  }

  private static View row(FavoritesActivity list, int i) {
    return ((ViewGroup) list.findViewById(R.id.favorites_recycler)).getChildAt(i);
  }

  /** The ad titles of the rows under the view, in order. */
  private static List<String> titles(View view) {
    // Expects every child to contain an ad_title_text TextView.
    ViewGroup group = (ViewGroup) view;
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < group.getChildCount(); i++) {
      titles.add(((TextView) group.getChildAt(i).findViewById(R.id.ad_title_text)).getText().toString());
    }
    return titles;
  }

  private static List<String> adTitles(Intent detail) {
    List<String> titles = new ArrayList<>();
    for (JobsAd ad : detail.<JobsAd>getParcelableArrayListExtra("ads_list")) {
      titles.add(ad.getTitle());
    }
    return titles;
  }

  /** The page the pager shows (its one visible child). */
  private static View shownPage(FavoriteDetailActivity detail) {
    // Asserts that exactly one pager child is visible, so the title read from it is unambiguous.
    ViewGroup pager = detail.findViewById(R.id.favorite_pager);
    View shown = null;
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
        assertNull("one page shown", shown);
        shown = pager.getChildAt(i);
      }
    }
    assertNotNull(shown);
    return shown;
  }

  private static String shownTitle(FavoriteDetailActivity detail) {
    return ((TextView) shownPage(detail).findViewById(R.id.ad_title_text)).getText().toString();
  }

  /**
   * Idles first so a click's start has happened, then consumes the next intent the activity
   * started and checks its target class.
   */
  private static Intent next(Activity from, Class<? extends Activity> type) {
    waitFor(() -> true);
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull(intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
    return intent;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Activity> T build(Intent intent) {
    try {
      // The class comes from the intent's component, so the caller's T must match it; otherwise a
      // ClassCastException appears where the result is assigned.
      Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
      T activity = Robolectric.buildActivity(type, intent).setup().get();
      waitFor(() -> true);
      return activity;
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  private static Intent nextStarted() {
    waitFor(() -> true);
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertNotNull(intent);
    return intent;
  }

  private static Intent chooser(String title) {
    Intent chooser = nextStarted();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(title, String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
    return chooser;
  }

  /** Leaves the activity and comes back to it, as after another screen closes. */
  private static void resume(ActivityController<?> controller) {
    // Runs a full stop and restart, so whatever the activity reloads in onStart or onResume runs
    // again.
    controller.pause().stop().restart().start().resume();
    waitFor(() -> true);
  }

  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }
}
