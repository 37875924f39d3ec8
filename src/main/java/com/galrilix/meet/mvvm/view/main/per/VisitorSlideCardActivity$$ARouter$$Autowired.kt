package com.galrilix.meet.mvvm.view.main.per

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the VisitorSlideCardActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `VisitorSlideCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VisitorSlideCardActivity
        // A missing isVip extra keeps the field's current value, so the declared default applies.
        substitute.isVip = substitute.intent.getBooleanExtra("isVip", substitute.isVip)
    }
}
