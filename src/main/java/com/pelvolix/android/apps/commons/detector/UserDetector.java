/*
 * Queries the device owner's profile through ContactsContract. When it finds a non-empty display
 * name, it stores that name in Preferences under user_first_name. The class is marked deprecated.
 */
package com.pelvolix.android.apps.commons.detector;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.pelvolix.android.apps.commons.Preferences;

@Deprecated
public class UserDetector {

    private static final int COLUMN_DOES_NOT_EXIST = -1;

    private final Preferences preferences;
    private final ContentResolver contentResolver;

    public UserDetector(Preferences preferences, ContentResolver contentResolver) {
        this.preferences = preferences;
        this.contentResolver = contentResolver;
    }

    public void detect() {
        Cursor c = contentResolver.query(ContactsContract.Profile.CONTENT_URI, null, null, null, null);
        // moveToFirst returns false on an empty cursor; the count check below is what keeps
        // getString from running without a current row.
        c.moveToFirst();
        if (c.getCount() > 0) {
            // getColumnIndex returns -1 when the column is absent; the null projection asks for
            // all columns, and this check still avoids reading index -1.
            if (c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) != COLUMN_DOES_NOT_EXIST) {
                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (!TextUtils.isEmpty(name)) {
                    preferences.set("user_first_name", name);
                }
            }

        }
        // Reached after both the found and not-found branches, so the cursor is released either
        // way.
        c.close();
    }
}
