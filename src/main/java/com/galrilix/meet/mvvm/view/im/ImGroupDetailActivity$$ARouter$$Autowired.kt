/*
 * Fills ImGroupDetailActivity's userType from the int extra userType and its groupBean from the
 * Parcelable extra data.
 */
package com.galrilix.meet.mvvm.view.im

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.ImGroupBean

/**
 * Injects the ImGroupDetailActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `ImGroupDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImGroupDetailActivity
        substitute.userType = substitute.intent.getIntExtra("userType", substitute.userType)
        // Unlike userType, this field has no fallback: getParcelableExtra returns null when data
        // is absent, so any preset groupBean is replaced with null.
        substitute.groupBean = substitute.intent.getParcelableExtra<ImGroupBean>("data")
    }
}
