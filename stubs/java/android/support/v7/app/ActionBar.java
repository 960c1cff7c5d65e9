// Stand-in for appcompat-v7's android.support.v7.app.ActionBar (wraps the framework ActionBar).
package android.support.v7.app;

/** The activity's action bar, forwarding to the framework one that a Toolbar supplies. */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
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

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }
}
