/*
 * Fills the activity's routed fields from its launch intent: it reads the "moments" parcelable
 * into moment and the "result_code" int into resultCode, keeping the current value as the default.
 */
package com.galrilix.meet.mvvm.view.main.moments

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.MomentsBean

class `PiazzaDynamicDetailActivity$$ARouter$$Autowired`: ISyringe {
private var serializationService: SerializationService? = null

override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PiazzaDynamicDetailActivity
        substitute.moment = substitute.getIntent().getParcelableExtra<MomentsBean>("moments")
        substitute.resultCode = substitute.getIntent().getIntExtra("result_code", substitute.resultCode)
}
}
