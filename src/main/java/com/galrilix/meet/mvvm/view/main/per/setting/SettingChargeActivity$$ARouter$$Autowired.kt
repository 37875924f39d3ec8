package com.galrilix.meet.mvvm.view.main.per.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.ChargeList
import com.evtevex.utils.bean.User

/**
 * Injects the SettingChargeActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `SettingChargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettingChargeActivity
        // resultCode keeps its current value when absent, while user and chargeList become null
        // when not passed.
        substitute.resultCode = substitute.intent.getIntExtra("result_code", substitute.resultCode)
        substitute.user = substitute.intent.getParcelableExtra<User>("user")
        substitute.chargeList = substitute.intent.getParcelableExtra<ChargeList>("chargeList")
    }
}
