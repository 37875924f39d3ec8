/*
 * Copies the "isVip" boolean extra from the target VisitorActivity's intent into its isVip field,
 * keeping the current value when the extra is absent; a target of any other type fails the cast.
 */
package com.galrilix.meet.mvvm.view.main.per

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VisitorActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VisitorActivity
        substitute.isVip = substitute.intent.getBooleanExtra("isVip", substitute.isVip)
    }
}
