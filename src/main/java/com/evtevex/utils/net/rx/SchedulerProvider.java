/*
 * Lazily created singleton that exposes the IO, computation and main-thread schedulers. Its
 * Observable transformer runs upstream work on IO and delivers results on the main thread.
 * getInstance is synchronized, so concurrent first calls create only one instance.
 */
package com.evtevex.utils.net.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 工具类:用于统一管理RxJava的线程 SchedulerProvider
 */
public class SchedulerProvider {
    private static SchedulerProvider INSTANCE;

    private SchedulerProvider() {
    }

    public static synchronized SchedulerProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SchedulerProvider();
        }
        return INSTANCE;
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(io())
                .observeOn(ui());
    }

    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler computation() {
        return Schedulers.computation();
    }

    public Scheduler io() {
        return Schedulers.io();
    }
}
