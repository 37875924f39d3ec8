/*
 * Logs each lifecycle callback with the activity class name and task id. It registers the activity
 * with ComAppAFManager on create, hands it to finishActivity on destroy and moves it to stack
 * position 0 on resume. Every touch-down is recorded through reflection. The window gets
 * FLAG_SECURE when AppConstants reports that screenshots are not allowed.
 */
package com.evtevex.utils.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.galrilix.meet.common.CommonReflect
import com.evtevex.utils.common.ComAppAFManager
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.MC
import com.evtevex.utils.util.L

/**
 * Actvity基类， 负责输出log信息
 *
 */
open class BaseActivityLog : AppCompatActivity() {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            try {
                // Looks up a public no-arg static method by name and invokes it with a null
                // receiver. Any lookup or invocation failure is ignored, so touch dispatch always
                // continues.
                val methodR = CommonReflect::class.java.getMethod("recordLastScreenTouched")
                methodR.invoke(null)
            } catch (t: Exception) {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onCreate():::(taskId:" + taskId + ")")
        super.onCreate(savedInstanceState)
        ComAppAFManager.getInstance().addActivity(this)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        if (!AppConstants.isScreenShotAble(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onDestroy() {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onDestroy():::(taskId:" + taskId + ")")
        super.onDestroy()
        ComAppAFManager.getInstance().finishActivity(this)
    }

    override fun onNewIntent(intent: Intent?) {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onNewIntent():::(taskId:" + taskId + ")")
        super.onNewIntent(intent)
    }

    override fun onPause() {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onPause():::(taskId:" + taskId + ")")
        super.onPause()
    }

    override fun onRestart() {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onRestart():::(taskId:" + taskId + ")")
        super.onRestart()
    }

    override fun onResume() {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onResume():::(taskId:" + taskId + ")")
        super.onResume()
        //当顶端的Activity不是自己的时候,重置它为顶端
        if (ComAppAFManager.getInstance().currentActivityStackIndex(this) != 0) {
            ComAppAFManager.getInstance().setCurrentActivityStackPosition(0, this)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onSaveInstanceState():::(taskId:" + taskId + ")")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onStart():::(taskId:" + taskId + ")")
        super.onStart()
    }

    override fun onStop() {
        L.m(MC.M_ACTIVITY, this.javaClass.name + ":::onStop():::(taskId:" + taskId + ")")
        super.onStop()
    }


}
