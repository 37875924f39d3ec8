package com.galrilix.meet.mvvm.view.main.per.voicesign

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserInfoBean

/**
 * Injects the VoiceSignRecordActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `VoiceSignRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VoiceSignRecordActivity
        substitute.userInfoBean = substitute.intent.getParcelableExtra<UserInfoBean>("userInfoBean")
        // bgUrl and script keep their current values when there are no extras or the key is
        // absent. userInfoBean, by contrast, becomes null when missing.
        substitute.bgUrl = substitute.intent.extras?.getString("bgUrl", substitute.bgUrl) ?: substitute.bgUrl
        substitute.script = substitute.intent.extras?.getString("script", substitute.script) ?: substitute.script
    }
}
