package com.evtevex.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evtevex.tablayout.listener.CustomTabEntity

/**
 * flyco CommonTabLayout，标签数据可为本模块的 CustomTabEntity 列表
 */
class CommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.flyco.tablayout.CommonTabLayout(context, attrs, defStyleAttr) {

    @JvmName("setTabEntities")
    fun setTabData(tabEntities: ArrayList<out CustomTabEntity>?) {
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
