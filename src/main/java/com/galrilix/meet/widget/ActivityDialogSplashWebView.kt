/*
 * Shows the consent dialog with its agreement text rendered by AgentWeb from a bundled asset page
 * instead of native text. The web view is built lazily: it is first created when onResume reads
 * agentWeb. That read loads the asset and exposes this activity to the page's scripts as android,
 * so the page can call requestAppName and requestComName. The agree and dissent buttons store
 * key_agree and set result 1 or 0, and the back key is swallowed.
 */
package com.galrilix.meet.widget

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.gdyffs.wemiss.R
import com.just.agentweb.AgentWeb
import com.evtevex.utils.constant.AppConstants

class ActivityDialogSplashWebView : AppCompatActivity() {

    /**
     * fl_container must already be inflated when this runs, which holds because the first read
     * comes after setContentView in onCreate. The held value is whatever go returns.
     */
    private val agentWebLazy: Lazy<AgentWeb?> = lazy {
        val app = AgentWeb.with(this)//传入Activity
            .setAgentWebParent(
                findViewById<ViewGroup>(R.id.fl_container),
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb的父控件。
            .useDefaultIndicator(
                ColorUtils.getColor(
                    com.evtevex.utils.R.color.c_580EFF
                )
            )// 设置进度条颜色
            .setMainFrameErrorView(com.evtevex.utils.R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//使用STRICT_CHECK 模式 security type
            .createAgentWeb()
            .ready()
            .prepare()
        // Registered before go, so the object is already attached when the asset page loads and
        // its scripts run.
        app.webCreator.jsInterfaceHolder?.addJavaObject("android", this)
        app.go("file:///android_asset/yf_pri.html")
    }

    private val agentWeb by agentWebLazy

    private var agreeButton: TextView? = null
    private var dissentButton: TextView? = null

    private fun onAgree(activity: ActivityDialogSplashWebView, it: View) {
        SPUtils.getInstance().put("key_agree", true)
        activity.setResult(1)
        activity.finish()
    }

    private fun onDissent(activity: ActivityDialogSplashWebView, it: View) {
        activity.setResult(0)
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_login_agreement_frag_dg3)
        val string =
            String.format(getString(R.string.splash_agreement_title), AppConstants.appName())
        findViewById<TextView>(R.id.tvLoginAgreementTitle).text = string
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT);
        agreeButton = findViewById(R.id.tvAgree)
        dissentButton = findViewById(R.id.tvDissent)
        agreeButton?.setOnClickListener {
            onAgree(this, it)
        }
        dissentButton?.setOnClickListener {
            onDissent(this, it)
        }
    }

    /**
     * The WebView invokes this from page JavaScript on a background thread rather than the main
     * thread, and it only returns fixed values from AppConstants.
     */
    @JavascriptInterface
    fun requestAppName(): String {
        return AppConstants.appName()
    }

    @JavascriptInterface
    fun requestComName(): String {
        return AppConstants.appCompanyName()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Forwarding pause, resume and destroy keeps the web view's timers and resources tied to this
     * activity's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.webLifeCycle?.onDestroy()
    }
}
