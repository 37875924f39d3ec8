/*
 * Error-handling listener over ModelListener in which the constructor flag showErrorToast can
 * silence both error toasts, while onFailed still runs after every API or network error; onLoading
 * stays empty.
 */
package com.evtevex.utils.listener

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.net.ApiException

abstract class ModelListenerImpl3<T>(
    val showErrorToast: Boolean = true//错误的时候是否显示吐司
) : ModelListener<T>() {

    override fun onApiError(e: ApiException) {
        if (showErrorToast) {
            // A whitespace-only message counts as empty and gets the fixed text instead.
            if (StringUtils.isTrimEmpty(e.msg)) {
                ToastUtils.showShort("网络错误.")
            } else {
                ToastUtils.showShort(e.msg)
            }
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
        // With the flag off the method reduces to calling onFailed.
        if (showErrorToast) {
            ToastUtils.showShort("网络错误")
        }
        onFailed()
    }
}
