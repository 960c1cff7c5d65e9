// Stand-in for androidx.appcompat's AppCompatActivity (a framework Activity here).
package androidx.appcompat.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.widget.Toolbar;

/**
 * A framework Activity with the support names for its fragment manager and action bar. The
 * action bar comes from a Toolbar set with {@link #setSupportActionBar}; the theme has none.
 */
public class AppCompatActivity extends Activity {
    private FragmentManager supportFragmentManager;
    private ActionBar supportActionBar;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = null;
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.getFrameworkActionBar() != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }
}
