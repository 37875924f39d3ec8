package com.galrilix.meet.mvvm.view.main.per.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the RechargeActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `RechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RechargeActivity
        // Both fields keep their current values when absent. resultCode is read from the
        // "result_code" key, not the field name.
        substitute.resultCode = substitute.intent.getIntExtra("result_code", substitute.resultCode)
        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
    }
}
