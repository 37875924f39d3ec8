/*
 * Copies the "manDefaultImg" intent extra into ImprovePersonalInformationActivity's gender field
 * when ARouter injects it.
 */
package com.galrilix.meet.mvvm.view.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ImprovePersonalInformationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as ImprovePersonalInformationActivity
        // getStringExtra returns null when the extra is absent, which replaces the "1" default, so
        // initView then shows the non-"1" head image and label.
        target.gender = target.intent.getStringExtra("manDefaultImg")
    }
}
