/*
 * When ARouter injects InviteDetailActivity, reads three extras from its launching intent after
 * looking up the serialization service: a UserInfoBean parcelable under "userInfoBean" and strings
 * under "uid" and "p". Each value is null when its extra is missing.
 */
package com.galrilix.meet.mvvm.view.main.per

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserInfoBean

class `InviteDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instanceObj =  target as InviteDetailActivity
        val st: UserInfoBean? = instanceObj.intent.getParcelableExtra("userInfoBean")
        val st2 = instanceObj.intent.getStringExtra("uid")
        val st3 = instanceObj.intent.getStringExtra("p")
    }
}
