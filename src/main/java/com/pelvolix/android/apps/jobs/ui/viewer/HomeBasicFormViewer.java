/*
 * Declares what a basic search form view exposes to its caller: the "what" and "where" texts and
 * the selected suggestion type, plus requests to show an error, a locating state or a permission
 * denial.
 */
package com.pelvolix.android.apps.jobs.ui.viewer;

import com.pelvolix.android.apps.commons.api.pojos.Suggestion;
import com.pelvolix.android.apps.commons.ui.viewers.DataViewer;

public interface HomeBasicFormViewer extends DataViewer {

    String getWhat();

    String getWhere();

    void showWhatError(int resValue);

    Suggestion.Type getSuggester();

    void showLocatingUser();

    void showPermissionsDenied();
}
