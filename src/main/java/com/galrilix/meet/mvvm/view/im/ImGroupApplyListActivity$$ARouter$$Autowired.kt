/*
 * Sets ImGroupApplyListActivity's familyId from the string extra id and its listType from the int
 * extra type. Each field keeps its current value when its extra is missing.
 */
package com.galrilix.meet.mvvm.view.im

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the ImGroupApplyListActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `ImGroupApplyListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ImGroupApplyListActivity
        // The key is id, not familyId. A null or absent value leaves familyId unchanged.
        substitute.familyId = substitute.intent.extras?.getString("id", substitute.familyId) ?: substitute.familyId
        substitute.listType = substitute.intent.getIntExtra("type", substitute.listType)
    }
}
