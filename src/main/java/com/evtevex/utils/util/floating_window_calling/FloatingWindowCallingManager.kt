/*
 * Singleton that binds the floating call window service and hands it the stored listener.
 * initFloatingSerVice stores the listener, checks the overlay permission against the top activity
 * and requests a bind with auto-create. The connection callback then marks the manager bound and
 * passes the listener to the service's initWindow. destroyFloatingService unbinds only if a
 * connection has arrived, clears the listener in both branches, and isFloating reports the bound
 * flag.
 */
package com.evtevex.utils.util.floating_window_calling

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.blankj.utilcode.util.ServiceUtils
import com.evtevex.utils.bean.FloatingBean
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.util.L
import com.evtevex.utils.util.floating_window.TimPermissionUtil

//【Manager层】  对于悬浮窗的Manager层只需要保持和开启服务；以及方法回调
class FloatingWindowCallingManager private constructor() : FloatingCallingInter {

    // 使用懒加载，第一次调用get()时执行，并将数据缓存，重复访问不会执行，
    // 加同步锁保证多线程访问安全
    companion object {
        //单例对象
        val instance: FloatingWindowCallingManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatingWindowCallingManager()
        }
    }

    private var mBinder: FloatWindowCallingService.FloatWindowBinder? = null
    /**
     * Set only in onServiceConnected, not when the bind is requested, so isFloating stays false
     * between a successful initFloatingSerVice call and the connection callback.
     */
    private var isBinding =false

    override var mFListener: FloatingCallingListener? =null

    override fun floatingBean(): FloatingBean? {
        // Yields null when no listener is stored, for example after destroyFloatingService.
        mFListener?.let {
            return it.bean
        }
        return null
    }

    override fun initFloatingSerVice(context: Context?, listener: FloatingCallingListener?): Boolean {
        // The listener is stored even when setup fails, so floatingBean() still reads its bean.
        mFListener = listener
        if (context == null) {
            return false
        }
        val currentActivity = FProcessUtil.getTopActivity()
        val canDrawOverlays = TimPermissionUtil.canDrawOverlays(currentActivity, true)
        if (canDrawOverlays) {
            //绑定悬浮窗服务
            val intentService = Intent(context, FloatWindowCallingService::class.java)
            // True only means the bind was requested; the window itself is set up later, when the
            // connection arrives.
            ServiceUtils.bindService(intentService, mConnection, Context.BIND_AUTO_CREATE)
            return true
        } else {
            return false
        }
    }

    //销毁悬浮窗
    override fun destroyFloatingService(): Boolean {
        L.d("悬浮：destroyFloatingService")
        // When no connection has arrived yet, nothing is unbound, but the listener is still
        // cleared.
        return if (isBinding) {
            ServiceUtils.unbindService(mConnection)
            isBinding = false
            mFListener = null
            true
        }else{
            mFListener = null
            false
        }
    }

    override fun isFloating(): Boolean {
        return isBinding
    }

    private val mConnection: ServiceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            L.d("悬浮：onServiceConnected")
            // initWindow receives whatever listener is stored when the connection arrives, which
            // is not necessarily the one passed to initFloatingSerVice.
            mBinder = binder as FloatWindowCallingService.FloatWindowBinder
            isBinding = true
            // 与Service连接成功时回调该方法。在这里获取了Service中的FloatWindowBinder实例，用这个实例去操作Service
            if (mBinder != null) {
                mBinder!!.getService().initWindow(mFListener)
            }
        }

        // isBinding is not reset here, so isFloating keeps returning true after a disconnect until
        // destroyFloatingService runs.
        override fun onServiceDisconnected(name: ComponentName) {
            L.d("悬浮：onServiceDisconnected")
        }
    }
}
