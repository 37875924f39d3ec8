/*
 * Wraps AES/ECB/PKCS5Padding from the JCA Cipher API. Encryption takes plaintext and raw key bytes
 * and returns the ciphertext as bytes or, through parseByte2HexStr, as uppercase hex. Decryption
 * takes both the ciphertext and the key as hex, converts them with parseHexStr2Byte and decodes
 * the result as UTF-8. The private encrypt and decrypt catch every exception, print it and return
 * null. Callers see this differently: encryptStrReturnByteArray returns an empty array, while
 * encryptStr and decryptStr throw NullPointerException at their !!.
 */
package com.evtevex.utils.util.encrypt

import android.annotation.SuppressLint

import java.nio.charset.Charset
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密
 */
object AesEncryptionHandler {

    /**
     * 默认的加密算法
     */
    private const val DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding"

    /**
     * AES 解密操作
     */
    @SuppressLint("GetInstance")
    private fun decrypt(content: ByteArray?, password: ByteArray?): ByteArray? {
        return try {
            // A null or empty key makes SecretKeySpec throw, and a length Cipher.init rejects
            // throws there. Both end in the catch and return null.
            val key = SecretKeySpec(password, "AES")
            val cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM)
            cipher.init(Cipher.DECRYPT_MODE, key)
            cipher.doFinal(content)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * AES 加密操作
     */
    @SuppressLint("GetInstance")
    private fun encrypt(content: String?, password: ByteArray?): ByteArray? {
        return try {
            val key = SecretKeySpec(password, "AES")
            val cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM)// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, key)// 初始化
            // A null content makes !! throw inside the try, so the result is null.
            val byteContent = content!!.toByteArray(charset("utf-8"))
            cipher.doFinal(byteContent)// 加密
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 将十六进制字符串转换为byte[]
     *
     * @param hexStr 十六进制字符串
     * @return byte[]
     */
    private fun parseHexStr2Byte(hexStr: String): ByteArray? {
        // Length / 2 truncates, so a trailing odd character is ignored. A non-hex character makes
        // Integer.valueOf throw NumberFormatException, which is not caught here.
        if (hexStr.isEmpty()) {
            return null
        }
        val result = ByteArray(hexStr.length / 2)
        var integer = 0
        while (integer < hexStr.length / 2) {
            val firstStr = hexStr.substring(2 * integer, 2 * integer + 1)
            val secondStr = hexStr.substring(2 * integer + 1, 2 * integer + 2)
            val first = Integer.valueOf(firstStr, 16)
            val secondStrInt = Integer.valueOf(secondStr, 16)
            // Example: "A7" gives 10 * 16 + 7 = 167, and toByte() wraps that to -89.
            result[integer] = (first * 16 + secondStrInt).toByte()
            integer++
        }
        return result
    }

    /**
     * 对加密后的字符串解密
     */
    fun decryptStr(content: String, password: String): String {
        // If decrypt returns null, for example on a wrong key or bad padding, the !! throws
        // NullPointerException.
        return String(
            decrypt(
                parseHexStr2Byte(content),
                parseHexStr2Byte(password)
            )!!, Charset.forName("utf-8")
        )
    }

    /**
     * 对字符串加密，返回加密后的十六进制字符串
     *
     * @param content  内容
     * @param password 密码
     */
    fun encryptStr(content: String, password: ByteArray): String {
        return parseByte2HexStr(encrypt(content, password))
    }

    /**
     * 对字符串加密，返回加密后的字节数组
     *
     * @param content  内容
     * @param password 密码
     */
    fun encryptStrReturnByteArray(content: String, password: ByteArray): ByteArray {
        // Failure is reported as an empty array rather than null.
        return encrypt(content, password) ?: ByteArray(0)
    }

    /**
     * 将byte转换为16进制
     */
    fun parseByte2HexStr(buf: ByteArray?): String {
        val sb = StringBuffer()
        for (i in buf!!.indices) {
            // Masking with 0xFF maps negative bytes into 0..255, so -89 becomes "a7" and then
            // "A7". Single digits are padded, so 5 becomes "05".
            var hex = Integer.toHexString(buf[i].toInt() and 0xFF)
            if (hex.length == 1) {
                hex = "0$hex"
            }
            sb.append(hex.uppercase(Locale.getDefault()))
        }
        return sb.toString()
    }
}
