/*
 * Exposes the Application passed to the constructor, and objects derived from it, as graph
 * singletons: the application under two qualifiers, its package name, its default preferences, two
 * system services, its own PackageInfo and a GoogleCloudMessaging instance. Every provider reads
 * the one stored Application. There is no no-argument constructor, so the module must be built by
 * hand with that Application before the graph is created.
 */
package com.pelvolix.android.apps.commons.dagger;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The application and the system services. Incomplete and a library: the app graph joins it
 * with the other app modules.
 */
@dagger.Module(
    complete = false,
    library = true
)
public class AndroidModule {

    private final Application application;

    public AndroidModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ForApplicationContext
    Context provideApplicationContext() {
        return application;
    }

    /**
     * The two qualifier annotations share a simple name but live in different packages, so Dagger
     * keys them apart. Injection points using either one get the same Application object.
     */
    @Provides
    @Singleton
    @com.pelvolix.android.apps.commons.injections.qualifier.ForApplicationContext
    Context provideQualifierApplicationContext() {
        return application;
    }

    // The app id (its package name), the one unqualified String of the graph (JobsDbAdapter).
    @Provides
    @Singleton
    String provideAppId() {
        return application.getPackageName();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    PackageInfo providePackageInfo() {
        try {
            // Flag 0 asks for no extra package fields. A provider cannot throw the checked lookup
            // exception, so a miss becomes an unchecked IllegalStateException that keeps the
            // cause.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The app's own package is not installed", e);
        }
    }

    @Provides
    @Singleton
    GoogleCloudMessaging provideGoogleCloudMessaging() {
        return GoogleCloudMessaging.getInstance(application);
    }
}
