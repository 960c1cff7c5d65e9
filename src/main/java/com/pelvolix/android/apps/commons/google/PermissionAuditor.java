/*
 * Checks each asked permission against the context and keeps the missing ones. If none are missing
 * it reports success at once; otherwise an activity context asks the system for only the missing
 * ones. Both paths use the same request code, so the observer registered under that code in
 * PermissionReporter gets the result either way.
 */
package com.pelvolix.android.apps.commons.google;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.pelvolix.android.apps.commons.injections.qualifier.ForActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Checks runtime permissions: granted ones are reported at once, missing ones are asked of the
 * user through the activity, whose answer reaches the PermissionReporter.
 */
public class PermissionAuditor {

    private final Context context;
    private final PermissionReporter reporter;

    @Inject
    public PermissionAuditor(@ForActivityContext Context context, PermissionReporter reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    public void needGrantPermissions(int requestCode, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            reporter.report(requestCode, true);
        } else if (context instanceof Activity) {
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), requestCode);
        } else {
            // A context that is not an activity cannot ask, so missing permissions are reported as
            // denied.
            reporter.report(requestCode, false);
        }
    }
}
