/*
 * Does RSA/ECB/PKCS1Padding with the public key held Base64-encoded in PUBLIC_KEY. rsaEncrypt
 * UTF-8-encodes the text, encrypts it in chunks of at most MAX_ENCRYPT_BLOCK bytes, joins the
 * cipher blocks and Base64-encodes the result. decryptByPublicKey does the reverse: it
 * Base64-decodes and decrypts consecutive MAX_DECRYPT_BLOCK-byte blocks. The two build the key by
 * different routes. decryptByPublicKey decodes the constant directly, while rsaEncrypt streams it
 * through StreamUtil in getPublicKeyFromX509. Crypto exceptions are not caught and reach the
 * caller.
 */
package com.evtevex.utils.util.encrypt

import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object SignatureUtil {
    /**
     * An RSA ciphertext block is as long as the key modulus, and decryption slices its input into
     * blocks of this many bytes.
     */
    private const val MAX_DECRYPT_BLOCK = 128
    const val PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPP8IjbeJuw+/F4RH4b+7BAY2H2ogOIcsM67XtnzHROhfeHlma0qNGXXSo9GqYytxoUn9vRYaq/DWUrLYo1TItuiz3a78RQXwMTqU8myHbhL+P4vuer2lSCgOu/SxW6mAjAGyMwe9jWmz54L2p5tFa5ud3GJwJ66J4vCneTZfegQIDAQAB"

    @Throws(Exception::class)
    private fun getPublicKeyFromX509(ins: InputStream): PublicKey {
        val kf = KeyFactory.getInstance("RSA")
        val writer = StringWriter()
        // Reads the whole stream as text, which is then Base64-decoded with NO_WRAP into the DER
        // key bytes.
        StreamUtil.io(InputStreamReader(ins), writer)
        val encodedKey =
            Base64.decode(writer.toString().toByteArray(), Base64.NO_WRAP)
        return kf.generatePublic(X509EncodedKeySpec(encodedKey))
    }

    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptByPublicKey(content: String): String {
        val cipherText = Base64.decode(content, Base64.NO_WRAP)
        val publicKey = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)
        val pubX509 = X509EncodedKeySpec(publicKey)
        val keyFactory = KeyFactory.getInstance("RSA")
        val pk: Key = keyFactory.generatePublic(pubX509)
        val cp = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cp.init(Cipher.DECRYPT_MODE, pk)
        val inputLen = cipherText.size
        val out = ByteArrayOutputStream()
        var offSet = 0
        var cache: ByteArray
        var i = 0

        while (inputLen - offSet > 0) {
            // Example: 256 bytes of ciphertext give two doFinal calls, on offsets 0 to 127 and 128
            // to 255. Each doFinal resets the cipher, so it can be reused for the next block.
            cache = if (inputLen - offSet > MAX_DECRYPT_BLOCK) {
                cp.doFinal(cipherText, offSet, MAX_DECRYPT_BLOCK)

            } else {
                cp.doFinal(cipherText, offSet, inputLen - offSet)

            }
            out.write(cache, 0, cache.size)
            // The offset is recomputed from the block count, not by adding the chunk length.
            offSet = ++i * MAX_DECRYPT_BLOCK
        }
        val decryptedData = out.toByteArray()
        out.close()
        // The plaintext is decoded with the platform default charset.
        return String(decryptedData)
    }

    /**
     * 公钥加密
     */
    private const val MAX_ENCRYPT_BLOCK = 117

    /**
     * MAX_ENCRYPT_BLOCK is 117 because PKCS#1 v1.5 padding takes 11 bytes of each 128-byte block.
     * That is 128 - 11 = 117 bytes of plaintext per block.
     */
    @Throws(
        IOException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun rsaEncrypt(content: String): String? {
        val publicKey: Key = getPublicKeyFromX509(ByteArrayInputStream(PUBLIC_KEY.toByteArray()))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val plaintext = content.toByteArray(charset("utf-8"))
        val inputLen = plaintext.size
        val out = ByteArrayOutputStream()
        var offSet = 0
        var cache: ByteArray
        var i = 0
        while (inputLen - offSet > 0) {
            // Example: 250 bytes of plaintext are split into 117, 117 and 16 bytes. Each chunk
            // becomes one full-length cipher block.
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(plaintext, offSet, MAX_ENCRYPT_BLOCK)
            } else {
                cache = cipher.doFinal(plaintext, offSet, inputLen - offSet)
            }
            out.write(cache, 0, cache.size)
            i++
            offSet = i * MAX_ENCRYPT_BLOCK
        }
        // With NO_WRAP the output has no line breaks. Base64 output is ASCII, so reading it as
        // UTF-8 keeps it unchanged.
        val ciphertext = Base64.encode(out.toByteArray(), Base64.NO_WRAP)
        out.close()
        return String(ciphertext, Charset.forName("utf-8"))
    }
}
