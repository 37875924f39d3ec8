/*
 * Default methods that find the shared status view, title bar, back icon and refresh layout by
 * fixed ids. The status view and refresh layout are stored in msv and vSmartRefresh, which
 * implementers hold as properties. initCommonView must run before
 * checkEmptyAndShowMultipleStatusView has any effect, and back clicks from the title are routed to
 * onCancelClick.
 */
package com.evtevex.utils.base

import android.app.Activity
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.KeyboardUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evtevex.utils.R
import com.evtevex.utils.widget.MultipleStatusView
import com.evtevex.utils.widget.TitleMeetView

interface InterCommonBase : TitleMeetView.TitleClickListener {

    var msv: MultipleStatusView?
    var vSmartRefresh: SmartRefreshLayout?

    /**
     * 检查list数据，进行多状态视图的切换
     */
    fun checkEmptyAndShowMultipleStatusView(list: List<Any>?) {
        // A null list counts as empty; for example, a size of 0 leads to showEmpty(true).
        if ((list?.size ?: 0) < 1) {
            msv?.showEmpty(true)
        } else {
            msv?.showContent()
        }
    }

    fun closeKeyboard(activity: Activity?) {
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity)
        }
    }

    fun initCommonView(window: Window?, view: View?) {
        // The window takes priority and view is ignored whenever window is non-null. A missing id
        // leaves the field null, and later calls on it do nothing.
        if (window != null) {
            msv = window.findViewById(R.id.msv)
            window.findViewById<TitleMeetView>(R.id.tmv_title)?.setListener(this)
            window.findViewById<View>(R.id.iv_title_back)?.setOnClickListener { onCancelClick(it) }
            vSmartRefresh = window.findViewById(R.id.srl_refresh)
        } else {
            msv = view?.findViewById(R.id.msv)
            view?.findViewById<TitleMeetView>(R.id.tmv_title)?.setListener(this)
            view?.findViewById<View>(R.id.iv_title_back)?.setOnClickListener { onCancelClick(it)}
            vSmartRefresh = view?.findViewById(R.id.srl_refresh)
        }
    }
    /**
     * A BaseActivity host gets clickBack. finish runs when the host is not a BaseActivity or when
     * clickBack yields null.
     */
    override fun onCancelClick(view: View?) {
        (view?.context as? Activity)?.run {
            (this as? BaseActivity)?.clickBack() ?: finish()
        }
    }

    /**
     * Empty defaults; implementers override them as needed.
     */
    override fun onCenterClick(view: View?) {
    }

    override fun onOkClick(view: View?) {
    }
}
