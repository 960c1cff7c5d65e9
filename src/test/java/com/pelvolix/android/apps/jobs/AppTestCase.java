package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.stubs.server.ApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs the API stand-in on the port that api_base_url names, and waits for the app's answers. */
public abstract class AppTestCase {

  protected static ApiServer server;

  @BeforeClass public static void startServer() throws IOException {
    if (server == null) {
      server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }
  }

  @Before public void resetServer() {
    server.reset();
  }

  /** Runs the main looper until the condition holds, while HTTP answers arrive from other threads. */
  protected static void waitFor(BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("condition not met in time");
      }
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Picks the named country in the dialog that the launcher shows on a fresh install, as a user
   * does, and returns the screen the launcher opens then.
   */
  protected static Intent pickCountry(Activity launcher, String name) {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertNull(shadowOf(launcher).getNextStartedActivity());
    List<String> names = new ArrayList<>();
    for (CharSequence item : shadowOf(dialog).getItems()) {
      names.add(item.toString());
    }
    shadowOf(dialog).clickOnItem(names.indexOf(name));
    waitFor(() -> true);
    return shadowOf(launcher).getNextStartedActivity();
  }

  /** The texts of the visible TextViews under the view, in layout order. */
  protected static List<String> visibleTexts(View view) {
    List<String> texts = new ArrayList<>();
    collect(view, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }
}
