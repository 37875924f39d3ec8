/*
 * Copies a HintActivity's intent extras into its @Autowired fields when ARouter injects it.
 */
package com.galrilix.meet.mvvm.view.common

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the target class name plus "$$ARouter$$Autowired".
class `HintActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given anything other than a HintActivity.
        val substitute = `object` as HintActivity
        // Int extras fall back to the field's current value, so an absent key keeps the default 0.
        substitute.imageRes =
            substitute.intent.getIntExtra("ivRes", substitute.imageRes)
        // getStringExtra returns null for an absent key, which replaces the field's empty-string
        // default.
        substitute.tv1Content = substitute.intent.getStringExtra("tv1Content")
        substitute.tv2Content = substitute.intent.getStringExtra("tv2Content")
        substitute.resultContent = substitute.intent.getStringExtra("resultContent")
        substitute.resultCode = substitute.intent.getIntExtra("mResultCode", substitute.resultCode)
    }
}
