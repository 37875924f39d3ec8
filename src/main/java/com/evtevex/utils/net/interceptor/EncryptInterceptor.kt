/*
 * Encrypts request parameters and decrypts matching responses around each call. intercept rebuilds
 * the URL with its query parameters sorted and a timestamp added. It serializes the same map to
 * JSON, followed by the decoded body, and encrypts that with a fresh AES key. The result goes in
 * header p1 and the key, passed through SignatureUtil, goes in p2. On the way back,
 * getResponseBody and isPlaintext read a text body without consuming it. A JSON reply holding p1
 * is decrypted and kept only if it echoes the timestamp.
 */
package com.evtevex.utils.net.interceptor

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.evtevex.utils.util.encrypt.AesEncryptionHandler
import com.evtevex.utils.util.encrypt.SignatureUtil

import java.io.EOFException
import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.TreeMap

import javax.crypto.KeyGenerator

import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Interceptor

import okio.Buffer

class EncryptInterceptor : Interceptor {

    /**
     * 解析请求服务器的请求参数
     */
    private fun getParam(body: RequestBody): String {
        val buffer = Buffer()
        return try {
            body.writeTo(buffer)
            // The whole body is URL-decoded at once, so a=1&b=x%20y becomes a=1&b=x y. On an I/O
            // failure, nothing of the body is added.
            URLDecoder.decode(buffer.readUtf8(), "utf-8")
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    private fun getResponseBody(responseBody: ResponseBody?): String? {
        if (responseBody == null) return null
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer
        val charset = Charsets.UTF_8
        // 数据可能是流 是不能重复读取的,所以如果当做string读出来的话,外部的结果是读取不到的
        // 对这里重读的问题,一般情况,如果结果是二进制,这里就不读取,如果是字符串,就读出来,后面才能reader成string
        if (!isPlaintext(buffer)) {
            return null
        }
        return if (responseBody.contentLength() != 0L) {
            // Reading from a clone leaves the original buffer unread, so the response body passed
            // on can still be consumed. A body of unknown length (-1) is still read.
            buffer.clone().readString(charset)
        } else null
    }

    private fun isPlaintext(buffer: Buffer): Boolean {
        return try {
            val prefix = Buffer()
            // Only a prefix of at most 64 bytes and at most 16 code points is checked. A control
            // character other than whitespace, such as NUL, marks the body as binary. A UTF-8
            // sequence cut off at the 64-byte edge raises EOFException, which also counts as
            // binary.
            val byteCount = if (buffer.size < 64L) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            var i = 0
            while (i < 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                i++
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取request
        val request = chain.request()
        //从request中获取原有的HttpUrl实例oldHttpUrl
        val oldHttpUrl = request.url
        //获取oldHttpUrl中的各组件
        val scheme = oldHttpUrl.scheme
        val host = oldHttpUrl.host
        val port = oldHttpUrl.port
        val encodedPath = oldHttpUrl.encodedPath
        val cacheControl = request.headers

        //现在，原有的HttpUrl的各组件已经被获取
        //重新构造URL
        val buffer = StringBuffer()
        // The port is always written, even when it is the scheme default. For example, host h,
        // path /x and query b=2&a=1 become h:80/x?a=1&b=2&timestamp=<ms>.
        buffer.append(scheme)
                .append("://")
                .append(host)
                .append(":")
                .append(port)
                .append(encodedPath)
                .append("?")
        //未加密的请求参数，参数会根据signature签名逻辑，按照字典序(a-z)进行排序
        val querys = oldHttpUrl.queryParameterNames.toList()
        // TreeMap keeps keys in String order, so the URL and the encrypted JSON list them the same
        // way. A repeated query name keeps only its first value.
        val m = TreeMap<String, String>()
        for (key in querys) {
            val value = oldHttpUrl.queryParameter(key)
            m[key] = value!!
        }

        //链接新增time字段
        val timeStamp = System.currentTimeMillis().toString()
        // Setting timestamp after the copy overrides any query parameter with the same name.
        m["timestamp"] = timeStamp
        val oldRequestBody = request.body

        val query = GsonBuilder().disableHtmlEscaping().create().toJson(m)
        val param = query + if (oldRequestBody != null && oldRequestBody.contentLength() != 0L) getParam(oldRequestBody) else ""
        // 用于生成密钥
        val kgen = KeyGenerator.getInstance("AES")
        // 密钥位数
        kgen.init(128)
        // 密钥
        val keyBytes = kgen.generateKey().encoded
        //密钥的hexStr
        val keyStr = AesEncryptionHandler.parseByte2HexStr(keyBytes)
        //用aes密钥对参数加密
        val content = AesEncryptionHandler.encryptStr(param, keyBytes)
        //用rsa公钥加密aes密钥
        val aesPK = SignatureUtil.rsaEncrypt(keyStr)
        for (entry in m.entries) {
            val key = entry.key
            val value = entry.value
            buffer.append(key).append('=').append(URLEncoder.encode(value, "utf-8")).append('&')
        }
        // 去除最后一个&号
        buffer.deleteCharAt(buffer.length - 1)
        val newHttpUrl =  buffer.toString()

        //构造新的请求对应的requestBuilder
        val newRequestBuilder = request.newBuilder()
                .url(newHttpUrl)
                .headers(cacheControl)
                .method(request.method, oldRequestBody)

        // The body itself is sent unchanged, and its parameters also travel encrypted inside p1.
        newRequestBuilder.addHeader("p1", content)
        newRequestBuilder.addHeader("p2", aesPK!!)
        //重构原有的request
        //重构后，原有request中就包含了新打有HttpUrl实例
        val chainResp = chain.proceed(newRequestBuilder.build())
        //解密
        val responseBody = chainResp.body
        val resp = getResponseBody(responseBody)

        //判断返回结果是否是自己的接口
        var respObj = try {
            // Any parse failure, including a non-object or null body string, yields null, and the
            // original response is returned.
            JsonParser().parse(resp).asJsonObject
        } catch (e: Exception) {
            null
        }
        if (respObj != null && respObj.has("p1")) {
            var retContent = respObj.get("p1").asString
            val retKey = respObj.get("p2").asString
            //解密
            val aesRetKey = SignatureUtil.decryptByPublicKey(retKey)
            var retParam = AesEncryptionHandler.decryptStr(retContent, aesRetKey)
            //验证签名字段
            val result = JsonParser().parse(retParam).asJsonObject
            val extData = result.get("extData").asJsonObject
            // The decrypted reply must carry this request's timestamp in extData. On a mismatch
            // the rebuilt body is an empty string, and the original content type is kept in both
            // cases.
            val ts = extData.get("timestamp").asString

            //重新构造响应
            var body = (
                    if (ts == timeStamp) retParam else "").toResponseBody(
                    responseBody?.contentType()
            )
            val newResponse = chainResp.newBuilder().body(body).build()
            return newResponse
        } else {
            return chainResp;
        }
    }
}
