/*
 * Records usage events in SharedPreferences and opens the app-rate screen once a counter reaches
 * its threshold. Checking a favorite (or long-clicking the favorite control) and each clickout
 * increase their own counters. The splash view stores the first-launch time once. Choosing to rate
 * or to stop being asked clears a flag, and after that no counter grows again. Showing the screen
 * resets all counters to zero, so each later prompt needs a fresh run of events.
 */
package com.pelvolix.android.apps.commons.tracker.analysis;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.pelvolix.android.apps.commons.ui.activities.AppRateActivity;

public class AppRateTracker implements EventTracker {

  private static final String KEY_OPEN = "total_launch";
  private static final String KEY_FAVORITES = "key.favorites_adds";
  private static final String KEY_CLICKOUTS = "key.clickouts_count";
  private static final String KEY_DATE_FIRST_LAUNCH = "date_first_launch";
  /**
   * Defaults to true when absent. Once it is false, the add*Track methods return without counting
   * or showing anything.
   */
  private static final String KEY_CAN_BE_SHOWN_AGAIN = "can_be_shown_again";

  /**
   * Thresholds, compared with >= against the new count. For example, the fifth clickout after a
   * reset gives 5 >= 5 and opens the screen.
   */
  private static final int MIN_APPS_OPEN = 5;
  private static final int MIN_FAVORITES = 2;
  private static final int MIN_CLICKOUTS = 5;

  private final Context context;
  private final SharedPreferences preferences;

  public AppRateTracker(Context context, SharedPreferences preferences) {
    this.context = context;
    this.preferences = preferences;
  }

  @Override public void view(String viewEnum) {
    view(viewEnum, null);
  }

  @Override public void view(String viewEnum, String metadata) {
    // Only the splash view has an effect: it makes sure the first-launch time is recorded.
    if (viewEnum == "view.splash") {
      addFirstLaunchIfNeeded();
    }
  }

  @Override public void open(String screen, String object) {
    open(screen, object, "");
  }

  @Override public void open(String screen, String object, String metadata) {
    // not needed
  }

  @Override public void check(String screen, String object, boolean checked) {
    if (object == "check.favorite") {
      // Only checking a favorite counts; unchecking it leaves the counter unchanged.
      if (checked) {
        addFavoriteTrack();
      }
    }
  }

  @Override public void longClick(String screen, String object) {
    // A long click on the favorite control feeds the same counter as checking it.
    if (object == "longclick.favorite_check") {
      addFavoriteTrack();
    }
  }

  @Override public void clickout(String screen, String source) {
    clickout(screen, source, "");
  }

  /**
   * Every clickout counts, whatever the screen, source or metadata.
   */
  @Override public void clickout(String screen, String source, String metadata) {
    addClickoutTrack();
  }

  @Override public void update(String screen, String object) {
    update(screen, object, "");
  }

  @Override public void update(String screen, String object, String metadata) {
    // not needed
  }

  @Override public void click(String screen, String object) {
    click(screen, object, "");
  }

  @Override public void click(String screen, String object, String metadata) {
    // Either choice turns off the prompt for good. The counters keep their values but stop
    // growing, because every add*Track method checks this flag first.
    if (object == "click.rate_no_more" || object == "click.rate_app") {
      preferences.edit()
          .putBoolean(KEY_CAN_BE_SHOWN_AGAIN, false)
          .commit();
    }
  }

  @Override public void lifecycle(String event) {
    // not needed
  }

  private void addAppOpenTrack() {
    if (canBeShowAgain()) {
      long newValue = getAppsOpen() + 1;
      preferences.edit()
          .putLong(KEY_OPEN, newValue)
          .commit();
      tryToShowFromOpens(newValue);
    }
  }

  private void addFavoriteTrack() {
    if (canBeShowAgain()) {
      // Reads the count, adds one and writes it back with commit(), which saves synchronously,
      // before testing the threshold. For example, a stored 1 becomes 2 and meets MIN_FAVORITES.
      long newValue = getFavorites() + 1;
      preferences.edit()
          .putLong(KEY_FAVORITES, newValue)
          .commit();
      tryToShowFromFavorites(newValue);
    }
  }

  private void addClickoutTrack() {
    if (canBeShowAgain()) {
      long newValue = getClickouts() + 1;
      preferences.edit()
          .putLong(KEY_CLICKOUTS, newValue)
          .commit();
      tryToShowFromClickouts(newValue);
    }
  }

  private void addFirstLaunchIfNeeded() {
    // 0 means no launch time has been stored yet, so only the first splash view writes a
    // timestamp; later ones leave it unchanged.
    Long currentDate = preferences.getLong(KEY_DATE_FIRST_LAUNCH, 0);
    if (currentDate == 0) {
      currentDate = System.currentTimeMillis();
      preferences.edit()
          .putLong(KEY_DATE_FIRST_LAUNCH, currentDate)
          .commit();
    }
  }

  private void tryToShowFromOpens(long currentValue) {
    if (currentValue >= MIN_APPS_OPEN) {
      showRateDialog("app_opens");
    }
  }

  private void tryToShowFromFavorites(long currentValue) {
    if (currentValue >= MIN_FAVORITES) {
      showRateDialog("add_favorites");
    }
  }

  private void tryToShowFromClickouts(long currentValue) {
    if (currentValue >= MIN_CLICKOUTS) {
      showRateDialog("clickout");
    }
  }

  private long getAppsOpen() {
    return preferences.getLong(KEY_OPEN, 0L);
  }

  private long getFavorites() {
    return preferences.getLong(KEY_FAVORITES, 0L);
  }

  private long getClickouts() {
    return preferences.getLong(KEY_CLICKOUTS, 0L);
  }

  /**
   * Counting and prompting happen only while this returns true.
   */
  private boolean canBeShowAgain() {
    return preferences.getBoolean(KEY_CAN_BE_SHOWN_AGAIN, true);
  }

  private void showRateDialog(String fromMetadata) {
    // All three counters reset, not just the one that triggered the screen, so no other counter
    // can open the screen again right away.
    preferences.edit()
        .putLong(KEY_OPEN, 0L)
        .putLong(KEY_FAVORITES, 0L)
        .putLong(KEY_CLICKOUTS, 0L)
        .commit();
    Intent intent = AppRateActivity.getIntent(context, fromMetadata);
    // Needed so the activity can be started when context is not an Activity, such as an
    // application context.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
