/*
 * Fills four String fields of WebH5TransparentActivity (url, referer, title and pid) from
 * launch-intent extras stored under keys of the same names. A field is overwritten only when the
 * extras exist and hold a non-null string for its key; otherwise it keeps its current value.
 */
package com.galrilix.meet.mvvm.view.common

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the WebH5TransparentActivity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `WebH5TransparentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as WebH5TransparentActivity
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.referer = substitute.intent.extras?.getString("referer", substitute.referer) ?: substitute.referer
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.pid = substitute.intent.extras?.getString("pid", substitute.pid) ?: substitute.pid
    }
}
