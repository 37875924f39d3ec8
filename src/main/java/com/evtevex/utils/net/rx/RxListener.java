/*
 * Base Flowable subscriber that maps RxJava callbacks onto four abstract hooks. onStart reports
 * loading first. With no network it then reports a network error and cancels before any data
 * arrives. onNext forwards to onSuccess. onError ignores MeetException, sends ApiException to
 * onApiError and sends everything else to onNetError.
 */
package com.evtevex.utils.net.rx;

import com.blankj.utilcode.util.NetworkUtils;
import com.evtevex.utils.exception.MeetException;
import com.evtevex.utils.net.ApiException;
import com.evtevex.utils.util.TFactory;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxListener<T> extends DisposableSubscriber<T> {

    public abstract void onLoading();

    public abstract void onSuccess(T bean);

    public abstract void onNetError();

    public abstract void onApiError(ApiException exception);

    /**
     * 错误回调
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof MeetException) {
            // 不处理
        } else if (e instanceof ApiException) {
            ApiException e1 = ((ApiException) e);
            // An ApiException with code "1" comes from a success response whose data was null. It
            // is treated as success, and onSuccess receives what TFactory.getNewInstance returns.
            if ("1".equals(e1.code)) {
                onSuccess(TFactory.getNewInstance(this, 0));
            } else {
                onApiError(e1);
            }
        } else {
            onNetError();
        }
    }

    /**
     * 返回
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * 完成
     */
    @Override
    public void onComplete() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onLoading always runs, even when the request is then cancelled for lack of network.
        onLoading();
        if (!NetworkUtils.isConnected()) {
            onNetError();
            cancel();
        }
    }
}
