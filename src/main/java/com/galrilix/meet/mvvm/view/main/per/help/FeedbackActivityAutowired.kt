/*
 * Copies the launching intent's "type", "did", "uid" and "result_code" extras into the matching
 * FeedbackActivity fields.
 */
package com.galrilix.meet.mvvm.view.main.per.help

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedbackActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than a FeedbackActivity throws ClassCastException here.
    val substitute = target as FeedbackActivity
    substitute.type = substitute.intent.getStringExtra("type")
    substitute.deviceId = substitute.intent.getStringExtra("did")
    substitute.userId = substitute.intent.getStringExtra("uid")
    // A missing result_code keeps the field's current value, while missing string extras become
    // null.
    substitute.resultCode = substitute.intent.getIntExtra("result_code", substitute.resultCode)  }
}
