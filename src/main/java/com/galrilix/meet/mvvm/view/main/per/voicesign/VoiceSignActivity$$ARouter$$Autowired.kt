package com.galrilix.meet.mvvm.view.main.per.voicesign

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserInfoBean

/**
 * Injects the VoiceSignActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `VoiceSignActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VoiceSignActivity
        // An absent extra sets userInfoBean to null, overwriting any value assigned before
        // injection.
        substitute.userInfoBean = substitute.intent.getParcelableExtra<UserInfoBean>("userInfoBean")
    }
}
