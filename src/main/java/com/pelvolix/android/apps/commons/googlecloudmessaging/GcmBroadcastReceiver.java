package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Receives GCM pushes (com.google.android.c2dm.intent.RECEIVE) and hands them to GcmIntentService,
 * holding a wake lock until the service calls completeWakefulIntent.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName service = new ComponentName(context.getPackageName(),
                GcmIntentService.class.getName());
        startWakefulService(context, intent.setComponent(service));
        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
    }
}
