package com.pelvolix.android.apps.commons.ui.viewers.homescreen;

/**
 * The homescreen as its presenter sees it.
 */
public interface HomescreenViewer {

    void openReengageFeedbackDialog();

    void expandForm();
}
