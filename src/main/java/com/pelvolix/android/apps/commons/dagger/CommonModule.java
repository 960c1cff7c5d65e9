/*
 * Builds the app's shared helper singletons from a module with no constructor arguments: an event
 * bus, a Gson, a Picasso, and app-specific formatters, converters and status objects. The
 * providers feed each other: the single Preferences goes to StringHelper and OnBoardStatus, and
 * the single Bus goes to Device. The qualified Context, the ConnectivityManager and the Vertical
 * come from other modules in the graph.
 */
package com.pelvolix.android.apps.commons.dagger;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.pelvolix.android.apps.commons.Device;
import com.pelvolix.android.apps.commons.OnBoardStatus;
import com.pelvolix.android.apps.commons.Preferences;
import com.pelvolix.android.apps.commons.UnitConverter;
import com.pelvolix.android.apps.commons.Vertical;
import com.pelvolix.android.apps.commons.strings.StringHelper;
import com.pelvolix.android.apps.commons.utils.DateFormatter;
import com.pelvolix.android.apps.commons.utils.DigitsFormatter;
import com.pelvolix.android.apps.commons.utils.MainThreadBus;
import com.pelvolix.android.apps.commons.vertical.PelvolixApp;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import java.util.Locale;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The shared helpers of the app graph. Incomplete: the Context, the system services and the
 * Vertical come from the other app modules.
 */
@dagger.Module(
    complete = false,
    library = true
)
public class CommonModule {

    @Provides
    @Singleton
    Bus provideBus() {
        // The binding is declared as Bus but the instance is a MainThreadBus, so every injected
        // bus is that subclass.
        return new MainThreadBus();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    Picasso providePicasso(@ForApplicationContext Context context) {
        // AndroidModule binds this qualified Context to the Application, so the single Picasso is
        // tied to no activity.
        return new Picasso.Builder(context).build();
    }

    @Provides
    @Singleton
    Preferences providePreferences(@ForApplicationContext Context context) {
        return new Preferences(context);
    }

    @Provides
    @Singleton
    StringHelper provideStringHelper(@ForApplicationContext Context context, Preferences preferences) {
        return new StringHelper(context, preferences);
    }

    @Provides
    @Singleton
    DateFormatter provideDateFormatter(@ForApplicationContext Context context) {
        return new DateFormatter(context);
    }

    @Provides
    @Singleton
    DigitsFormatter provideDigitsFormatter() {
        return new DigitsFormatter();
    }

    @Provides
    @Singleton
    UnitConverter provideUnitConverter(@ForApplicationContext Context context) {
        return new UnitConverter(context);
    }

    @Provides
    @Singleton
    Device provideDevice(@ForApplicationContext Context context,
                         ConnectivityManager connectivityManager, Bus bus) {
        return new Device(context, connectivityManager, bus);
    }

    @Provides
    @Singleton
    OnBoardStatus provideOnBoardStatus(Preferences preferences) {
        return new OnBoardStatus(preferences);
    }

    @Provides
    @Singleton
    PelvolixApp providePelvolixApp(Vertical vertical) {
        return new PelvolixApp(vertical.name().toLowerCase(Locale.US));
    }
}
