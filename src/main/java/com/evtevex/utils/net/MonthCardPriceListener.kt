/*
 * Handles the month-card price list. The list is stored through PayProductListBean before the
 * caller's success callback runs. Errors become failed("-1", message).
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.MonthCard
import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.listener.ModelListenerImpl

class MonthCardPriceListener(private val modelListener: SuccessInter?) :
    ModelListenerImpl<ArrayList<MonthCard>>() {
    public override fun onSuccess(list: ArrayList<MonthCard>?) {
        // The list is saved before success is called, so the stored list is already current when
        // the caller reacts.
        PayProductListBean.saveMonthCardBean(list)
        modelListener?.success(list)
    }

    override fun onApiError(e: ApiException) {
        super.onApiError(e)
        modelListener?.failed("-1", e.msg)
    }

    override fun onNetError() {
        super.onNetError()
        // Network errors carry a fixed message, while API errors carry the server's message.
        modelListener?.failed("-1", "网络错误")
    }
}
