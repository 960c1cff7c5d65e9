/*
 * Shows a toast with the given text and duration through one static call; the private constructor
 * keeps the holder from being instantiated.
 */
package com.pelvolix.android.apps.commons.utils;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class Feedback {

    private Feedback() {
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
