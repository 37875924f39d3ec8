package com.galrilix.meet.mvvm.view.main.per.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the VipChargeSlideCardActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `VipChargeSlideCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VipChargeSlideCardActivity
        // The key is "rvSelectItem", not the field name. When absent, the field keeps its current
        // value.
        substitute.selectItem = substitute.intent.getIntExtra("rvSelectItem", substitute.selectItem)
    }
}
