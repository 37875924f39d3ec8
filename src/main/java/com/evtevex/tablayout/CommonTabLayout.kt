/*
 * Wraps the flyco tab layout so that touches can be blocked and tab data can come as this module's
 * entities.
 */
package com.evtevex.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtevex.tablayout.listener.CustomTabEntity

/**
 * flyco CommonTabLayout：标签数据可为本模块的 CustomTabEntity 列表；isTabClickable 为 false 时点击只回调 setOnTabChangeListener
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.flyco.tablayout.CommonTabLayout(context, attrs, defStyleAttr) {

    var isTabClickable = true
    private var onTabChangeListener: (() -> Unit)? = null

    fun setOnTabChangeListener(listener: (() -> Unit)?) {
        onTabChangeListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When tabs aren't clickable, every touch event is consumed here, so no tab sees it.
        if (isTabClickable) return super.dispatchTouchEvent(ev)
        // The callback fires on each ACTION_UP, so a drag that ends on the layout fires it too.
        if (ev.action == MotionEvent.ACTION_UP) onTabChangeListener?.invoke()
        return true
    }

    /**
     * On the JVM, both the ArrayList<out CustomTabEntity> form and the inherited setTabData take a
     * plain ArrayList, so this one is renamed for Java callers to avoid a clash.
     */
    @JvmName("setTabEntities")
    fun setTabData(tabEntities: ArrayList<out CustomTabEntity>?) {
        // Copying into a list of flyco's type works because this module's entity extends it; null
        // passes through as null.
        super.setTabData(tabEntities?.let { ArrayList<com.flyco.tablayout.listener.CustomTabEntity>(it) })
    }

    @JvmName("setTabEntities")
    fun setTabData(
        tabEntities: ArrayList<out CustomTabEntity>?,
        fa: FragmentActivity?,
        containerViewId: Int,
        fragments: ArrayList<Fragment>?
    ) {
        super.setTabData(tabEntities?.let { ArrayList<com.flyco.tablayout.listener.CustomTabEntity>(it) }, fa, containerViewId, fragments)
    }
}
