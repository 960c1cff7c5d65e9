/*
 * Reads the device's line-1 phone number from TelephonyManager and stores it in Preferences under
 * user_telephone_number.
 */
package com.pelvolix.android.apps.commons.detector;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Preferences;

public class PhoneDetector {

    private final Preferences preferences;
    private final TelephonyManager telephonyManager;

    public PhoneDetector(Preferences preferences, TelephonyManager telephonyManager) {
        this.preferences = preferences;
        this.telephonyManager = telephonyManager;
    }

    public void detect() {
        String phoneNumber = telephonyManager.getLine1Number();
        // getLine1Number can give null or an empty string when the number is unknown; the check
        // keeps an earlier stored value from being overwritten.
        if (!TextUtils.isEmpty(phoneNumber)) {
            preferences.set("user_telephone_number", phoneNumber);
        }
    }
}
