package com.pelvolix.android.apps.commons.google;

import android.content.pm.PackageManager;

import com.pelvolix.android.apps.commons.utils.Callback;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells the observer registered for a request code whether its permissions were granted. The
 * activity hands the system's answer to onRequestPermissionsResult.
 */
@Singleton
public class PermissionReporter {

    private final Map<Integer, Callback> observers = new HashMap<>();

    @Inject
    public PermissionReporter() {
    }

    public void registerReportObserver(int requestCode, Callback callback) {
        observers.put(requestCode, callback);
    }

    public void unregisterReportObserver(int requestCode) {
        observers.remove(requestCode);
    }

    /** Removes the observer only if it is still the one registered for the code. */
    public void unregisterReportObserver(int requestCode, Callback callback) {
        if (observers.get(requestCode) == callback) {
            observers.remove(requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
        }
        report(requestCode, granted);
    }

    /**
     * Calls success or fail of the observer of the code. Observers typed on Integer get the
     * request code; observers typed on Void get null.
     */
    @SuppressWarnings("unchecked")
    public void report(int requestCode, boolean granted) {
        Callback callback = observers.get(requestCode);
        if (callback == null) {
            return;
        }
        String name = granted ? "success" : "fail";
        Object argument = takesVoid(callback, name) ? null : Integer.valueOf(requestCode);
        if (granted) {
            callback.success(argument);
        } else {
            callback.fail(argument);
        }
    }

    private static boolean takesVoid(Callback callback, String name) {
        for (Method method : callback.getClass().getMethods()) {
            if (method.getName().equals(name) && !method.isBridge()
                    && method.getParameterTypes().length == 1) {
                return method.getParameterTypes()[0] == Void.class;
            }
        }
        return false;
    }
}
