/*
 * Shows a web page in a WebView, with a back button and a transparent status bar. A relative url
 * is joined to the base address from ApiURL.getBaseFmUrl(false). That page also gets a JavaScript
 * object named android, which hands it the user's token, the user id and the base address. An
 * absolute url is loaded as it is, with no such object. The back key steps back through the page
 * history before it closes the screen, and the WebView's pause, resume and destroy calls follow
 * the activity's.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.evtevex.utils.base.BaseActivity
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.util.L
import com.evtevex.utils.widget.bitmaptransformation.NWebView

@Route(path = "/YFFS/AwardActivity")
class AwardActivity : BaseActivity(R.layout.activity_award, false) {
    @JvmField
    @Autowired
    var url: String = ""
    private var webView: NWebView? = null

    override fun initView() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        val ivBack = findViewById<ImageView>(R.id.iv_back)
        ivBack.setOnClickListener2 { finish() }
        webView = findViewById(R.id.web_view)
    }

    @SuppressLint("JavascriptInterface")
    override fun initData() {
        // Anything that does not start with http is treated as a path on the app's own server, and
        // only those pages receive the android bridge.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            val mUrl = ApiURL.getBaseFmUrl(false) + url
            L.d("地址："+mUrl)
            webView?.loadUrl(mUrl)
            webView?.addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun requestToken(): String {
                    // Gives an empty string when UserManager has no current user.
                    return UserManager.getUser()?.token ?: ""
                }

                @JavascriptInterface
                fun requestUid(): String {
                    return UserManager.getUserId()
                }

                @JavascriptInterface
                fun requestUrls(): String {
                    return ApiURL.getBaseFmUrl()
                }
            }, "android")
        } else {
            webView?.loadUrl(url)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (webView != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back moves through the page history and consumes the key; with no history left,
                // the activity handles the key as normal.
                if (webView!!.canGoBack()) {
                    webView?.goBack()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        webView?.ondestory()
        super.onDestroy()
    }

    override fun onPause() {
        webView?.onpause()
        super.onPause()
    }

    override fun onResume() {
        webView?.onresume()
        super.onResume()
    }
}
