/*
 * ARouter ISyringe injector for UserInfoDetailActivity: inject casts the target and copies the
 * "userInfoBean" Parcelable and "uid" string extras from its launching Intent into the matching
 * @Autowired fields.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserInfoBean

class `UserInfoDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        var substitute = `object` as UserInfoDetailActivity
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java);
        // An absent extra leaves the field null, which initView then fills through its fallback.
        substitute.userInfo = substitute.intent.getParcelableExtra<UserInfoBean>("userInfoBean")
        substitute.uid = substitute.intent.getStringExtra("uid")
    }

}
