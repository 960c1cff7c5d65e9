/*
 * Android service that holds push notification arguments until the screen turns on, then shows
 * them and stops itself. onStartCommand queues each intent's bundle and registers a screen-on
 * receiver once. When the screen turns on, the receiver builds and dispatches one notification per
 * queued bundle on the io scheduler, and stopSelf then runs on the main thread after success or
 * failure. onDestroy unregisters the receiver. On Android O and later the service runs in the
 * foreground with a minimal notification while it waits.
 */
package com.pelvolix.android.apps.commons.googlecloudmessaging;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import com.pelvolix.android.apps.commons.BaseApplication;
import com.pelvolix.android.apps.commons.R;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public class DeferredNotificationService extends Service {

    /**
     * Intent extra key under which callers put the Bundle of notification data.
     */
    public static final String NOTIFICATION_ARGUMENTS = "notification_args";

    /**
     * Created in onCreate but registered only on the first onStartCommand; isRegistered records
     * that state.
     */
    private BroadcastReceiver screenStateReceiver;

    /** Added to on the main thread while the screen-on loop may be reading it on the io thread. */
    private List<Bundle> notificationArguments = new CopyOnWriteArrayList<>();

    @Inject
    NotificationFactory notificationFactory;

    @Inject
    NotificationDispatcher notificationDispatcher;

    /**
     * Read and written only from lifecycle callbacks, which run on the main thread, so a plain
     * boolean is enough here.
     */
    boolean isRegistered = false;

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Not the pushes' id: stopping the service removes its own notification. A foreground
            // notification needs a channel and an icon; it uses the pushes' channel.
            NotificationFactory.createChannel(this);
            startForeground(NotificationDispatcher.NOTIFICATION_ID + 1,
                    new Notification.Builder(this, NotificationFactory.CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_notification).build());
        }
        ((BaseApplication) getApplication()).inject(this);

        screenStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The just value is only a trigger; the real work sits in map, so that building
                // notifications runs on the io scheduler chosen by subscribeOn.
                Observable.just(true)
                        .map(new Function<Boolean, Object>() {
                            @Override
                            public Object apply(Boolean aBoolean) {
                                for (Bundle args : notificationArguments) {
                                    // A ClassNotFoundException from one bundle is logged and the
                                    // loop continues, so the remaining queued notifications are
                                    // still shown.
                                    try {
                                        notificationDispatcher.showNotification(notificationFactory.build(DeferredNotificationService.this, new PushNotificationData(args)));
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // RxJava 2 does not allow a null emission from map, so this enum
                                // constant is returned and the subscriber ignores it.
                                return Irrelevant.INSTANCE;
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Stops the service once the whole queue has been walked;
                                // onDestroy then unregisters the receiver.
                                stopSelf();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Other errors from the map end up here, and the service stops
                                // anyway, so bundles not yet shown in that pass are not retried.
                                stopSelf();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it recreates a sticky service after its process was
        // killed; the queued bundles were lost with that process, so nothing is added.
        if (intent == null) {
            return START_NOT_STICKY;
        } else {
            Bundle arguments = intent.getBundleExtra(NOTIFICATION_ARGUMENTS);
            notificationArguments.add(arguments);
            // Registered once: each registration would get its own screen-on broadcast.
            if (!isRegistered) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(Intent.ACTION_SCREEN_ON);
                registerReceiver(screenStateReceiver, filter);
                isRegistered = true;
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed while waiting for
        // the screen to turn on.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegistered) {
            unregisterReceiver(screenStateReceiver);
            isRegistered = false;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven through start intents.
        return null;
    }

    enum Irrelevant {
        INSTANCE
    }
}
