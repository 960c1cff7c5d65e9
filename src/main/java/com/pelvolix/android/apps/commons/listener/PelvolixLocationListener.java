/*
 * Turns location callbacks into bus events: each new fix is wrapped in a LocationChangeEvent and
 * posted on the bus given at construction, where any subscriber can pick it up.
 */
package com.pelvolix.android.apps.commons.listener;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.squareup.otto.Bus;

/** Posts each location the device reports on the bus as a {@link LocationChangeEvent}. */
public class PelvolixLocationListener implements LocationListener {

    /** A location of the device. */
    public static class LocationChangeEvent {
        public final Location location;

        public LocationChangeEvent(Location location) {
            this.location = location;
        }
    }

    private final Bus bus;

    public PelvolixLocationListener(Bus bus) {
        this.bus = bus;
    }

    @Override public void onLocationChanged(Location location) {
        // Posted on the thread that delivers the location callback; subscribers receive the same
        // Location object.
        bus.post(new LocationChangeEvent(location));
    }

    /**
     * Status changes and provider enable and disable callbacks are ignored, so subscribers only
     * ever see new locations.
     */
    @Override public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override public void onProviderEnabled(String provider) {
    }

    @Override public void onProviderDisabled(String provider) {
    }
}
