package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pelvolix.android.apps.jobs.ui.activities.SplashActivity;
import com.pelvolix.android.apps.jobs.ui.activities.homescreen.HomescreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

  @Test public void launcherOpensTheHomescreenWithItsSearchCard() {
    assertTrue(RuntimeEnvironment.getApplication() instanceof JobsApplication);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(HomescreenActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());

    HomescreenActivity home = Robolectric.buildActivity(HomescreenActivity.class, next).setup().get();
    waitFor(() -> true);
    View form = home.findViewById(R.id.homescreen_form);
    assertNotNull(form);
    assertNotNull(form.findViewById(R.id.what1));
    assertNotNull(form.findViewById(R.id.where1));
    assertTrue(visibleTexts(form.findViewById(R.id.form_button)).contains(home.getString(R.string.dashBoardButtonSearch)));
  }
}
