/*
 * Runs an observable's subscription and work on the io scheduler and delivers its results on the
 * main thread, with one overload for each of the two RxJava generations. Both overloads use the
 * same main-thread executor.
 */
package com.pelvolix.android.apps.commons.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** Runs an observable's work in the background and hands its results to the main thread. */
public final class RxUtils {

    /**
     * One Handler on the main looper queues every command, so Schedulers.from turns it into a
     * main-thread scheduler in both RxJava generations.
     */
    private static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private RxUtils() {
    }

    /** RxJava 2. */
    public static <T> void run(Observable<T> observable, Consumer<T> onNext,
                               Consumer<Throwable> onError, Action onComplete) {
        // subscribeOn moves the subscription and upstream work to the io pool; observeOn makes
        // onNext, onError and onComplete run on the main thread, in the order emitted.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(MAIN_THREAD))
                .subscribe(onNext, onError, onComplete);
    }

    /** RxJava 1. */
    public static <T> void run(rx.Observable<T> observable, rx.Subscriber<T> subscriber) {
        observable.subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.from(MAIN_THREAD))
                .subscribe(subscriber);
    }
}
