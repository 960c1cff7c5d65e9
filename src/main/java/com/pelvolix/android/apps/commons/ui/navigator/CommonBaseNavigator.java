package com.pelvolix.android.apps.commons.ui.navigator;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Base of the verticals' navigators: keeps the activity context and starts intents from it.
 */
public abstract class CommonBaseNavigator implements CommonLimitedNavigator {

    protected final Context context;

    public CommonBaseNavigator(Context context) {
        this.context = context;
    }

    /**
     * Starts the intent; from a non-activity context it adds NEW_TASK as Android requires.
     */
    protected void startActivity(Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * An explicit intent to an activity of this app given by class name.
     */
    protected Intent intentFor(String className) {
        return new Intent().setClassName(context, className);
    }

    /** Opens the settings screen. */
    public abstract void openSettings();

    /** Opens the list of favourites. */
    public abstract void openFavorites();

    /** Opens the favourite at position, with the others to swipe through. */
    public abstract void openFavoriteDetail(ArrayList<? extends Parcelable> favorites, int position);
}
