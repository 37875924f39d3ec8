/*
 * Decrypts Base64 text with AES/ECB/PKCS5Padding, using the key string's UTF-8 bytes as the key,
 * and returns UTF-8 text. The key must be 16, 24 or 32 bytes, or init throws. getInstance shares
 * one lazily made instance.
 */
package appinfo

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AppInfoCipher private constructor() {

    fun decryptAES(data: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }

    companion object {
        private val holder by lazy { AppInfoCipher() }

        @JvmStatic
        fun getInstance(): AppInfoCipher = holder
    }
}
