/*
 * ConnectableObservable base that adds a refCount operator. That operator connects the source when
 * the first subscriber arrives and disconnects after the last one leaves. Before wrapping,
 * publishIfNeeded replaces a classic publish instance with the alternate publish over the same
 * source, and wraps any other instance unchanged. Subclasses supply connect.
 */
package app.rx.observable;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;

import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 支持引用计数的可观察对象
 */
public abstract class RefCountObservable<T> extends ConnectableObservable<T> {

    private ConnectableObservable<T> publishIfNeeded() {
        if (this instanceof ObservablePublishClassic) {
            return RxJavaPlugins.onAssembly(new ObservablePublishAlt<>(((ObservablePublishClassic<T>) this).publishSource()));
        }
        return this;
    }

    public Observable<T> refCount() {
        return RxJavaPlugins.onAssembly(new ObservableRefCount<>(publishIfNeeded()));
    }

    public abstract void connect(Consumer<? super Disposable> connection);
}
