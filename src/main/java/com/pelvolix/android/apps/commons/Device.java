package com.pelvolix.android.apps.commons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.pelvolix.android.apps.commons.listener.PelvolixLocationListener;
import com.squareup.otto.Bus;

/** What the app asks of the device: network and location. */
public class Device {

    /** Posted on the bus when the location cannot be found: no network and no GPS. */
    public static class NoNetworkOrGPSEvent {
    }

    private final Context context;
    private final ConnectivityManager connectivityManager;
    private final Bus bus;

    public Device(Context context, ConnectivityManager connectivityManager, Bus bus) {
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.bus = bus;
    }

    public boolean hasInternetConnection() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the device has any way to find its location. */
    public boolean hasLocationAvailable() {
        LocationManager manager = getLocationManager();
        return manager != null && (manager.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                || manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Finds the device's location and posts it on the bus as a
     * {@link PelvolixLocationListener.LocationChangeEvent}; posts a {@link NoNetworkOrGPSEvent}
     * when no provider is enabled. The location permission must be granted.
     */
    @SuppressLint("MissingPermission")
    public void findLocation() {
        LocationManager manager = getLocationManager();
        String provider = null;
        if (manager != null) {
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && hasInternetConnection()) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            bus.post(new NoNetworkOrGPSEvent());
            return;
        }
        try {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                bus.post(new PelvolixLocationListener.LocationChangeEvent(last));
            } else {
                manager.requestSingleUpdate(provider, new PelvolixLocationListener(bus),
                        Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            bus.post(new NoNetworkOrGPSEvent());
        }
    }

    private LocationManager getLocationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
