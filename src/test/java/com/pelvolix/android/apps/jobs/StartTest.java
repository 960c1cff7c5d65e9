/*
 * Drives the app with Robolectric from a first launch to a saved favourite. The splash screen
 * starts the homescreen once a country is picked. The homescreen's form starts a results screen,
 * and a favourite set there must then show on the homescreen's favourites card. Each screen is
 * built from the Intent the previous one started, and the lifecycles are stepped by hand.
 */
package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.android.apps.jobs.ui.activities.ResultsActivity;
import com.pelvolix.android.apps.jobs.ui.activities.SplashActivity;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;
import com.pelvolix.android.apps.jobs.ui.widgets.homescreen.JobsFavouritesCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

  /** A fresh install: the launcher asks for the country, then opens the homescreen that searches in it. */
  @Test public void launcherOpensTheHomescreenWithItsSearchCard() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof JobsApplication);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // pickCountry, from AppTestCase, returns the Intent the splash screen started. The assertions
    // below require that Intent to target the homescreen and the splash screen to be finishing.
    Intent next = pickCountry(splash, "Spain");
    assertEquals(HomescreenActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    // The homescreen is built from that same Intent, so it gets whatever the splash screen put
    // into it.
    ActivityController<HomescreenActivity> homeController =
        Robolectric.buildActivity(HomescreenActivity.class, next).setup();
    HomescreenActivity home = homeController.get();
    waitFor(() -> true);
    View form = home.findViewById(R.id.homescreen_form);
    assertNotNull(form);
    assertNotNull(form.findViewById(R.id.what1));
    assertNotNull(form.findViewById(R.id.where1));
    // The search button is a compound view that holds loading_button_button, so its label is
    // checked through visibleTexts on the whole view.
    assertTrue(visibleTexts(form.findViewById(R.id.form_button)).contains(home.getString(R.string.dashBoardButtonSearch)));

    // A favourite set in the results of a search from the card shows on the card of favourites.
    ((TextView) form.findViewById(R.id.where1)).setText("Madrid");
    form.findViewById(R.id.form_button).findViewById(R.id.loading_button_button).performClick();
    waitFor(() -> true);
    // Robolectric only records the activity a click starts. The results screen is therefore built
    // by hand from the captured Intent.
    Intent search = shadowOf(home).getNextStartedActivity();
    // The homescreen is paused and stopped as if covered, so that the later restart brings it back
    // through onRestart, onStart and onResume.
    homeController.pause().stop();
    ActivityController<ResultsActivity> resultsController =
        Robolectric.buildActivity(ResultsActivity.class, search).setup();
    ViewGroup rows = resultsController.get().findViewById(R.id.results_recyclerview);
    // The first row is read only after the list has at least one child. Its title is kept so it
    // can be looked for on the favourites card.
    waitFor(() -> rows.getChildCount() > 0);
    String title = ((TextView) rows.getChildAt(0).findViewById(R.id.ad_title_text)).getText().toString();
    rows.getChildAt(0).findViewById(R.id.tv_favorite).performClick();
    waitFor(() -> true);

    // Going back follows the platform order: the results screen pauses, the homescreen restarts
    // and resumes, and only then is the results screen stopped and destroyed.
    resultsController.get().onBackPressed();
    resultsController.pause();
    homeController.restart().start().resume();
    resultsController.stop().destroy();
    waitFor(() -> true);
    JobsFavouritesCardView<?> card = null;
    ViewGroup cards = home.findViewById(R.id.recycler_view);
    // If several favourites cards are present, the last one is kept. If none is found, card stays
    // null and the assertion below fails.
    for (int i = 0; i < cards.getChildCount(); i++) {
      if (cards.getChildAt(i) instanceof JobsFavouritesCardView) {
        card = (JobsFavouritesCardView<?>) cards.getChildAt(i);
      }
    }
    assertNotNull(card);
    assertTrue(visibleTexts(card.findViewById(R.id.container)).contains(title));
  }
}
