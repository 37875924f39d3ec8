/*
 * Shows one bottom gift dialog at a time and holds it in giftPopupWindow. showGift checks the
 * target, fetches coin data through NetCommon.coinAndQm, then in the callback reuses or rebuilds
 * the dialog for the top activity and passes the fetched values to its GiftView. refreshData
 * updates that view's coin count only while the dialog is showing. The dismiss listener clears
 * giftPopupWindow, so the next showGift builds a fresh dialog.
 */
package com.evtevex.utils.manager

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.evtevex.utils.R
import com.evtevex.utils.bean.Local5StringBean
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.ui.GiftView
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil
import w4.DialogController
import w4.DialogViewHolder

/**
 *描述：
 */
object GiftManager {

    /**
     * 更新金币显示
     */
    fun refreshData(coin: String?) {
        // Does nothing when no dialog exists or it is hidden.
        if (null == giftPopupWindow || !giftPopupWindow!!.isShowing()) return
        val gv_gv = giftPopupWindow!!.getHolderView().findViewById<GiftView>(R.id.gv)
        try {
            // The coin must parse as a Long: "120" gives 120. A null coin becomes "", and that or
            // any non-numeric text fails and passes null instead.
            gv_gv.refreshCoin((coin ?: "").toLong())
        } catch (e: Exception) {
            gv_gv.refreshCoin(null)
        }
    }

    /**
     * 打开礼物弹窗
     */
    fun showGift(toUid: String?, toName: String?, page: String) {
        // Each of the three checks shows a toast and returns before any network request is made.
        if (StringUtils.isEmpty(toUid)) {
            Commom.toast("id错误")
            return
        }
        if (StringUtils.isEmpty(toName)) {
            Commom.toast("姓名空")
            return
        }
        if (StringUtils.isEmpty(page)) {
            Commom.toast("page空")
            return
        }
        //①获取 金币数目
        NetCommon.coinAndQm(toUid, object : AnyListener {
            override fun result(any: Any?) {
                //获取成功
                if (any != null && !StringUtils.isEmpty((any as Local5StringBean).s1)) {
                    try {
                        val activity = FProcessUtil.getTopActivity()
                        //① 之前弹窗上下文与当前页面不同，先销毁，重设
                        if (giftPopupWindow?.getHolderView()?.context != activity) {
                            // When the dialog belongs to a different activity than the top one, it
                            // is dismissed and dropped. Exceptions from dismissing are ignored so
                            // the rebuild still happens.
                            try {
                                giftPopupWindow?.dismiss()
                                giftPopupWindow = null
                            } catch (ignored: Exception) {
                            }
                        }
                        //② 初始化弹窗
                        if (giftPopupWindow == null) {
                            // Built once per activity: bottom gravity, transparent background,
                            // cancelable, and back press dismisses it.
                            giftPopupWindow = DialogController.newDialog(activity)
                                .setContentHolder(DialogViewHolder(R.layout.dialog_gift))
                                .setContentBackgroundResource(R.color.transparent)
                                .setCancelable(true)
                                .setGravity(Gravity.BOTTOM)
                                .setOnDismissListener {
                                    // Clearing the shared reference stops refreshData and makes
                                    // the next showGift create a new dialog.
                                    if (null != giftPopupWindow) {
                                        giftPopupWindow = null
                                    }
                                }
                                .setOutMostMargin(0, 0, 0, 0)
                                .setOnBackPressListener { it.dismiss() }
                                .create()
                            giftPopupWindow!!.show()
                        } else {
                            // A reused dialog is only shown again if it is hidden.
                            if (!giftPopupWindow!!.isShowing()) {
                                giftPopupWindow!!.show()
                            }
                        }
                        //底部
                        val v_bottom = giftPopupWindow!!.getHolderView().findViewById<View>(R.id.v_bottom)
                        // Page "6" shows a bottom spacer sized to the stored navigation bar
                        // height, read as dp with a default of 138; every other page hides it.
                        if (page == "6") { //导航栏
                            val navigationHeight =
                                SPUtils.getInstance().getInt("sp_key_navigation_bar_height", 138)
                                    .toFloat()
                            v_bottom.layoutParams.height = SizeUtils.dp2px(navigationHeight)
                            v_bottom.visibility = View.VISIBLE
                        } else {
                            v_bottom.visibility = View.GONE
                        }
                        //礼物
                        val gv_gv = giftPopupWindow!!.getHolderView().findViewById<GiftView>(R.id.gv)
                        // The GiftView gets the dialog and page first, then the target and the
                        // fetched s2, s3 and s1 values.
                        gv_gv.initDialog(giftPopupWindow!!, page)
                        gv_gv.initData(toUid, toName, any.s2, any.s3, any.s1)
                    } catch (e: Exception) {
                        // A failure here leaves only a toast; the dialog may already be showing.
                        e.printStackTrace()
                        ToastUtils.showShort("初始化失败")
                    }
                } else {
                    // Reached on a null result or an empty s1.
                    ToastUtils.showShort("金币余额获取失败")
                }
            }
        })

    }

    /**
     * Internal shared state; it is null whenever no dialog exists.
     */
    internal var giftPopupWindow: DialogController? = null
}
