/*
 * Runs one floating-window session at a time. initFloatingSerVice checks overlay permission,
 * stores the listener and binding context, and binds FloatWindowService. When the service
 * connects, the page type is copied from the listener, the page's task is sent back and its view
 * is handed to the service. typeFloating set to UNKNOWN means no window, and isFloating reads only
 * that. For teardown, destroyFloatingService records the destroy flag and unbinds, and
 * destroyFloatingView then reports that flag to the listener, so the service call comes first.
 */
package com.evtevex.utils.util.floating_window

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.View
import com.blankj.utilcode.util.Utils
import com.evtevex.utils.bean.FloatingBean
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import kotlin.LazyThreadSafetyMode

class FloatingWindowManager private constructor() : FloatingInter {

    companion object {
        @get:JvmName("instanceLazy")
        val instance: FloatingWindowManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatingWindowManager()
        }

        /**
         * The property getter is renamed to instanceLazy on the JVM so it does not clash with this
         * accessor's getInstance name.
         */
        fun getInstance(): FloatingWindowManager = instance
    }

    /**
     * Set in initFloatingSerVice and cleared by destroyFloatingView; view, bean and page type are
     * all read through it.
     */
    override var mFloatingListener: FloatingListener? = null


    /**
     * True from the bind request until teardown, so destroyFloatingService can unbind even before
     * the connection sets a type.
     */
    private var isBinding: Boolean = false

    /**
     * Stored by destroyFloatingService and passed to the listener's floatingViewDestroy.
     */
    private var mDestroyView: Boolean = false

    /**
     * Kept so unbindService goes through the same context that bound.
     */
    private var mBindContext: Context? = null

    private var mBinder: FloatWindowService.FloatWindowBinder? = null

    /**
     * 需要支持悬浮窗的页面集合
     */
    val floatingActivityList = listOf(
        ENUM_FLOATING_WINDOW_TYPE.CALL_AUDIO.pname,
        ENUM_FLOATING_WINDOW_TYPE.CALL_VIDEO.pname,
        ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO.pname,
        ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO.pname,
        ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10.pname
    )

    /**
     * 需要悬浮窗的页面集合
     */
    val activityList = listOf(
        ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO.pname,
        ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO.pname,
        ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10.pname
    )


    /**
     * Set from the listener's floatingPageType on connect and reset to UNKNOWN by both teardown
     * methods.
     */
    var typeFloating: ENUM_FLOATING_WINDOW_TYPE = ENUM_FLOATING_WINDOW_TYPE.UNKNOWN

    override fun floatingType(): ENUM_FLOATING_WINDOW_TYPE {
        return this@FloatingWindowManager.typeFloating
    }

    override fun floatingView(): View? {
        return this@FloatingWindowManager.mFloatingListener?.getMFloatingView()
    }

    override fun floatingBean(): FloatingBean? {
        return this@FloatingWindowManager.mFloatingListener?.getBean()
    }

    override fun isFloating(): Boolean {
        return (floatingType() != ENUM_FLOATING_WINDOW_TYPE.UNKNOWN)
    }

    override fun initFloatingSerVice(
        context: Context?,
        floatingListener: FloatingListener?,
        toFloating: Boolean
    ): Boolean {
        L.d("wzh,悬浮_initFloatingSerVice")
        // A null context falls back to FProcessUtil.currentContext; if that is null too, false is
        // returned.
        val mContext: Context = context ?: (FProcessUtil.currentContext ?: return false)
        val mFListener =
            floatingListener ?: (FProcessUtil.currentContext as? FloatingListener ?: return false)
        val canDraw = TimPermissionUtil.canDrawOverlays(mContext, true)
        if (canDraw) {
            L.d("wzh,悬浮_initFloatingSerVice_111")
            // An existing window blocks a new one unless toFloating is true. In that case the
            // service is unbound with destroy true before destroyFloatingView, so the old listener
            // receives true as its flag.
            if (floatingType() != ENUM_FLOATING_WINDOW_TYPE.UNKNOWN) {//是否有悬浮窗
                L.d("wzh,悬浮_initFloatingSerVice_222 : ${toFloating}")
                if (!toFloating) {//是否要替换新的悬浮窗
                    return false
                } else {
                    destroyFloatingService(true)
                    destroyFloatingView()
                }
            }
            L.d("wzh,悬浮_initFloatingSerVice_333 : bind")
            // Stored before binding because onServiceConnected reads the page type and view from
            // it.
            this@FloatingWindowManager.mFloatingListener = mFListener
            // Any context can bind, including an application context.
            this@FloatingWindowManager.mBindContext = mContext
            // typeFloating stays UNKNOWN until the connection callback, so isFloating is false
            // while the bind is pending.
            this@FloatingWindowManager.isBinding = true
            mContext.bindService(
                Intent(mContext, FloatWindowService::class.java),
                mConnection,
                Context.BIND_AUTO_CREATE
            )
            // True means the bind was requested, not that the view is shown yet.
            return true
        }
        return false
    }

    override fun destroyFloatingView() {
        L.d("wzh,悬浮_destroyFloatingView")
        this@FloatingWindowManager.isBinding = false
        // floatingView() is evaluated here, before the listener is cleared below.
        this@FloatingWindowManager.mFloatingListener?.floatingViewDestroy(
            floatingView(),
            null,
            mDestroyView
        )
        this@FloatingWindowManager.mFloatingListener = null
        this@FloatingWindowManager.typeFloating = ENUM_FLOATING_WINDOW_TYPE.UNKNOWN
    }

    override fun destroyFloatingService(destroy: Boolean) {
        L.d("wzh,悬浮_destroyFloatingService:::${destroy}, isBinding::${isBinding}, floatingType: ${floatingType()}")
        this@FloatingWindowManager.mDestroyView = destroy
        // Acts only when a window exists or a bind is pending, so a repeated call just updates
        // mDestroyView.
        if (isFloating() || isBinding) {
            isBinding = false
            this@FloatingWindowManager.typeFloating = ENUM_FLOATING_WINDOW_TYPE.UNKNOWN
            // Unbinds through the context that bound the service.
            mBindContext?.unbindService(mConnection)
            mBindContext = null
        }
    }

    override fun moveActivityToFront() {
        L.d("wzh,悬浮_moveActivityToFront")
        val activityManager =
            Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Brings forward the first task in the returned order whose base activity is in
        // floatingActivityList.
        val appTasks = activityManager.getRunningTasks(Int.MAX_VALUE)
        if (!appTasks.isNullOrEmpty()) {
            for (taskInfo in appTasks) {
                if (floatingActivityList.contains(taskInfo.baseActivity?.className)) {
                    activityManager.moveTaskToFront(
                        taskInfo.id,
                        ActivityManager.MOVE_TASK_NO_USER_ACTION
                    )
                    break
                }
            }
        }
    }

    /**
     * 将音视频通话页面切到前台
     */
    fun moveActivityToFrontCalling() {
        L.d("wzh,悬浮_moveActivityToFrontCalling")
        val activityManager =
            Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.getRunningTasks(Int.MAX_VALUE)
        if (!appTasks.isNullOrEmpty()) {
            for (taskInfo in appTasks) {
                // Only the two call pages match here; speed pages are ignored.
                if (taskInfo.baseActivity?.className == ENUM_FLOATING_WINDOW_TYPE.CALL_AUDIO.pname || taskInfo.baseActivity?.className == ENUM_FLOATING_WINDOW_TYPE.CALL_VIDEO.pname) {
                    activityManager.moveTaskToFront(
                        taskInfo.id,
                        ActivityManager.MOVE_TASK_NO_USER_ACTION
                    )
                    break
                }
            }
        }
    }

    /**
     * 服务链接
     */
    private val mConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            L.d("wzh,悬浮_onServiceConnected")
            // Expects the service to return FloatWindowBinder; any other binder type throws
            // ClassCastException.
            mBinder = binder as FloatWindowService.FloatWindowBinder
            // Without a listener the type stays UNKNOWN even though the service is bound.
            this@FloatingWindowManager.typeFloating =
                this@FloatingWindowManager.mFloatingListener?.floatingPageType()
                    ?: ENUM_FLOATING_WINDOW_TYPE.UNKNOWN
            this@FloatingWindowManager.isBinding = true
            if (mBinder != null) {
                val mView = floatingView()
                (mView?.context as? Activity)?.moveTaskToBack(true)
                // The page's task has already been moved back, and the view is now handed to the
                // service through addActiveView.
                mBinder!!.service.addActiveView(mView)
                // The listener builds its UI only after the view is attached.
                this@FloatingWindowManager.mFloatingListener?.initFloatingViewUI(mView)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            L.d("wzh,悬浮_onServiceDisconnected")
            // An unexpected disconnect is treated as loss of the window, and the last stored
            // mDestroyView is reported.
            destroyFloatingView()
        }
    }

    override fun refreshView(data: Any?) {
        L.d("wzh,悬浮_refreshView")
        // Does nothing when no listener is set.
        this@FloatingWindowManager.mFloatingListener?.refreshFloatingViewUI(floatingView(), data)
    }
}
