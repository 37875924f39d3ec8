/*
 * Each setValue raises the pending flag, and each observer wrapper clears it with compareAndSet
 * before delivering. The first wrapper to run gets the value; the others, and any later
 * re-delivery of that same value, are skipped.
 */
package com.evtevex.mvvm.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只通知一次的 LiveData：每次 setValue/postValue 后只有一个观察者收到
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
