package com.pelvolix.android.apps.commons.ui.viewers;

/**
 * The request-info form of the ad page as its presenter sees it.
 */
public interface RequestInfoViewer {

    void setUserData(String name, String email, String phone);

    void showNameError();

    void showEmailError();

    void showSending(boolean sending);

    void showSent();

    void showSendError();
}
