/*
 * ARouter ISyringe injector for UserMomentActivity: inject casts the target and copies three
 * extras from its launching Intent, "userInfoBean", "uid" and "p", into userInfo, uid and source.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserInfoBean

class `UserMomentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        var substitute = `object` as UserMomentActivity
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        substitute.userInfo = substitute.intent.getParcelableExtra<UserInfoBean>("userInfoBean")
        substitute.uid = substitute.intent.getStringExtra("uid")
        // The "p" extra fills the field named source, so the Intent key differs from the field
        // name.
        substitute.source = substitute.intent.getStringExtra("p")
    }

}
