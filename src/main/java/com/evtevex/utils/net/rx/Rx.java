/*
 * Supplies a Flowable transformer that subscribes upstream on the IO scheduler and delivers
 * results on the Android main thread.
 */
package com.evtevex.utils.net.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Rx {

    public static <T> FlowableTransformer<T, T> io() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
