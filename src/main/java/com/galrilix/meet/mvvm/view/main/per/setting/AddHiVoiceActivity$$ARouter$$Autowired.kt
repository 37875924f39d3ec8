/*
 * Copies the "word" string extra from the launching Intent into the word field of the
 * AddHiVoiceActivity passed in. The cast throws ClassCastException for any other target.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AddHiVoiceActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute=  target as AddHiVoiceActivity
        substitute.word = substitute.getIntent().getStringExtra("word")

    }



}
