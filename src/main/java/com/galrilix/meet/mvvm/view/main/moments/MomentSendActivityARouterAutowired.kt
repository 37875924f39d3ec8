/*
 * ARouter injector for MomentSendActivity: inject looks up the SerializationService, then copies
 * the result_code int extra from the activity's intent into its resultCode field.
 */
package com.galrilix.meet.mvvm.view.main.moments

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter finds a class's injector by this name suffix, so the name must stay as written.
 */
class `MomentSendActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute =  (`object` as MomentSendActivity)
        // When the extra is absent, the field keeps its current value, 0 unless it was already
        // set.
        substitute.resultCode = substitute.intent.getIntExtra("result_code", substitute.resultCode)
    }
}
