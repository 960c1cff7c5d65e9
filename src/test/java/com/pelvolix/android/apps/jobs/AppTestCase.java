package com.pelvolix.android.apps.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvolix.stubs.server.ApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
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

  /** Lets the app locate the device in Madrid: the permission and a last known location (see MadridGeocoder). */
  protected static void deviceIsInMadrid() {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION);
    LocationManager manager = app.getSystemService(LocationManager.class);
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(40.4168);
    location.setLongitude(-3.7038);
    for (String provider : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
      shadowOf(manager).setProviderEnabled(provider, true);
      shadowOf(manager).setLastKnownLocation(provider, location);
    }
  }

  /** The device's geocoder: every location is in Madrid. */
  @Implements(Geocoder.class)
  public static class MadridGeocoder {
    @Implementation protected static boolean isPresent() {
      return true;
    }

    @Implementation protected List<Address> getFromLocation(double latitude, double longitude, int max) {
      Address address = new Address(Locale.US);
      address.setLocality("Madrid");
      address.setAdminArea("Community of Madrid");
      return Arrays.asList(address);
    }
  }
}
