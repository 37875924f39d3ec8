/*
 * Base for Observables that carry a fixed key of type K, set once in the constructor.
 */
package app.rx.observable;

import io.reactivex.Observable;

public abstract class KeyedObservable<K, T> extends Observable<T> {
    final K key;

    protected KeyedObservable(K key) {
        this.key = key;
    }
}
