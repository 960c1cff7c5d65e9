// Stand-in for support-v4's android.support.v4.app.FragmentPagerAdapter.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/** Pages that are fragments, kept in the fragment manager and detached when off screen. */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private android.app.FragmentTransaction curTransaction;
    private android.app.Fragment currentPrimaryItem;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public long getItemId(int position) {
        return position;
    }

    @Override public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // Transactions go through the framework manager the wrapper holds, because this stub's
        // Fragment is a framework Fragment. The support class works through the support
        // FragmentManager.
        android.app.FragmentManager fm = fragmentManager.getFrameworkFragmentManager();
        if (curTransaction == null) {
            curTransaction = fm.beginTransaction();
        }
        String name = makeFragmentName(container.getId(), getItemId(position));
        android.app.Fragment fragment = fm.findFragmentByTag(name);
        if (fragment != null) {
            curTransaction.attach(fragment);
        } else {
            fragment = getItem(position);
            curTransaction.add(container.getId(), fragment, name);
        }
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.getFrameworkFragmentManager().beginTransaction();
        }
        curTransaction.detach((android.app.Fragment) object);
    }

    @Override public void setPrimaryItem(ViewGroup container, int position, Object object) {
        android.app.Fragment fragment = (android.app.Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitAllowingStateLoss();
            curTransaction = null;
            // Unlike the support class, this stub swallows an IllegalStateException from running
            // the pending transactions.
            try {
                fragmentManager.getFrameworkFragmentManager().executePendingTransactions();
            } catch (IllegalStateException alreadyExecuting) {
                // the committed transaction runs when the manager gets to it
            }
        }
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
