package com.evtevex.utils.net.rx;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.evtevex.utils.exception.MeetException;
import com.evtevex.utils.net.ApiException;
import com.evtevex.utils.util.TFactory;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class RxListener2<T> implements Observer<T> {

    public abstract void onLoading();

    public abstract void onSuccess(T bean);

    public abstract void onNetError();

    public abstract void onApiError(ApiException exception);

    /**
     * 错误回调
     */
    @Override
    public void onError(Throwable e) {
        // MeetException is ignored on purpose: no callback runs.
        if (e instanceof MeetException) {
            // 不处理
        } else if (e instanceof ApiException) {
            ApiException e1 = ((ApiException) e);
            // Code "1" reaches here only when data was null; it is reported as success with a new
            // instance of the generic type built through reflection.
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

    /**
     * Provides the Disposable to the Observer; it is disposed
     * right away when there is no network.
     *
     * @param disposable the Disposable instance whose dispose() can
     *                   be called anytime
     */
    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // onLoading always runs first. With no network, onNetError follows and the subscription is
        // disposed, so no request is made.
        onLoading();
        if (!NetworkUtils.isConnected()) {
            onNetError();
            disposable.dispose();
        }
    }
}
