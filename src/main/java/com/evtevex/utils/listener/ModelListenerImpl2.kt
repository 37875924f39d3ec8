/*
 * Builds on ModelListener2 so that API and network errors each show a short toast and then call
 * onFailed, an empty hook for subclasses; onLoading stays empty and success is left to subclasses.
 */
package com.evtevex.utils.listener

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.net.ApiException

abstract class ModelListenerImpl2<T> : ModelListener2<T> {
    constructor() : super()
    override fun onApiError(e: ApiException) {
        // Blank or whitespace-only messages fall back to a fixed network-error text.
        if (StringUtils.isTrimEmpty(e.msg)) {
            ToastUtils.showShort("网络错误.")
        } else {
            ToastUtils.showShort(e.msg)
        }
        onFailed()
    }

    /**
     * 子类复写的本方法，一般为隐藏加载框和显示错误视图的方法
     */
    open fun onFailed() {

    }

    override fun onLoading() {
    }

    override fun onNetError() {
        ToastUtils.showShort("网络错误")
        onFailed()
    }
}
