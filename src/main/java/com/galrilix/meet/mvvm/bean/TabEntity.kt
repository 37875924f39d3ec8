/*
 * Tab item whose title is always null, with empty content and zero for both icon resources.
 */
package com.galrilix.meet.mvvm.bean

import com.evtevex.tablayout.listener.CustomTabEntity as TabItem

class TabEntity : TabItem {
    private val tabTitle: String? = null
    override fun getTabTitle() = tabTitle
    override fun getTabContent() = ""
    override fun getTabSelectedIcon() = 0
    override fun getTabUnselectedIcon() = 0
}
