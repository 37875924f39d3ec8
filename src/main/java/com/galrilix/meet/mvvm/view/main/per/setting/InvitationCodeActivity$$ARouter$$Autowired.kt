/*
 * Reads the "result_code" int extra into InvitationCodeActivity.resultCode. If the extra is
 * missing, the field keeps its current value, 0 by default. Any target other than
 * InvitationCodeActivity makes the cast throw.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InvitationCodeActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null


    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute= target as InvitationCodeActivity

        substitute.resultCode = substitute.intent.getIntExtra("result_code",
            substitute.resultCode)
    }
}
