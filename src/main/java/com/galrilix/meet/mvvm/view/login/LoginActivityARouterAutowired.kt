/*
 * Copies LoginActivity's routed extras from its launching intent into its fields: the entity
 * string, the serialized userWechatLogin, and booleans and an int that fall back to the field's
 * current value when the extra is absent. target must be a non-null LoginActivity, or the !!
 * throws.
 */
package com.galrilix.meet.mvvm.view.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserWechatLogin

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity?
        substitute!!.entity = substitute.intent.getStringExtra("entity")
        substitute.userWechatLogin =
            substitute.intent.getSerializableExtra("userWechatLogin")
                    as UserWechatLogin?
        substitute.isWxLogin =
            substitute.intent.getBooleanExtra("isWxLogin", substitute.isWxLogin)
        substitute.isShowUpdate =
            substitute.intent.getBooleanExtra("isShowUpdate", substitute.isShowUpdate)
        substitute.beInitIm =
            substitute.intent.getBooleanExtra("beInitIm", substitute.beInitIm)
        // The extra key is lowercase "onkeylogin", unlike the field name.
        substitute.onKeyLogin = substitute.intent.getIntExtra("onkeylogin", substitute.onKeyLogin)
    }
}
