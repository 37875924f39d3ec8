/*
 * Hashes the UTF-8 bytes of text with MD5 into 32 lowercase hex digits, two per byte.
 */
package app.appinfo

import java.security.MessageDigest

object StringUtils {
    @JvmStatic
    fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
