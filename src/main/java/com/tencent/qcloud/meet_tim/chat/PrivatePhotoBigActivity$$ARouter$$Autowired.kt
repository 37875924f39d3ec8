/*
 * Fills a PrivatePhotoBigActivity's fields from the extras of the Intent that launched it. Each
 * field keeps its current value as the default when the extra is absent, so inject should run
 * after the fields hold their defaults.
 */
package com.tencent.qcloud.meet_tim.chat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrivatePhotoBigActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws if target is null or is not a PrivatePhotoBigActivity.
        val substitute = target as PrivatePhotoBigActivity
        substitute.pay_susses = substitute.intent.getBooleanExtra("pay_susses", substitute.pay_susses)
        // String extras are read through intent.extras. A missing Bundle, a missing key or a null
        // stored value all fall back to the field's existing value through the elvis operator.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.coin = substitute.intent.extras?.getString("coin", substitute.coin) ?: substitute.coin
        // Primitive extras use the getXxxExtra defaults, so an absent key leaves the field
        // unchanged.
        substitute.time = substitute.intent.getIntExtra("time", substitute.time)
        substitute.unlockTime = substitute.intent.getLongExtra("unlockTime", substitute.unlockTime)
        substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
        substitute.msgId = substitute.intent.extras?.getString("msgId", substitute.msgId) ?: substitute.msgId
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
    }
}
