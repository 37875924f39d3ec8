/*
 * Shows a web page in an AgentWeb view over a transparent layout. It also checks a payment result
 * when the user comes back to the screen. ARouter injects `url`, `referer`, `title` and `pid` in
 * `onCreate` before the title bar and web view are built, so the injection must stay first. The
 * back key and a tap on `vv_click` both take the same exit path. That path clears the web cache,
 * calls the floating window manager and finishes the activity. Pause, resume and destroy are
 * passed on to the web view's lifecycle, and each resume after the first one queries the payment
 * result.
 */
package com.galrilix.meet.mvvm.view.common

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.EncodeUtils
import com.gdyffs.wemiss.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.L
import com.evtevex.utils.util.floating_window.FloatingWindowManager
import com.evtevex.utils.widget.TitleMeetView

@Route(path = "/YFFS/WebH5TransparentActivity")
class WebH5TransparentActivity : AppCompatActivity() {
    /**
     * Null until `initAgentWeb` runs; the lifecycle callbacks use safe calls, so they do nothing
     * before the web view exists.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * Filled by `ARouter.inject` in `onCreate`; if the route supplies no value, the empty default
     * stays and an empty address is loaded.
     */
    @JvmField
    @Autowired
    var url = ""

    @JvmField
    @Autowired
    var referer = ""

    @JvmField
    @Autowired
    var title = ""

    @JvmField
    @Autowired
    var pid = ""


    /**
     * Shared exit for the back key and the `vv_click` tap, so both clear the cache and call the
     * floating window manager before `finish`.
     */
    private fun finishActivity() {
        agentWeb?.clearWebCache()
        FloatingWindowManager.getInstance().moveActivityToFrontCalling()
        finish()
    }

    private fun initAgentWeb() {
        val url = this.url

        L.d("H5地址：$url")

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                findViewById(R.id.ctl_h5),
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(ColorUtils.getColor(com.evtevex.utils.R.color.c_580EFF))
            .setMainFrameErrorView(com.evtevex.utils.R.layout.agentweb_error_page, -1)
            .additionalHttpHeader(this.url,
                "Referer",
                EncodeUtils.urlDecode(referer)
            )
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the `title` and `url` fields are read below; otherwise they would still
        // be empty strings.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_h5_trasnsparent)
        findViewById<TitleMeetView>(R.id.tmv_title).setTitleText(title)
        findViewById<View>(R.id.vv_click).setOnClickListener {
            finishActivity()
        }
        initAgentWeb()
    }

    override fun onDestroy() {
        if (agentWeb != null) {
            agentWeb?.getWebLifeCycle()?.onDestroy()
        }
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is handled on key up and returns true, so the default back handling never runs and
        // the exit path is always used.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finishActivity()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        agentWeb?.getWebLifeCycle()?.onPause()
        super.onPause()
        L.d("H5地址：onPause")
    }

    // 首次 onResume 不查询支付结果
    private var resumed = false
    /**
     * Trace: on first open, `resumed` is false, so it only becomes true; after leaving and
     * returning, `payResult` is called with the stored prepay id and `pid`.
     */
    override fun onResume() {
        agentWeb?.getWebLifeCycle()?.onResume()
        super.onResume()
        if (resumed) {
            NetCommon.payResult(SpKeyConfig.prepayId(), false, pid)
        } else {
            resumed = true
        }
        L.d("H5地址：onResume")
    }
}
