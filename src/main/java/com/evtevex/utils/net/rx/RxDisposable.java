/*
 * Base model that gathers the Disposables of its requests in one lazily created
 * CompositeDisposable, so clear() can cancel them together. clearRequest disposes the current
 * entries but keeps the container usable, so request() can add more afterwards.
 */
package com.evtevex.utils.net.rx;

import com.evtevex.utils.base.IBaseModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class RxDisposable<T> implements IBaseModel<T> {

    private CompositeDisposable mCompositeDisposable;

    @Override
    public void clear() {
        clearRequest();
    }

    /**
     * 清除当前的请求
     */
    public void clearRequest() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * 添加请求队列
     *
     * @param disposable 订阅
     */
    protected void request(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
