/*
 * Compares the server's version data with the installed version name and, when they differ, shows
 * a non-cancelable update dialog that can start UpdateService to download the new package.
 * checkVersion is the entry point: it skips the network call while the dialog is showing or a
 * download is under way, and otherwise fetches init data and passes its version data to
 * handleUpdateMessage. Download progress arrives as broadcasts that the receiver stores in curLoad
 * and hands to mHandler, which redraws the progress ball and percent text. The dialog, context and
 * callback are shared singleton state, so showUpdateDialog must run before showProgressView or
 * onClick touch the dialog.
 */
package com.evtevex.utils.util.update

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.R
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.inter.SuccessInter
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.PermissionUtilF

@SuppressLint("StaticFieldLeak")
object UpdateDialog : View.OnClickListener {
    private lateinit var dialog: AlertDialog
    private var mCheckResult: CheckVersionResult? = null
    private var updateEntity: InitBean.VersionData? = null

    private var isFirstShow = true
    var curLoad: Int = 0
    private lateinit var mContext: Context
    /**
     * Registered in showUpdateDialog and unregistered on dismiss; it forwards only changed values,
     * so a repeated 40 triggers no redraw, and a missing extra yields -1, which mHandler's range
     * check ignores.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if("com.galrilix.meet.load" == intent.action){ //得到精确的广播
                val currentLoading = intent.getIntExtra("CurrentLoading", -1)
                if (currentLoading != curLoad) {
                    Log.i("TAG", "get the broadcast from DownLoadService...$curLoad")
                    curLoad = currentLoading
                    mHandler.sendMessage(mHandler.obtainMessage())
                }
            }

        }
    }

    /**
     * Draws only values from 0 to 100, and only while the dialog's layout contains the progress
     * ball.
     */
    var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (curLoad in 0..100) {
                val view = dialog.findViewById<View>(R.id.wave_ball_progress_act_view)
                if (view != null) {
                    (view as WaveBallProgress).startProgress(curLoad)
                    dialog.findViewById<TextView>(R.id.tv_progress)?.text = "$curLoad%"
                }
            }
        }
    }

    /**
     * 检测存储权限是否获取到，如果获取到则显示下载进度并开始下载
     * @param data
     */
    private fun checkUpdateNeedPermissions(data: InitBean.VersionData) {

        // A true return means the permission is already held, so the download starts at once;
        // otherwise the granted callback starts it later, and denied only shows a toast.
        if (PermissionUtilF.checkStoragePermission(object :
                PermissionUtilF.PermissionInterface {
                override fun granted() {
                    showProgressView(data)
                }

                override fun denied() {
                    ToastUtils.showShort("请先开启权限")
                }

                override fun granting() {}
            })) {
            showProgressView(data)
        }
    }

    private fun checkVersionResult(result: CheckVersionResult?) {
        result?.checkResult()
    }

    fun handleUpdateMessage(updateEntity: InitBean.VersionData, context: Context, mCheckResult: CheckVersionResult?) {
        this.mCheckResult = mCheckResult
        // A blank version code is treated as up to date: the callback gets isLatestVersion and
        // then checkResult.
        if (StringUtils.isTrimEmpty(updateEntity.version_code)) {
            mCheckResult?.isLatestVersion()
            checkVersionResult(mCheckResult)
            return
        }
        this.updateEntity = updateEntity
        //和本地版本比较，版本号不同则弹出更新框
        if (AppUtils.getAppVersionName() != updateEntity.version_code) {
            showUpdateDialog(context, updateEntity, mCheckResult)
            // Forced updates report type 2 with true; optional ones report type 1 with false.
            if (updateEntity.enforce == "1") {
                mCheckResult?.onCheckVersion(2, true)
            } else {
                mCheckResult?.onCheckVersion(1, false)
            }
        } else {
            mCheckResult?.isLatestVersion()
            checkVersionResult(mCheckResult)
        }
    }
    /**
     * 生成下载进度控件，开始下载apk
     */
    @SuppressLint("StaticFieldLeak")
    fun showProgressView(data: InitBean.VersionData) {
        dialog.findViewById<ConstraintLayout>(R.id.cl_progress)?.visibility = View.VISIBLE
        dialog.findViewById<ScrollView>(R.id.scl_version_description)?.visibility = View.INVISIBLE
        dialog.findViewById<ConstraintLayout>(R.id.csl_btn)?.visibility = View.INVISIBLE
        // The panel switches to progress first; while a download sits between 1 and 99 percent, no
        // second service start is sent, so repeated taps reuse the running download.
        if (curLoad in 1..99) {
            return
        }
        val intent = Intent(mContext, UpdateService::class.java)
        // The download address passed to the service is taken from package_name.
        intent.putExtra("Key_Down_Url", data.package_name)
        mContext.startService(intent)
    }

    private fun showUpdateDialog(
        mContext: Context,
        data: InitBean.VersionData,
        result: CheckVersionResult?
    ) {
        isFirstShow = false
        // This context is the one showProgressView later uses to start the service.
        this.mContext = mContext
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.dialog_update_versions, null)
        dialog = AlertDialog.Builder(mContext)
            .setView(view)
            .setCancelable(false)
            .setOnDismissListener {
                // Each show registers the receiver once, and this unregisters it, keeping
                // registrations paired.
                mContext.unregisterReceiver(receiver)
                mCheckResult = null
            }
            .create()
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.findViewById<TextView>(R.id.btn_cancel)?.setOnClickListener(this)
        dialog.findViewById<TextView>(R.id.btn_hide)?.setOnClickListener(this)
        dialog.findViewById<TextView>(R.id.btn_update)?.setOnClickListener(this)
        dialog.findViewById<TextView>(R.id.btn_update_versions)?.setOnClickListener(this)
        mContext.registerReceiver(receiver, IntentFilter("com.galrilix.meet.load"))
        // For enforce "1", the csl_update_versions group is hidden and only btn_update_versions is
        // shown; setCancelable(false) also stops the back key from closing the dialog.
        if(data.enforce == "1"){
            dialog.findViewById<RelativeLayout>(R.id.csl_update_versions)?.visibility= View.GONE
            dialog.findViewById<TextView>(R.id.btn_update_versions)?.visibility= View.VISIBLE
        }else{
            dialog.findViewById<RelativeLayout>(R.id.csl_update_versions)?.visibility= View.VISIBLE
            dialog.findViewById<TextView>(R.id.btn_update_versions)?.visibility= View.GONE
        }
        // With an empty title and version_code "2.0", the label is "版本更新: 2.0"; with title "New",
        // it is "New: 2.0".
        var versionName: String = if (data.title.isNullOrEmpty()) {
            """版本更新: ${data.version_code}"""
        } else {
            data.title + ": " + data.version_code
        }

        dialog.findViewById<TextView>(R.id.tv_update_label)?.text = versionName
        dialog.findViewById<TextView>(R.id.tv_desc)?.text = data.upgradetext
    }


    fun checkVersion(context: Context, result: CheckVersionResult?) {
        // isInitialized guards the first call, before any dialog exists; an open dialog ends the
        // check with only checkResult.
        if (::dialog.isInitialized && dialog.isShowing) {
            checkVersionResult(result)
            return
        }
        if (curLoad in 1..99) {
            checkVersionResult(result)
            return
        } else if (curLoad == 100) {
            curLoad = 0
            checkVersionResult(result)
            return
        }
        NetCommon.commonInit("", "", object : SuccessInter {
            // On a network failure the caller receives only checkResult, with no version callback.
            override fun failed(code: String?, msg: String?) {
                checkVersionResult(result)
            }

            override fun success(o: Any?) {
                var updateEntity = (o as InitBean).versiondata
                handleUpdateMessage(updateEntity, context, result)
            }
        })
    }

    interface CheckVersionResult {
        fun isLatestVersion() //判断是否是最新版本

        fun onCheckVersion(type: Int, isForceUpdate: Boolean) //type 更新类型

        fun checkResult() //在某些情况下无法更新或者不更新需要做的事情
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_cancel -> {
                dialog.dismiss()
                // Cancel reports an optional-update result, whereas hide only closes the dialog.
                mCheckResult?.onCheckVersion(1, false)
            }
            R.id.btn_hide -> {
                dialog.dismiss()
            }
            R.id.btn_update, R.id.btn_update_versions-> {
                // updateEntity is set by handleUpdateMessage just before the dialog is built, so
                // it holds the version being displayed.
                updateEntity?.let { checkUpdateNeedPermissions(it) }
            }
        }
    }

}
