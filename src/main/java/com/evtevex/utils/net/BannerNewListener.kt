/*
 * Stores the banner lists from a BannerB response in BannerUtil.bannerMap under keys 1, 2 and 3,
 * then tells the caller whether the request succeeded.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.BannerB
import com.evtevex.utils.common.banner.BannerUtil
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.listener.ModelListenerImpl

class BannerNewListener(private val listener: AnyListener2<in Boolean>?) :
    ModelListenerImpl<BannerB>() {

    override fun onSuccess(b: BannerB?) {
        // A null bean or field stores an empty list, so a success always overwrites all three
        // keys.
        BannerUtil.bannerMap[1] = b?.shouye ?: emptyList()
        BannerUtil.bannerMap[2] = b?.dongtai ?: emptyList()
        BannerUtil.bannerMap[3] = b?.xiaoxi ?: emptyList()
        listener?.result(true)
    }

    override fun onFailed() {
        listener?.result(false)
    }
}
