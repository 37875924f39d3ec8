/*
 * Fills PiazzaDynamicDetailNewActivity's moments from the Parcelable extra moments and its
 * resultCode from the int extra result_code.
 */
package com.galrilix.meet.mvvm.view.main.moments

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.MomentsBean

/**
 * Injects the PiazzaDynamicDetailNewActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `PiazzaDynamicDetailNewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PiazzaDynamicDetailNewActivity
        // A missing moments extra sets the field to null. resultCode below instead keeps its
        // current value as the default.
        substitute.moments = substitute.intent.getParcelableExtra<MomentsBean>("moments")
        substitute.resultCode = substitute.intent.getIntExtra("result_code", substitute.resultCode)
    }
}
