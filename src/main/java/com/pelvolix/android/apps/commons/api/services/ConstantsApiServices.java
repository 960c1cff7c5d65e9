/*
 * Package-private string constants: header names prefixed HEAD_ and two plain keys. Only classes
 * in this package can read them, because the class and its fields are package-private.
 */
package com.pelvolix.android.apps.commons.api.services;

final class ConstantsApiServices {

    static final String HEAD_TOKEN_NAME = "X-Client-ID";
    static final String HEAD_ORIGIN = "X-Origin";
    static final String HEAD_APP_VERSION = "X-App-Version";
    static final String HEAD_APP_ID = "X-App-Id";
    static final String HEAD_PUSH_REGISTRATION_ID = "X-Push-Registration-ID";
    static final String HEAD_PUSH_NOTIFICATION_ID = "X-Push-Notification-ID";

    static final String APP_ID = "app_id";
    static final String ACTIVE = "active";

}
