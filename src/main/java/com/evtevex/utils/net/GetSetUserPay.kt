/*
 * Suspending request that fetches a pay setting for the given type and reports 1 or 0 to the
 * listener on the main thread.
 */
package com.evtevex.utils.net

import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.respConvert
import com.evtevex.utils.inter.IntListener
import com.evtevex.utils.util.Commom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSetUserPay(type: String, listener: IntListener?) {
    val entity: BaseEntity<String>
    entity = try {
        val response = NetCommon.requestLoader.getSetUserPay(type)
        response.respConvert()
    } catch (t: Throwable) {
        Commom.toast("没有网络了，检查一下吧")
        return
    }
    withContext(Dispatchers.Main) {
        // Only code "1" counts as success. Any other code reports 0, then toasts the server
        // message if there is one.
        if (entity.code == "1") {
            listener?.result(1)
        } else {
            listener?.result(0)
            entity.msg?.let {
                Commom.toast(it)
            }
        }
    }
}
