/*
 * Returns the current user's invite code, or empty text when there is no user or code, and masks
 * phone numbers.
 */
package com.evtevex.utils.util

import com.evtevex.utils.manager.UserManager

/**
 * 邀请码、手机号脱敏
 */
object ZZUtils {

    @JvmStatic
    fun getInvitationCode(): String {
        return UserManager.getUser()?.invite_code ?: ""
    }

    @JvmStatic
    fun mobile(phone: String?): String {
        // Input shorter than 7 characters comes back unmasked. Longer input keeps the first 3 and
        // last 4 characters around "****", so 11 digits show as 3 + **** + 4.
        if (phone == null || phone.length < 7) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(phone.length - 4)
    }
}
