package com.galrilix.meet.mvvm.view.main.per.setting

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.common.LogInitUtil
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.net.websocket.JWebSocketHelper
import com.evtevex.utils.uplog.LogUtils
import com.evtevex.utils.uplog.SensorManagerHelper
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.L
import com.evtevex.utils.util.update.UpdateDialog
import com.evtevex.utils.widget.ScaleImageView

class SettingAboutActivity : BaseVmActivity<CommonViewModel>(R.layout.activity_setting_about) {

    /**
     * Nullable because it is only assigned in initView; onDestroy reaches it through a safe call.
     */
    private var sensorHelper: SensorManagerHelper? = null

    override fun initView() {
        LogInitUtil.switchLog(findViewById(R.id.v1), findViewById(R.id.v2), findViewById(R.id.v3))
        bindVersionAndClicks()
        sensorHelper = SensorManagerHelper(this).apply {
            setOnShakeListener(object : SensorManagerHelper.OnShakeListener {
                override fun onShake() {
                    // Null, empty or whitespace-only crash content skips the upload and the log
                    // line entirely.
                    if (!StringUtils.isTrimEmpty(LogUtils.getInstance().crashContent)) {
                        Log.d("XJJ","奔溃日志 = ${LogUtils.getInstance().crashContent}")
                        NetCommon.feedbackErrorInfo("2",LogUtils.getInstance().crashContent,object : AnyListener2<Boolean> {
                            override fun result(b: Boolean?) {
                                // The result is nullable. Both null and false leave the crash
                                // content in place for a later retry.
                                if (b == true) {
                                    ToastUtils.showShort("已上传日志")
                                    LogUtils.getInstance().clearCrashContent()
                                }
                            }
                        })
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the helper here ends shake callbacks once the activity is destroyed.
        sensorHelper?.stop()
    }

    private fun bindVersionAndClicks() {
        findViewById<TextView>(R.id.tv_version).text = "版本：v1.0.6.0"
        findViewById<TextView>(R.id.tv_copyright)?.let { it.text = CommonResourceBean.getCommonResource().copyright ?: "" }

        findViewById<ScaleImageView>(R.id.siv).setOnClickListener { onReconnectClick(it) }
        findViewById<ConstraintLayout>(R.id.cl_agreement).setOnClickListener { onAgreementClick(this, it) }
        findViewById<ConstraintLayout>(R.id.cl_privacy).setOnClickListener { onPrivacyClick(this, it) }
        findViewById<ConstraintLayout>(R.id.cl_version).setOnClickListener { onVersionClick(this, it) }
    }

    private fun onReconnectClick(v: View) {
        // Each click handler calls checkFastClick first but ignores its return value, so the
        // action below runs regardless.
        CheckUtil.checkFastClick()
        L.d("##### 手动重连 ##### Socket重连")
        JWebSocketHelper.reconnect()
    }

    private fun onAgreementClick(activity: SettingAboutActivity, v: View) {
        CheckUtil.checkFastClick()
        // The agreement and privacy rows open the same page path. Only the title and the type
        // argument tell the two apart.
        RouterManager.h5Activity(activity, "app/protocol/index.html", "用户服务协议", "", 0, type = "2")
    }

    private fun onPrivacyClick(activity: SettingAboutActivity, v: View) {
        CheckUtil.checkFastClick()
        RouterManager.h5Activity(activity, "app/protocol/index.html", "隐私政策", "", 0, type = "1")
    }

    private fun onVersionClick(activity: SettingAboutActivity, v: View) {
        CheckUtil.checkFastClick()
        UpdateDialog.checkVersion(activity, object : UpdateDialog.CheckVersionResult {
            // Only the already-latest case produces feedback here; the other callbacks are empty.
            override fun onCheckVersion(result: Int, flag: Boolean) {}
            override fun checkResult() {}
            override fun isLatestVersion() {
                // Adds a trailing dot when the socket is disconnected, so the same message differs
                // by one character depending on the connection.
                val ext = if (com.evtevex.utils.net.websocket.JWebSocketHelper.isConnect()) "" else "."
                Commom.toast("当前已是最新版本$ext")
            }
        })
    }

    override fun initObserver() {
    }
}
