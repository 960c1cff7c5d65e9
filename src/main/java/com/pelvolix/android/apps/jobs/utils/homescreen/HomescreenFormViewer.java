package com.pelvolix.android.apps.jobs.utils.homescreen;

import com.pelvolix.android.apps.commons.listener.OnCountryChangedListener;
import com.pelvolix.android.apps.commons.ui.viewers.DataViewer;

/**
 * The homescreen search card as its presenter sees it: the fields, the result count on the
 * button and the locate-me feedback.
 */
public interface HomescreenFormViewer extends DataViewer {

    String getWhat();

    void setWhat(String what);

    String getWhere();

    void setLocation(String location);

    int getSuggester();

    void setSearchHint(String hint);

    void setCountryListener(OnCountryChangedListener listener);

    void loadingTotalResults(boolean loading);

    void updateTotalResults(int total);

    void cleanTotalResults();

    void showLocatingUser();

    void hideLocationUser();

    void showPermissionsDenied();

    void cannotGetLocation();
}
