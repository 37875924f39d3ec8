package com.galrilix.meet.mvvm.view.main.user_detail.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.IDNameBean

/**
 * Injects the TagActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `TagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as TagActivity
        // Keys "selectTag" and "defaultTag" differ from the field names. A missing or
        // non-ArrayList extra yields null, and the element types are not checked.
        @Suppress("UNCHECKED_CAST")
        substitute.inputSelectTags = substitute.intent.getSerializableExtra("selectTag") as? ArrayList<IDNameBean>
        @Suppress("UNCHECKED_CAST")
        substitute.inputDefaultTags = substitute.intent.getSerializableExtra("defaultTag") as? ArrayList<IDNameBean>
        // resultCode and editMode keep their current values when "result_code" or "isEdit" is
        // absent.
        substitute.resultCode = substitute.intent.getIntExtra("result_code", substitute.resultCode)
        substitute.editMode = substitute.intent.getBooleanExtra("isEdit", substitute.editMode)
    }
}
