// Stand-in for support-v4's android.support.v4.app.Fragment (a framework Fragment here).
package android.support.v4.app;

/**
 * The framework Fragment under the support library's name. Its getFragmentManager() is the
 * framework one; activities hand out the support wrapper through getSupportFragmentManager().
 */
public class Fragment extends android.app.Fragment {
    public Fragment() {
    }
}
