package com.galrilix.meet.mvvm.view.main.user_detail.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserInfoBean

/**
 * Injects the PersonalDetailEditActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `PersonalDetailEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PersonalDetailEditActivity
        // Read from the "uInfo" key, not the field name. An absent extra sets userInfo to null.
        substitute.userInfo = substitute.intent.getParcelableExtra<UserInfoBean>("uInfo")
    }
}
