// Stand-in for appcompat-v7's android.support.v7.app.ActionBar (wraps the framework ActionBar).
package android.support.v7.app;

import android.app.Activity;

/** The activity's action bar, forwarding to the framework one that a Toolbar supplies. */
public class ActionBar {
    private final Activity activity;
    private final android.app.ActionBar bar;

    public ActionBar(Activity activity, android.app.ActionBar bar) {
        this.activity = activity;
        this.bar = bar;
    }

    /** The framework action bar this one forwards to. */
    public android.app.ActionBar getFrameworkActionBar() {
        return bar;
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        bar.setDisplayShowCustomEnabled(showCustom);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    /** Rebuilds the options menu of the activity this bar belongs to. */
    public boolean invalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
        return true;
    }
}
