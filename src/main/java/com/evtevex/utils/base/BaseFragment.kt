/*
 * Gives fragments the same load-state helpers as BaseActivity, driving the optional msv status
 * view and vSmartRefresh layout on loading, success, empty, API error and network error.
 * onCreateView logs and delegates layout creation to getContentView, then onViewCreated passes the
 * created root view to initCommonView. Unlike the activity version, these helpers are open, so a
 * subclass can change how any one state is handled.
 */
package com.evtevex.utils.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evtevex.utils.R
import com.evtevex.utils.constant.MC
import com.evtevex.utils.util.L
import com.evtevex.utils.widget.MultipleStatusView

abstract class BaseFragment : BaseFragmentLog(), InterCommonBase {

    override var vSmartRefresh: SmartRefreshLayout? = null
    override var msv: MultipleStatusView? = null


    /**
     * 初始化View，一般在onCreateView中调用
     */
    abstract fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View


    /**
     * errorCode may be null here. Only the exact string "1" ends early, so a null code still shows
     * a toast and the error state.
     */
    protected open fun onApiError(errorCode: String?, msg: String?, isMsv: Boolean, isRefresh: Boolean) {
        onLoadFinish(1)
        if ("1" == errorCode) {
            return
        }
        ToastUtils.showShort(msg)


        if (isMsv && msv != null) {
            msv!!.showError()
        }
        if (isRefresh && vSmartRefresh != null) {
            vSmartRefresh!!.finishRefresh()
            // Both finish calls run whichever gesture started the request, and load-more ends
            // after a 300 ms delay.
            vSmartRefresh!!.finishLoadMore(300)
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        L.m(MC.M_FRAGMENT, javaClass.name + ":::onCreateView()")
        // The returned view becomes the fragment's root and is the view later handed to
        // initCommonView.
        return getContentView(inflater, container, savedInstanceState)
    }

    protected open fun onLoadEmpty(isMsv: Boolean, isRefresh: Boolean) {
        onLoadFinish(4)

        if (isMsv && msv != null) {
            msv!!.showEmpty(true)
        }
        if (isRefresh && vSmartRefresh != null) {
            vSmartRefresh!!.finishRefresh()
            vSmartRefresh!!.finishLoadMore(300)
        }

    }

    protected fun onLoadFinish(code: Int) {
        Log.e("TAG_XZY", "onLoadFinish: ")
    }

    protected open fun onLoadSuccess(isMsv: Boolean, isRefresh: Boolean) {
        onLoadFinish(2)
        if (isMsv && msv != null) {
            msv!!.showContent()
        }
        if (isRefresh && vSmartRefresh != null) {
            vSmartRefresh!!.finishRefresh()
            vSmartRefresh!!.finishLoadMore(300)
        }
    }

    protected open fun onLoading(isMsv: Boolean, isRefresh: Boolean) {
        Log.e("TAG_XZY", "onLoading: ")
        if (isMsv && msv != null) {
            msv!!.showLoading()
        }
    }

    protected open fun onNetError(isMsv: Boolean, isRefresh: Boolean) {
        ToastUtils.showShort(R.string.net_error_toast)
        onLoadFinish(0)
        if (isMsv && msv != null) {
            msv!!.showNoNetwork()
        }
        if (isRefresh && vSmartRefresh != null) {
            vSmartRefresh!!.finishRefresh()
            vSmartRefresh!!.finishLoadMore(300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity passes its window and a null view; a fragment passes no window and its own
        // root view.
        initCommonView(null, view)
    }

}
