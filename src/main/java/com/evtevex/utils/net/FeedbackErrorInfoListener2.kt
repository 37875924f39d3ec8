/*
 * Reports a request outcome as a boolean: true on success, and false for both an API error and a
 * network error.
 */
package com.evtevex.utils.net

import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListener2

class FeedbackErrorInfoListener2(private val anyListener: AnyListener2<in Boolean>?) :
    ModelListener2<String?>() {
    public override fun onSuccess(value: String?) {
        anyListener?.result(true)
    }

    /**
     * The exception is dropped, so callers only learn that the request failed.
     */
    override fun onApiError(e: ApiException) {
        anyListener?.result(false)
    }

    override fun onNetError() {
        anyListener?.result(false)
    }
}
