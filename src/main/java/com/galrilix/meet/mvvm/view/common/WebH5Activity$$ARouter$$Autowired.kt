/*
 * Copies launch-intent extras into fifteen WebH5Activity fields. Each read passes the field's
 * current value as the default, so a field keeps its declared value when its extra is absent.
 * String fields also keep their value when the intent has no extras at all. Int and boolean fields
 * use the Intent getters with the same fallback.
 */
package com.galrilix.meet.mvvm.view.common

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the WebH5Activity fields marked with Autowired from the launching intent, as ARouter's
 * generated injector does.
 */
class `WebH5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = target as WebH5Activity
        // Bundle.getString returns the default both for a missing key and for a key mapped to
        // null, so only a non-null string replaces the field.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.okText = substitute.intent.extras?.getString("okText", substitute.okText) ?: substitute.okText
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.pageType = substitute.intent.getIntExtra("pageType", substitute.pageType)
        substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
        // Several keys differ from their field names: result_code feeds resultCode, and the
        // m-prefixed keys below feed the colour, bar, title and full-screen fields. Launchers must
        // use these exact keys.
        substitute.resultCode = substitute.intent.getIntExtra("result_code", substitute.resultCode)
        substitute.forceRelease = substitute.intent.getBooleanExtra("forceRelease", substitute.forceRelease)
        substitute.bgColor = substitute.intent.getIntExtra("mBgColor", substitute.bgColor)
        substitute.transparentStatusBar = substitute.intent.getBooleanExtra("mTransparentStatusBar", substitute.transparentStatusBar)
        substitute.statusBarColor = substitute.intent.getIntExtra("mStatusBarColor", substitute.statusBarColor)
        substitute.statusBarDarkFont = substitute.intent.getBooleanExtra("mStatusBarDarkFont", substitute.statusBarDarkFont)
        substitute.navigationColor = substitute.intent.getIntExtra("mNavigationColor", substitute.navigationColor)
        substitute.navigationDarkIcon = substitute.intent.getBooleanExtra("mNavigationDarkIcon", substitute.navigationDarkIcon)
        substitute.hasTitle = substitute.intent.getBooleanExtra("mHasTitle", substitute.hasTitle)
        substitute.fullScreen = substitute.intent.getBooleanExtra("mIsFullScreen", substitute.fullScreen)
    }
}
