/*
 * ARouter injector for MainActivity: inject casts the target to MainActivity and copies the
 * launching intent's "p" string extra into navTarget, which onResume then uses for tab routing.
 */
package com.galrilix.meet.mvvm.view.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as MainActivity
        activity.navTarget = activity.intent.getStringExtra("p")
    }
}
