package com.evtevex.utils.bean

import p1.a

data class AddressTabEntity (
    var mTabTitle: String,
    var mAddressId: Long
) : a {
    /**
     * Only the title varies per tab; both icon getters return 0.
     */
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
