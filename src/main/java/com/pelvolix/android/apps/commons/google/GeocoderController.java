/*
 * Reverse-geocodes a Location into a place name for two callers, one on RxJava 2 and one on RxJava
 * 1. Both use fromCallable, so the lookup runs only on subscription and on the subscriber's
 * scheduler. Both share firstAddress, which asks the platform Geocoder for at most one address,
 * and differ only in how they pick a name from it. Every failure, such as a null location, no
 * geocoder, no address or no name, is thrown as IOException and reaches the subscriber as an
 * error.
 */
package com.pelvolix.android.apps.commons.google;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/** Turns a device location into a place name with the Android Geocoder. */
public class GeocoderController {

    private final Context context;

    @Inject
    public GeocoderController(@ForApplicationContext Context context) {
        this.context = context;
    }

    /** "City, Region" (or the part that is known) of the location. Errors when none is found. */
    public io.reactivex.Observable<String> getCityRegionFromLocation(final Location location) {
        return io.reactivex.Observable.fromCallable(new Callable<String>() {
            @Override public String call() throws Exception {
                // cityRegion throws when the address has neither a locality nor an admin area.
                return cityRegion(firstAddress(location));
            }
        });
    }

    /** The locality (city) of the location, else its region. Errors when none is found. */
    public rx.Observable<String> getAddressFromLocation(final Location location) {
        return rx.Observable.fromCallable(new Callable<String>() {
            @Override public String call() throws Exception {
                Address address = firstAddress(location);
                // Example: locality empty and admin area "North" gives "North"; locality "Town"
                // wins over any admin area.
                String name = !TextUtils.isEmpty(address.getLocality()) ? address.getLocality()
                        : address.getAdminArea();
                if (TextUtils.isEmpty(name)) {
                    throw new IOException("No place name for the location");
                }
                return name;
            }
        });
    }

    private Address firstAddress(Location location) throws IOException {
        if (location == null || !Geocoder.isPresent()) {
            throw new IOException("No location or no geocoder");
        }
        // Geocoder.getFromLocation blocks, which is why it runs inside the deferred callable
        // rather than when the observable is created.
        List<Address> addresses = new Geocoder(context, Locale.getDefault())
                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if (addresses == null || addresses.isEmpty()) {
            throw new IOException("No address for the location");
        }
        return addresses.get(0);
    }

    private static String cityRegion(Address address) throws IOException {
        String city = address.getLocality();
        String region = address.getAdminArea();
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(region)) {
            throw new IOException("No place name for the location");
        }
        // Examples: "Town" and "North" give "Town, North"; "Town" and "Town" give "Town", not a
        // repeat; an empty city with "North" gives "North".
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(region) || city.equals(region)) {
            return TextUtils.isEmpty(city) ? region : city;
        }
        return city + ", " + region;
    }
}
