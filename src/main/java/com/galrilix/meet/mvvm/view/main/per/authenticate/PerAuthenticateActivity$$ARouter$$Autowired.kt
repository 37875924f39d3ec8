/*
 * ARouter injector for PerAuthenticateActivity. It copies the "showToast" boolean extra from the
 * launching Intent into the activity's field.
 */
package com.galrilix.meet.mvvm.view.main.per.authenticate

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PerAuthenticateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PerAuthenticateActivity
        // The field's current value is passed as the default, so when the extra is absent
        // showToast keeps its initial false.
        target.showToast = target.getIntent().getBooleanExtra("showToast", target.showToast)
    }
}
