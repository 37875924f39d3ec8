/*
 * Copies Intent extras into the EditMultiActivity fields, each keyed by its field name. A String
 * extra that is missing keeps the field's current value through the elvis fallback. Int and
 * Boolean reads pass the current value as the default, so missing extras leave those fields
 * unchanged too. The SerializationService is looked up on each inject, though none of these field
 * copies read it.
 */
package com.evtevex.utils.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditMultiActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException if inject receives any object other than an
        // EditMultiActivity.
        val substitute = `object` as EditMultiActivity
        substitute.mHint = substitute.intent.getStringExtra("mHint") ?: substitute.mHint
        substitute.mTitle = substitute.intent.getStringExtra("mTitle") ?: substitute.mTitle
        substitute.mContent = substitute.intent.getStringExtra("mContent") ?: substitute.mContent
        substitute.mDes = substitute.intent.getStringExtra("mDes") ?: substitute.mDes
        substitute.mMax = substitute.intent.getIntExtra("mMax", substitute.mMax)
        substitute.mResultCode = substitute.intent.getIntExtra("mResultCode", substitute.mResultCode)
        substitute.mSingleLine = substitute.intent.getBooleanExtra("mSingleLine", substitute.mSingleLine)
        substitute.isSayhi = substitute.intent.getIntExtra("isSayhi", substitute.isSayhi)
    }
}
