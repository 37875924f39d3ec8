package com.galrilix.meet.mvvm.view.main.quickmating

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the QuickMating10Activity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `QuickMating10Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QuickMating10Activity
        // All three fields keep their current values when their extras are absent, so a bare
        // launch uses the declared defaults.
        substitute.speedType = substitute.intent.getIntExtra("speedType", substitute.speedType)
        substitute.isKeepCalling = substitute.intent.getBooleanExtra("isKeepCalling", substitute.isKeepCalling)
        substitute.isSmallWindow = substitute.intent.getBooleanExtra("isSmallWindow", substitute.isSmallWindow)
    }
}
