package app.rx.observable;

import functions.ValueConsumer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.d1_2;

import plugins.AssemblyHooks;

/**
 * 支持引用计数的可观察对象
 */
public abstract class RefCountObservable<T> extends Observable<T> {

    /**
     * A d1_2 source is wrapped in a fresh ObservablePublishAlt over its b() so the ref-counting
     * operator gets a connectable; any other subclass is passed through as it is.
     */
    private RefCountObservable<T> publishIfNeeded() {
        if (this instanceof d1_2) {
            return AssemblyHooks.onConnectableAssembly(new ObservablePublishAlt<>(((d1_2) this).b()));
        }
        return this;
    }

    /**
     * Each call builds a new ObservableRefCount over the result of publishIfNeeded.
     */
    public Observable<T> refCount() {
        return AssemblyHooks.onAssembly(new ObservableRefCount<>(publishIfNeeded()));
    }

    public abstract void connect(ValueConsumer<? super Disposable> connection);
}
