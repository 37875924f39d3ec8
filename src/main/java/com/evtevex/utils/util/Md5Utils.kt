/*
 * Lowercase hex MD5 of a string's UTF-8 bytes, with null hashed as empty input; each byte becomes
 * two hex digits, giving 32 characters.
 */
package com.evtevex.utils.util

import java.security.MessageDigest

/**
 * MD5（小写十六进制）
 */
object Md5Utils {

    @JvmStatic
    fun getMD5String(s: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((s ?: "").toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
