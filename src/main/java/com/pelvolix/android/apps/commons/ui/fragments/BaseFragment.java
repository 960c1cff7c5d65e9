package com.pelvolix.android.apps.commons.ui.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelvolix.android.apps.commons.injections.Injector;
import com.pelvolix.android.apps.commons.tracker.analysis.EventTracker;

import javax.inject.Inject;

/**
 * Base of the app's fragments: injected by the hosting activity as soon as it is attached.
 */
public abstract class BaseFragment extends Fragment {

    @Inject protected EventTracker eventsTracker;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((Injector) getActivity()).inject(this);
    }
}
