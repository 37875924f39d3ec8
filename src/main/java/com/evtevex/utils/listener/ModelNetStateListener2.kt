/*
 * Forwards RxListener2 callbacks to an optional BaseViewModel: loading, API errors and network
 * errors are passed on with the two auto-switch flags, and both error paths then call the onFailed
 * hook.
 */
package com.evtevex.utils.listener

import com.evtevex.utils.base.BaseViewModel
import com.evtevex.utils.net.ApiException

abstract class ModelNetStateListener2<T>constructor(
    private val vm: BaseViewModel<*>?,
    var autoSwitchEmptyView: Boolean = false,
    var autoSwitchRefreshView: Boolean = false
) : ModelListener2<T>() {
    override fun onApiError(e: ApiException) {
        // A null vm skips the view-model call, but onFailed still fires, so subclasses get the
        // callback either way.
        vm?.apiError(e, autoSwitchEmptyView, autoSwitchRefreshView)
        onFailed()
    }

    /**
     * 子类复写的本方法，一般为隐藏加载框和显示错误视图的方法
     */
    open fun onFailed() {

    }

    override fun onLoading() {
        vm?.startLoading(autoSwitchEmptyView, autoSwitchRefreshView)
    }

    override fun onNetError() {
        vm?.netError(autoSwitchEmptyView, autoSwitchRefreshView)
        onFailed()
    }
}
