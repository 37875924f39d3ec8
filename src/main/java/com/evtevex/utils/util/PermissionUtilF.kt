/*
 * Groups Android runtime permissions into arrays of PermissionBean, each pairing a Chinese display
 * name with a manifest permission, and runs a check-then-request flow over them. The check*
 * helpers each pass one array to checkPermission. It returns true at once when PermissionUtil
 * reports every permission held; otherwise it starts a request on the top activity, returns false,
 * and reports the outcome later through PermissionInterface. A refusal leads to a dialog whose two
 * buttons map to granting() or denied(). The remaining helpers open the app-details or
 * notification settings screens directly.
 */
package com.evtevex.utils.util

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.evtevex.utils.R
import com.evtevex.utils.bean.PermissionBean
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.RouterManager

/**
 * 检查权限
 */
object PermissionUtilF {
    /**
     * The names are joined with "、" in array order to build the refusal dialog text, so array
     * order decides the wording.
     */
    val PERMISSION_CAMERA_RECORD = arrayOf(
        PermissionBean("相机", Manifest.permission.CAMERA),
        PermissionBean("录音", Manifest.permission.RECORD_AUDIO)
    )

    val PERMISSION_CAMERA = arrayOf(PermissionBean("相机", Manifest.permission.CAMERA))
    val PERMISSION_RECORD = arrayOf(PermissionBean("录音", Manifest.permission.RECORD_AUDIO))


    /**
     * Storage is always requested as a read and write pair, so both names show up in the dialog.
     */
    val PERMISSION_RECORD_STORAGE = arrayOf(
        PermissionBean("录音", Manifest.permission.RECORD_AUDIO),
        PermissionBean("存储读", Manifest.permission.READ_EXTERNAL_STORAGE),
        PermissionBean("写", Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )

    val PERMISSION_CAMERA_STORAGE = arrayOf(
        PermissionBean("相机", Manifest.permission.CAMERA),
        PermissionBean("存储读", Manifest.permission.READ_EXTERNAL_STORAGE),
        PermissionBean("写", Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )

    val PERMISSION_STORAGE = arrayOf(
        PermissionBean("存储读", Manifest.permission.READ_EXTERNAL_STORAGE),
        PermissionBean("写", Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )

    val PERMISSION_CAMERA_RECORD_STORAGE = arrayOf(
        PermissionBean("相机", Manifest.permission.CAMERA),
        PermissionBean("录音", Manifest.permission.RECORD_AUDIO),
        PermissionBean("存储读", Manifest.permission.READ_EXTERNAL_STORAGE),
        PermissionBean("写", Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )

    /**
     * 检查音频通话权限
     */
    fun checkAudioCallPermission(iPermissionListener: PermissionInterface?): Boolean {
        // The prefix is placed in front of the refusal text, so the dialog reads "音频通话需要开启录音权限…".
        return checkPermission("音频通话",iPermissionListener, *PERMISSION_RECORD)
    }

    /**
     * 检查视频通话权限
     */
    fun checkVideoCallPermission(iPermissionListener: PermissionInterface?): Boolean {
        return checkPermission("视频通话",iPermissionListener, *PERMISSION_CAMERA_RECORD)
    }

    fun checkRecordStoragePermission(iPermissionListener: PermissionInterface?): Boolean {
        // An empty prefix makes the dialog text start directly with "需要开启".
        return checkPermission("",iPermissionListener, *PERMISSION_RECORD_STORAGE)
    }

    fun checkCameraAndStoragePermission(iPermissionListener: PermissionInterface?): Boolean {
        return checkPermission("",iPermissionListener, *PERMISSION_CAMERA_STORAGE)
    }


    fun checkCameraRecordAndStoragePermission(iPermissionListener: PermissionInterface?): Boolean {
        return checkPermission("",iPermissionListener, *PERMISSION_CAMERA_RECORD_STORAGE)
    }

    fun checkStoragePermission(iPermissionListener: PermissionInterface?): Boolean {
        return checkPermission("",iPermissionListener, *PERMISSION_STORAGE)
    }

    fun checkCameraPermission(iPermissionListener: PermissionInterface?): Boolean {
        return checkPermission("",iPermissionListener, *PERMISSION_CAMERA)
    }

    /**
     * 判断权限
     */
    fun judgePermission(
        context: Context?,
        permission: String?
    ): Boolean {
        // 为true表示用户之前拒绝过该权限且未选择不再询问
        return ActivityCompat.shouldShowRequestPermissionRationale(
            (context as Activity?)!!,
            permission!!
        )
    }

    /**
     * 检查权限,
     *
     * @param prefix             头部文字
     */
    fun checkPermission(
        prefix:String?,
        iPermissionListener: PermissionInterface?,
        vararg permission: PermissionBean
    ): Boolean {
        // Both the initial check and the request use whatever activity FProcessUtil reports as top
        // at call time.
        val topActivity =FProcessUtil.topActivity
        // PermissionUtil takes raw permission strings, so the beans are reduced to their
        // permission field.
        val permiss = permission.map {
            it.permission
        }.toTypedArray()
        // On this path no listener method is called; the caller must act on the true return
        // itself.
        if (PermissionUtil.checkPermission( topActivity, *permiss )) {
            return true
        }
        val mTopActivity =FProcessUtil.topActivity
        // The function returns false right after starting the request, so the caller learns the
        // result only through iPermissionListener.
        PermissionUtil.requestPermission( mTopActivity, object :
            PermissionUtil.IPermissionListener {
            // Only a grant reported by PermissionUtil reaches granted(); a grant made later in
            // system settings is not reported by this code.
            override fun permissionGranted() {
                iPermissionListener?.granted()
            }
            // A refusal does not call denied() directly; the listener hears nothing until the user
            // picks a dialog button.
            override fun permissionDenied() {
                // The top activity is read again here, so the dialog attaches to whatever activity
                // is on top when the refusal arrives.
                val mTopActivity =FProcessUtil.topActivity

                // For checkVideoCallPermission this gives "视频通话需要开启相机、录音权限，\n鉴于您禁用相关权限，请手动设置开启"; a
                // null prefix becomes empty.
                val content = "${prefix?:""}需要开启${permission.map {
                    it.name
                }.joinToString("、")}权限，\n鉴于您禁用相关权限，请手动设置开启"
                // The click handler tells the buttons apart by view id; a click on any other id
                // does nothing.
                DialogUtils.showChoseDialog(
                    mTopActivity,
                    "",
                    content,
                    "取消",
                    "去授权",
                    false,
                    { dialog, view ->
                        when (view.id) {
                            R.id.dia_tv_sure -> {
                                dialog?.dismiss()
                                // granting() fires before the settings screen opens, and no later
                                // callback reports what the user changed there.
                                iPermissionListener?.granting()
                                // The package: URI makes the settings screen open on this app's
                                // own details page.
                                val localUri = Uri.parse("package:" + AppUtils.getAppPackageName())
                                ActivityUtils.startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", localUri))
                            }
                            R.id.dia_tv_cancel -> {
                                dialog?.dismiss()
                                // denied() is reached only from this cancel button.
                                iPermissionListener?.denied()
                            }
                            else -> {
                            }
                        }
                    },
                    null
                )
            }
        }, "", *permission.map {
            // The same permission strings are passed to the request; the empty string argument is
            // interpreted by PermissionUtil.
            it.permission
        }.toTypedArray())
        return false
    }


    /**
     * Called only from showPermissionDialog's dismiss listener; it routes through RouterManager
     * when camera or record audio is still missing on the top activity.
     */
    private fun checkCameraAndRecored() {
        if (!PermissionUtil.checkPermission(
                FProcessUtil.topActivity,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ) {
            RouterManager.openUrlActivity("yffs://meet.com/YFFS/MainActivity?p=11")
        }
    }

    /**
     * A caller gets granted() after a successful request, granting() when the user heads to
     * settings, and denied() when the user cancels the refusal dialog.
     */
    interface PermissionInterface {
        /**
         * 获取权限
         */
        fun granted()

        /**
         * 权限查询中
         */
        fun granting()


        fun denied()
    }

    /**
     * 提示
     */
    fun showPermissionDialog(context: Context, content: String = "") {
        // content is spliced before "权限", so the default empty string yields "需要开启权限".
        val dialog = AlertDialog.Builder(context).setMessage("使用该功能，需要开启$content" + "权限，鉴于您禁用相关权限，请手动设置开启权限")
            .setPositiveButton("设置") { dialog, which ->
                dialog.cancel()
                val localUri =
                    Uri.parse("package:" + context.packageName)
                val localIntent =
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS", localUri)
                context.startActivity(localIntent)
            }.setNegativeButton("取消") { dialog, which ->
                dialog.cancel()
            }.setOnDismissListener {
                // Both buttons call cancel(), which dismisses the dialog, so this check runs every
                // time the dialog closes, whichever way.
                checkCameraAndRecored()
            }.create()
        dialog.show()
    }

    /**
     * 跳转到权限设置界面
     */
    fun toAppSetting(context: Context) {
        var intent = Intent()
        // NEW_TASK lets the intent start from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The two conditions together cover every SDK level, because FROYO is 8 and GINGERBREAD is
        // 9.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.GINGERBREAD){
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.fromParts("package", context.packageName, null))
        }else if (Build.VERSION.SDK_INT<= Build.VERSION_CODES.FROYO){
            intent.setAction(Intent.ACTION_VIEW)
            intent.setClassName(
                "com.android.settings",
                "com.android.settings.InstalledAppDetails"
            )
            intent.putExtra(
                "com.android.settings.ApplicationPkgName",
                context.packageName
            )
        }
        context .startActivity(intent)

    }



    fun showPermissionDialogNotification(context: Context) {
        // The button colours are set after show(), because AlertDialog creates its buttons only
        // when it is shown.
        val dialog = AlertDialog.Builder(context).setMessage("开启消息通知，随时获取最新消息，交友成功率提升10倍")
            .setPositiveButton("设置") { dialog, which ->
                //跳转到应用通知设置界面，适配不同版本
                var intent = Intent()
                // The branches are tried top-down and the first matching SDK level wins.
                when {
                    // API 26 and above take the package under the platform's extra key.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        //android 8.0引导
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra(
                            "android.provider.extra.APP_PACKAGE",
                            Utils.getApp().packageName
                        )
                    }
                    // API 21 to 25 read the package from the "app_package" extra instead.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> {
                        //android 5.0-7.1
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra(
                            "app_package",
                            Utils.getApp().packageName
                        )
                    }
                    // API 15 to 20 have no per-app notification screen here, so the intent falls
                    // back to the app-details page.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 -> {
                        //android 4.0.3-4.4
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        intent.data = Uri.fromParts(
                            "package",
                            Utils.getApp().packageName, null
                        )
                    }
                }
                // app_uid is added whichever branch ran.
                intent.putExtra("app_uid", Utils.getApp().applicationInfo.uid)
                ActivityUtils.startActivity(intent)
                dialog.cancel()

            }.setNegativeButton("取消") { dialog, which ->
                dialog.cancel()
            }.create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(Color.parseColor("#333333"))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(Color.parseColor("#333333"))
    }

}
