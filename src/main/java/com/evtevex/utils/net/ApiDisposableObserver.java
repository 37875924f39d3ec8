/*
 * Abstract RxJava observer that hands each emitted item to onResult and makes subclasses handle
 * errors. Completion is ignored, so a subscriber that needs to know the stream ended must override
 * onComplete.
 */
package com.evtevex.utils.net;

import androidx.annotation.Nullable;

import io.reactivex.observers.DisposableObserver;

/**
 * Observable 的订阅者：每个结果交给 onResult，错误由子类的 onError 处理
 */
public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {

    public abstract void onResult(T data);

    @Override
    public abstract void onError(@Nullable Throwable e);

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onComplete() {
    }
}
