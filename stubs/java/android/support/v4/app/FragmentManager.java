// Stand-in for support-v4's android.support.v4.app.FragmentManager (wraps the framework FragmentManager).
package android.support.v4.app;

/** The activity's fragment manager under the support library's name. */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** The framework fragment manager this one forwards to. */
    public android.app.FragmentManager getFrameworkFragmentManager() {
        return manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    public void popBackStack() {
        manager.popBackStack();
    }

    public int getBackStackEntryCount() {
        return manager.getBackStackEntryCount();
    }
}
