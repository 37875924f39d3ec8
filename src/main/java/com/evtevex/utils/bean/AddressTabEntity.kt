/*
 * Adapts an address tab's title and id to the tab layout's CustomTabEntity; both icon getters
 * return 0, so tabs have no icon resource.
 */
package com.evtevex.utils.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class AddressTabEntity (
    var mTabTitle: String,
    var mAddressId: Long
) : CustomTabEntity {
    override fun getTabTitle(): String {
        return mTabTitle
    }

    override fun getTabSelectedIcon(): Int {
        return 0
    }

    override fun getTabUnselectedIcon(): Int {
        return 0
    }
}
