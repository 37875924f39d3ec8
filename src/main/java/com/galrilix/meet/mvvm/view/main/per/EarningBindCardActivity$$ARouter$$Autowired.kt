/*
 * Fills EarningBindCardActivity's bankType list from the Serializable extra bankType and its
 * cardInfo from the Parcelable extra cardInfo.
 */
package com.galrilix.meet.mvvm.view.main.per

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evtevex.utils.bean.IDNameBean
import com.evtevex.utils.bean.WithDrawBean

/**
 * Injects the EarningBindCardActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `EarningBindCardActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EarningBindCardActivity
        @Suppress("UNCHECKED_CAST")
        substitute.bankType = substitute.intent.getSerializableExtra("bankType") as? ArrayList<IDNameBean>
        // When the extra is absent, cardInfo stays null and the activity opens with an empty form.
        substitute.cardInfo = substitute.intent.getParcelableExtra<WithDrawBean.BankBean.CardlistBean>("cardInfo")
    }
}
