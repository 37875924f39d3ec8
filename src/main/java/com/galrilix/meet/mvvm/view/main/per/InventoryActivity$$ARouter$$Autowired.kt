/*
 * Fills InventoryActivity's select field from the launching intent's "select" int extra when
 * ARouter injects the activity. If the extra is absent, the field's current value is kept as the
 * default.
 */
package com.galrilix.meet.mvvm.view.main.per

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InventoryActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instanceObj =  target as InventoryActivity
        instanceObj.select = instanceObj.intent.getIntExtra("select", instanceObj.select)
    }
}
