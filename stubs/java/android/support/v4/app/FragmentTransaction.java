// Stand-in for support-v4's android.support.v4.app.FragmentTransaction (wraps the framework one).
package android.support.v4.app;

/** A fragment transaction under the support library's name. */
public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * Takes a framework Fragment, where the support class takes the support library's Fragment.
     */
    public FragmentTransaction replace(int containerViewId, android.app.Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
        return this;
    }

    public FragmentTransaction remove(android.app.Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }

    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }

    public void commitNow() {
        transaction.commitNow();
    }
}
