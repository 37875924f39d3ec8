/*
 * Extracts the gold-coin string from a product-list response. A null bean or wallet yields null,
 * while network and other errors yield an empty string.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.PayProductListBean
import com.evtevex.utils.inter.StrListener
import com.evtevex.utils.listener.ModelListener

class CoinListener(private val listener: StrListener) : ModelListener<PayProductListBean>() {
    override fun onSuccess(bean: PayProductListBean?) {
        listener.result(bean?.userWallet?.goldcoin)
    }

    override fun onNetError() {
        listener.result("")
    }

    override fun onError(e: Throwable?) {
        listener.result("")
    }
}
