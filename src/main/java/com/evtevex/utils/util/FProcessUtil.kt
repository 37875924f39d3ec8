/*
 * Finds the current context or top activity, and inspects the running task and process lists to
 * tell whether this app is in the foreground, in the background or gone. It can also relaunch the
 * app through its own launcher entry. Lookups prefer ComAppAFManager's current activity and fall
 * back to the application or ActivityUtils. openForgeIfBackstage ties these together by
 * relaunching only when the app is not in the foreground.
 */
package com.evtevex.utils.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.evtevex.utils.common.ComAppAFManager

/**
 * 应用互动进程处理类
 */
object FProcessUtil {
    /**
     * 获取当前应用上下文
     */
    val currentContext: Context
        get() {
            // Falls back to the application when no activity is current. The !! throws only if
            // both are null.
            var context: Context? = ComAppAFManager.getInstance().currentActivity()
            if (context == null) {
                context = ComAppAFManager.application
            }
            return context!!
        }

    val topActivity: Activity @JvmName("topActivity") get() = getTopActivity()

    /**
     * 获取最顶层Activity
     */
    fun getTopActivity(): Activity {
        // When ComAppAFManager has no current activity, the result comes from ActivityUtils
        // instead.
        var activity = ComAppAFManager.getInstance().currentActivity()
        if (activity == null) {
            activity = ActivityUtils.getTopActivity()
        }
        return activity
    }


    fun getCurrentTask(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Returns true as soon as any listed task has a base or top activity in the given
        // context's package.
        val run = am.getRunningTasks(Integer.MAX_VALUE)
        for (task in run) {
            if (context.packageName == task.baseActivity?.packageName
                    || context.packageName == task.topActivity?.packageName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * app是否存活
     *
     * @return 1:前台，2,后台，0：结束
     */
    fun isAppAlive(context: Context): Int {
        val packageName = AppUtils.getAppPackageName()
        val activityManager = context
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 20 tasks are examined and the first is treated as the front one. The result is 1
        // if that task is ours, 2 if any later one is, and 0 otherwise.
        val procInfos = activityManager.getRunningTasks(20)
        if (procInfos[0].topActivity?.packageName == packageName) {
            return 1
        } else {
            for (i in procInfos.indices) {
                if (procInfos[i].topActivity
                                ?.packageName == packageName
                ) {
                    return 2
                }
            }
        }
        return 0
    }

    //判断app是否在前台
    fun isAppOnForeground(): Boolean {

        val activityManager = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = AppUtils.getAppPackageName()
        /**
         * 获取Android设备中所有正在运行的App
         */
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.

            if (appProcess.processName == packageName
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    //安卓11启动app
    fun openAndroid11() {
        val pckMan = Utils.getApp().packageManager
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(AppUtils.getAppPackageName())
        // Lists launcher activities restricted to this app's package. If none are found, nothing
        // is launched.
        val resolveInfoList = pckMan.queryIntentActivities(intent, 0)
        if (resolveInfoList.size == 0) {
            return
        }
        for (resolveInfo in resolveInfoList) {
            //这个就是我们要找的该APP的LAUNCHER的Activity[组织形式：packageName参数2.mainActivityname]
            val className = resolveInfo.activityInfo.name

            //这里的可执行的Activity只是我需要的一个Activity
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //设置ComponentName参数1:packageName参数2, 参数2:MainActivity路径
            val cn = ComponentName(AppUtils.getAppPackageName(), className)
            intent.component = cn
            ActivityUtils.startActivity(intent)
            // Only the first resolved launcher activity is started.
            break

        }

    }

    fun openApp(context: Context, bundle: Bundle?) {
        //打开应用
        val pm = context.packageManager
        // Without a launch intent for this package, the method returns silently.
        val launchIntent = pm.getLaunchIntentForPackage(AppUtils.getAppPackageName())
                ?: return
        // The context need not be an Activity, and starting an activity from a non-Activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // The bundle travels under the key "bund", so the launched activity must read that key.
        launchIntent.putExtra("bund", bundle)
        context.startActivity(launchIntent)

    }

    fun openForge() {
        val pm =
                Utils.getApp().packageManager
        val launchIntent = pm.getLaunchIntentForPackage(AppUtils.getAppPackageName())
                ?: return
        ActivityUtils.startActivity(launchIntent)
    }

    fun openForgeIfBackstage() {
        // The foreground check here is AppUtils.isAppForeground, not isAppOnForeground above.
        if (!AppUtils.isAppForeground()) {
            L.d("后台唤起")
            openForge()
        }
    }

}
