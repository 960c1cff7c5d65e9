package com.pelvolix.android.apps.commons.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/** The app's event bus: handlers run on the main thread, events posted elsewhere are moved there. */
public class MainThreadBus extends Bus {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadBus() {
        super(ThreadEnforcer.MAIN);
    }

    @Override
    public void post(final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MainThreadBus.super.post(event);
                }
            });
        }
    }
}
