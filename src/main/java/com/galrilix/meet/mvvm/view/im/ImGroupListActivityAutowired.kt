/*
 * Implements ARouter's ISyringe for ImGroupListActivity: inject fetches the SerializationService,
 * then reads the "userInfoBean" Parcelable extra from the activity's intent.
 */
package com.galrilix.meet.mvvm.view.im

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.UserInfoBean

class `ImGroupListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing any target other than an ImGroupListActivity makes this cast throw
        // ClassCastException.
        val substitute = target as ImGroupListActivity

        substitute.getIntent().getParcelableExtra<UserInfoBean>("userInfoBean")
    }
}
