/*
 * Caches the init response as JSON in SPUtils under "sp_key_common_init" before notifying the
 * caller, so the stored value is already there when success arrives.
 */
package com.evtevex.utils.net

import com.blankj.utilcode.util.SPUtils
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.listener.ModelListenerImpl

class CommonInitListener(private val inter: SuccessInter?) : ModelListenerImpl<InitBean>() {

    override fun onSuccess(t: InitBean) {
        SPUtils.getInstance()
            .put("sp_key_common_init", t.toJson())

        inter?.success(t)
    }

    override fun onApiError(e: ApiException) {
        // The base handling runs first; both failure paths then report an empty code and an empty
        // message.
        super.onApiError(e)
        inter?.failed("", "")
    }

    override fun onNetError() {
        super.onNetError()
        inter?.failed("", "")
    }
}
