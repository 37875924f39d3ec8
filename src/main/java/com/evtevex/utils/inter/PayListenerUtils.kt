/*
 * Keeps one shared list of payment result listeners in a singleton object. Callers register before
 * a payment and remove themselves afterwards. Each success, cancel or failure call notifies only
 * the listener added last, then drops one null entry from the list.
 */
package com.evtevex.utils.inter

import java.util.ArrayList

object PayListenerUtils {
    /**
     * Starts as an empty list, and add recreates it if it becomes null.
     */
    private var mPayResultsListeners: MutableList<PayResultsListener>? = ArrayList()

    /**
     * 添加支付结果回调
     */
    fun addPayResultListener(listener: PayResultsListener) {
        if (mPayResultsListeners == null) {
            mPayResultsListeners = ArrayList()
        }
        mPayResultsListeners!!.add(listener)
    }

    /**
     * 移除支付结果回调
     *
     * @param listener 自定义回调
     */
    fun removePayResultListener(listener: PayResultsListener?) {
       mPayResultsListeners?.remove(listener)
    }

    /**
     * 支付结果成功
     */
     fun addPayResultSuccess(coin_type: String?) {
         // last scans from the end, so with A then B registered, only B hears the result.
         mPayResultsListeners?.last { it != null }?.onPaySuccess(coin_type)
        delNull()
    }

    /**
     * 移除空的回调
     */
    private fun delNull() {
        removePayResultListener(null)
    }

    /**
     * 支付结果取消
     */
    fun addPayResultCancel() {
        mPayResultsListeners?.last { it != null }?.onPayCancel()
        delNull()
    }

    /**
     * 支付结果失败
     */
    fun addPayResultFailure() {
        mPayResultsListeners?.last { it != null }?.onPayFailure()
        delNull()
    }
}
