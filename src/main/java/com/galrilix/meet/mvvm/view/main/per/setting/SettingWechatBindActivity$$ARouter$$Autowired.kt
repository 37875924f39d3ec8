package com.galrilix.meet.mvvm.view.main.per.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the SettingWechatBindActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `SettingWechatBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SettingWechatBindActivity
        // Keys differ from field names: "agree" feeds agreeFlag and "edit" feeds editMode. Absent
        // keys keep the current values.
        substitute.agreeFlag = substitute.intent.getBooleanExtra("agree", substitute.agreeFlag)
        substitute.editMode = substitute.intent.getBooleanExtra("edit", substitute.editMode)
    }
}
