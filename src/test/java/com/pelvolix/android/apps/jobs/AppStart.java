/*
 * Follows the app's start chain and prints it. The launch intent from the manifest starts the
 * first activity, and each activity's next started intent is built in turn until none is started.
 * A dialog showing after a start is answered with its item at index 1. The last activity's title
 * and visible views are printed, and the server is stopped however the run ends.
 */
package com.pelvolix.android.apps.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pelvolix.stubs.server.ApiServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host's part of a start, for the README: runs the API stand-in, lets Robolectric boot the
 * Application from the manifest, launches the launcher activity, picks a country when it asks for
 * one (a fresh install), follows it to the first screen and prints what that screen shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test public void start() throws Exception {
    ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
    try {
      Application app = RuntimeEnvironment.getApplication();
      System.out.println("Application: " + app.getClass().getName());
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity activity = null;
      // Each pass consumes one started intent. The loop ends at the first activity that starts
      // nothing, and that activity is the one printed.
      while (intent != null) {
        Class<? extends Activity> type =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Started: " + type.getName());
        activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // getLatestAlertDialog is null until some dialog has been shown.
        if (dialog != null && dialog.isShowing()) {
          CharSequence[] items = shadowOf(dialog).getItems();
          System.out.println("Asked: " + shadowOf(dialog).getTitle() + " " + Arrays.toString(items));
          System.out.println("Picked: " + items[1]);
          shadowOf(dialog).clickOnItem(1);
          shadowOf(Looper.getMainLooper()).idle();
        }
        intent = shadowOf(activity).getNextStartedActivity();
      }
      System.out.println("Title: " + activity.getTitle());
      print(activity.getWindow().getDecorView(), "");
    } finally {
      // Stopped even when a step throws, which frees the port.
      server.stop();
    }
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // EditText and Button both extend TextView, so they are tested before the plain TextView
    // branch.
    if (view instanceof EditText) {
      System.out.println(indent + "[field] " + ((EditText) view).getHint() + ": " + ((EditText) view).getText());
    } else if (view instanceof Button) {
      System.out.println(indent + "[button" + (view.isEnabled() ? "" : ", disabled") + "] " + ((Button) view).getText());
    } else if (view instanceof ImageButton && view.getContentDescription() != null) {
      System.out.println(indent + "[button] " + view.getContentDescription());
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(indent + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        // Children are indented only under a parent that has an id, which keeps anonymous wrappers
        // from deepening the output.
        print(((ViewGroup) view).getChildAt(i), indent + (view.getId() != View.NO_ID ? "  " : ""));
      }
    }
  }
}
