/*
 * Shows one notification view at a time in the fl_container_top FrameLayout of an activity, and
 * removes it again. showNotifyView remembers the view and puts it into the container of the
 * activity that owns the view's context. It can also schedule a dismissal after a number of
 * seconds. dismissNotifyView clears the container of the current top activity. All view changes
 * are posted to the UI thread through ThreadUtils.
 */
package com.evtevex.utils.manager

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ThreadUtils
import com.evtevex.utils.R
import com.evtevex.utils.inter.InterNotifyOnActivity
import com.evtevex.utils.util.FProcessUtil

/**
 * 消息通知功能
 */
object NotificationManager : InterNotifyOnActivity {
    /**
     * The view shown last. dismissNotifyView compares against it, so dismissing a view that has
     * since been replaced leaves the newer one in place.
     */
    private var viewCustomDialog: View? = null
    private fun addViewOnActivity(customDialog: View?) {
        customDialog ?: return
        val context = customDialog.context
        // A view whose context is not an Activity, or an activity with no fl_container_top, is
        // quietly not shown.
        val activity = context as? Activity
        if (activity != null) {
            val containerTop = activity.findViewById<FrameLayout>(R.id.fl_container_top) ?: return
            // The container is cleared first, so it never holds more than one notification.
            containerTop.removeAllViews()
            containerTop.addView(customDialog)
        }
    }

    override fun dismissNotifyView(customDialog: View?) {
        ThreadUtils.runOnUiThread {
            // A null argument dismisses whatever is shown. The container is taken from the top
            // activity, not from the view's own context.
            if (customDialog == null || viewCustomDialog == customDialog) {
                val activity = FProcessUtil.getTopActivity() as? Activity
                if (activity != null) {
                    val containerTop =
                        activity.findViewById<FrameLayout>(R.id.fl_container_top) ?: return@runOnUiThread
                    containerTop.removeAllViews()
                    this.viewCustomDialog = null
                }
            }

        }
    }

    override fun showNotifyView(view: View, time: Long) {
        ThreadUtils.runOnUiThread {
            viewCustomDialog = view
            addViewOnActivity(view)
            // time is in seconds and is turned into milliseconds; for example, 3 becomes 3000 ms.
            // Zero or a negative value leaves the view until it is dismissed.
            if (time > 0) {
                ThreadUtils.runOnUiThreadDelayed(
                    {
                        dismissNotifyView(null)
                    },
                    time * 1000
                )
            }
        }
    }

}
