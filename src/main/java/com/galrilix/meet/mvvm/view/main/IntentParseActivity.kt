/*
 * Handles a link opened from outside the app. It checks the intent and login, pulls a live id from
 * "radio" links into a ShareDataEntity, then either hands that to the running main screen after a
 * short delay or restarts from the splash screen. The activity implements Runnable so the delayed
 * step can be posted to its own Handler. extras carries shareData to whichever screen opens next.
 */
package com.galrilix.meet.mvvm.view.main

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ColorUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.splash.SplashActivity
import com.evtevex.utils.bean.ShareDataEntity
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager

class IntentParseActivity : AppCompatActivity(), Runnable {

    private var host: String? = null
    private var liveId: String? = null
    /**
     * Stays null until routeToMain creates it, so splash launches from the early checks in
     * handleIntent carry a null "data" extra.
     */
    private var extras: Bundle? = null
    private val shareData = ShareDataEntity()
    /**
     * Bound to the looper of the thread running onCreate, so the delayed run happens on that
     * thread too.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent), false)
        handleIntent()
    }

    /**
     * 处理传入的 Intent，解析数据并根据条件跳转页面
     * 说明：
     * 1. 校验 Intent 是否合法，若 Scheme 为空则跳转到 SplashActivity
     * 2. 检查用户是否已登录，若未登录则跳转到 login 页面
     * 3. 解析 URI，提取 Host 参数，并调用 [parseLiveId] 解析 liveId
     * 4. 最后调用 [routeToMain] 决定是否跳转主页
     */
    private fun handleIntent() {
        try {
            intent ?: let {
                openSplash()
                return
            }
            intent.scheme ?: let {
                openSplash()
                return
            }
            if (!UserManager.isLogin()) {
                RouterManager.openLoginActivity(this, "", false)
                finish()
                return
            }
            val uri = intent.data
            uri?.let {
                host = it.host
                parseLiveId(uri)
                routeToMain()
            } ?: let {
                host = null
                routeToMain()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * 打开启动页
     */
    private fun openSplash() {
        val splashIntent = Intent(this, SplashActivity::class.java)
        splashIntent.putExtra("data", extras)
        val taskStackBuilder = TaskStackBuilder.create(this@IntentParseActivity)
        // addParentStack puts any parents declared for SplashActivity ahead of it in the launched
        // stack.
        taskStackBuilder
            .addParentStack(splashIntent.component)
            .addNextIntent(splashIntent)
            .startActivities()
        finish()
    }

    /**
     * 解析 liveId
     */
    private fun parseLiveId(uri: Uri?) {
        if (StringUtils.equals(host, "radio")) {
            liveId = uri?.getQueryParameter("liveId")
            if (!StringUtils.isEmpty(liveId)) {
                // toLong throws on a non-numeric value. A missing or empty liveId, or a host other
                // than "radio", leaves shareData at its default.
                shareData.liveId = liveId?.toLong() ?: 0L
            }
        }
    }

    /**
     * 判断是否需要跳转到主页
     * 如果 MainActivity 已在运行：语音直播页在前台时直接关闭，
     * 否则延迟 300 毫秒后调用 [openMainPage] 进行页面跳转；
     * 否则打开启动页。
     */
    private fun routeToMain() {
        if (extras == null) {
            extras = Bundle()
        }
        // shareData goes in whether or not a liveId was parsed.
        extras?.putSerializable("shareData", shareData)
        if (isActivityRunning(this@IntentParseActivity, MainActivity::class.java)) {
            if (isVoicePlayerOnTop()) {
                finish()
                return
            }
            // Posts this Runnable, so run calls openMainPage 300 ms later; the activity stays open
            // until then.
            handler.postDelayed(this, 300)
        } else {
            openSplash()
        }
    }

    private fun isVoicePlayerOnTop(): Boolean {
        // Matches against the string form of the activity under this one, the top before the link
        // came, so either class name anywhere in it counts.
        val top = ActivityUtils.getActivityList().firstOrNull { it !== this }?.toString().orEmpty()
        // contains with ignoreCase false is case-sensitive, so each capitalisation is checked on
        // its own.
        return top.contains("LivePeopleVoicePlayerActivity", false)
                || top.contains("LivePeoPleVoiceActivity", false)
    }

    /**
     * 跳转到主界面，跳转完成后关闭当前 IntentParseActivity，
     * 避免用户返回到中间页面
     */
    private fun openMainPage() {
        RouterManager.openMainActivity(extras)
        finish()
    }

    override fun run() {
        openMainPage()
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun isActivityRunning(context: Context, activityClass: Class<*>): Boolean {
        try {
            val intent = Intent(context, activityClass)
            // resolveActivity returns the component that would handle the intent, or null, in
            // which case the method returns false.
            val className = intent.resolveActivity(context.packageManager)
            if (className != null) {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // A task counts only when its root activity is that component, and only among the
                // first 10 returned. A thrown exception also ends in false.
                val tasks = am.getRunningTasks(10) // 获取最近10个任务
                for (task in tasks) {
                    if (task.baseActivity == className) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
