package com.pelvolix.android.apps.commons.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pelvolix.android.apps.commons.ui.activities.BaseCommonActivity;

/**
 * A fragment that uses the toolbar its activity hands out for the fragment's tag.
 */
public abstract class BaseToolbarFragment extends BaseFragment {

    protected Toolbar toolbar;

    /** The tag the activity knows this fragment's toolbar by. */
    protected abstract String getToolbarTag();

    /** The menu of the fragment's toolbar items; 0 for none. */
    public int getToolbarMenuResId() {
        return 0;
    }

    /** A toolbar item was tapped; true when handled. */
    public boolean onToolbarItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toolbar = getToolbar();
    }

    /** The activity's toolbar for this fragment, or null when it gives none. */
    public Toolbar getToolbar() {
        if (toolbar == null && getActivity() instanceof BaseCommonActivity) {
            toolbar = ((BaseCommonActivity) getActivity()).getToolbarForTag(getToolbarTag());
        }
        return toolbar;
    }
}
