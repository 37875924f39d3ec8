/*
 * RxListener base with no-op error, loading and net-error callbacks; subclasses override only what
 * they need.
 */
package com.evtevex.utils.listener

import com.evtevex.utils.net.ApiException
import com.evtevex.utils.net.rx.RxListener

abstract class ModelListener<T> : RxListener<T>() {
    override fun onApiError(e: ApiException) {

    }

    override fun onLoading() {

    }

    override fun onNetError() {

    }
}
