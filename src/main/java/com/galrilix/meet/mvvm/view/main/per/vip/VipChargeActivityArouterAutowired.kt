/*
 * Copies the "rvSelectItem" int extra from the activity's launching intent into selectItem,
 * keeping the field's current value when the extra is absent.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VipChargeActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService : SerializationService?=null

    override fun inject(target: Any?){
       serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails on null or on any other type of target.
        val substitute: VipChargeActivity = target as VipChargeActivity
        substitute.selectItem = substitute.getIntent().getIntExtra("rvSelectItem", substitute.selectItem)
    }
}
