/*
 * Text-only tab descriptor: the tab shows its title, both icon getters return 0 and the content
 * getter returns an empty string.
 */
package com.evtevex.utils.bean

import com.evtevex.tablayout.listener.CustomTabEntity

class TabEntity(var title: String) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }

    override fun getTabContent(): String {
        return ""
    }
}
