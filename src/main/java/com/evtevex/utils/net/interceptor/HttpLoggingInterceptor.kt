/*
 * An OkHttp interceptor that writes a line-by-line trace of each request and response, at a detail
 * set by printLevel, through log, which drops everything unless isDebug was set at construction.
 * intercept reads printLevel once; at NONE the request passes straight through, otherwise it
 * rebuilds the request, logs it, times chain.proceed and hands the response to logForResponse.
 * Reading a response body consumes it, so logForResponse buffers the bytes and returns a response
 * rebuilt around a new body, and callers must use that returned Response. Errors raised while
 * logging are printed and swallowed, while failures from proceed are logged and rethrown.
 */
package com.evtevex.utils.net.interceptor

import com.evtevex.utils.util.JsonUtil
import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * printLevel starts at NONE, so nothing is traced until setPrintLevel is called, and even then
 * output appears only when isDebug is true.
 */
class HttpLoggingInterceptor(private var isDebug: Boolean) : Interceptor {

    /**
     * Volatile so that a level set on one thread is seen by calls running on OkHttp's worker
     * threads.
     */
    @Volatile
    private var printLevel = Level.NONE

    private var colorLevel: java.util.logging.Level? = null

    /**
     * BODY includes everything HEADERS logs, because logForRequest and logForResponse treat BODY
     * as implying headers.
     */
    enum class Level {
        NONE,
        HEADERS,
        BODY
    }

    /**
     * Returns obj unchanged, or throws NullPointerException with the message "null reference" when
     * it is null.
     */
    fun <T> checkNotNull(obj: T?): T {
        return Objects.requireNonNull<T>(obj, "null reference")
    }

    /**
     * Change the level at which the interceptor logs the HTTP request and response.
     *
     * @param level the desired log level.
     */
    fun setPrintLevel(level: Level) {
        Objects.requireNonNull(printLevel, "printLevel == null. Use Level.NONE instead.")
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The level is read once here to choose the pass-through path, though the two logging
        // methods read printLevel again themselves.
        val engine = printLevel
        if (engine == Level.NONE) {
            return chain.proceed(chain.request())
        }
        val originalRequest = chain.request()
        // The copy keeps the original method and the same body object, and it is this rebuilt
        // request that is both logged and sent.
        val eofBuilder = originalRequest.newBuilder()
        eofBuilder.method(originalRequest.method, originalRequest.body)
        val compressedRequest = eofBuilder.build()
        // connection is null when the interceptor runs at application level, in which case
        // logForRequest prints HTTP_1_1 as the protocol.
        logForRequest(compressedRequest, chain.connection())
        // Timing starts after request logging, so only chain.proceed is measured.
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(compressedRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            log("<-- HTTP FAILED: $e")
            throw e
        }
        // toMillis truncates, so 1,999,999 ns is reported as 1 ms.
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        return logForResponse(response, tookMs)
    }

    @Throws(IOException::class)
    private fun logForRequest(request: Request, connection: Connection?) {
        val level = printLevel
        val logBody = level == Level.BODY
        val logHeaders = logBody || level == Level.HEADERS
        val requestBody = request.body
        val protocol = if (connection != null) connection.protocol() else Protocol.HTTP_1_1
        try {
            log("--> " + request.method + ' ' + toURLDecoder(request.url.toString()) + ' ' + protocol)
            if (logHeaders) {
                if (requestBody != null) {
                    val contentType = requestBody.contentType()
                    if (contentType != null) {
                        log("\tContent-Type: $contentType")
                    }
                    // A length of -1 means the body's size is unknown, so no Content-Length line
                    // is printed.
                    if (requestBody.contentLength() != -1L) {
                        log("\tContent-Length: " + requestBody.contentLength())
                    }
                }
                val headers = request.headers
                run {
                    var i = 0
                    val count = headers.size
                    while (i < count) {
                        val name = headers.name(i)

                        // Skip headers from the request body as they are explicitly logged above.
                        if (!"Content-Type".equals(name, ignoreCase = true)
                            && !"Content-Length".equals(
                                name,
                                ignoreCase = true
                            )
                        ) {
                            log("\t header: $name: " + headers.value(i))
                        }
                        i++
                    }
                }
                // A blank line separates the header block from the body line.
                log(" ")
                if (logBody && requestBody != null) {
                    // Only textual bodies are read; other bodies get a placeholder line instead.
                    if (isPlaintext(requestBody.contentType())) {
                        bodyToString(request)
                    } else {
                        log("\tbody: maybe [binary body], omitted!request")
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception raised while logging is printed and dropped so that the request still
            // proceeds, and finally still prints the END line.
            e.printStackTrace()
        } finally {
            log("--> END " + request.method)
        }
    }

    private fun bodyToString(request: Request) {
        try {
            // The rebuilt request shares the original body object; writing it into an okio Buffer
            // and URL-decoding the text turns a form body such as a%3Db+c into "a=b c".
            val copy = request.newBuilder().build()
            val requestBody = copy.body
            if (requestBody == null) return
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            log("\tbody: " + URLDecoder.decode(buffer.readUtf8(), "UTF-8"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logForResponse(response: Response, tookMs: Long): Response {
        var response = response
        val builder = response.newBuilder()
        // The clone shares the response's body object, so reading from it consumes the real body.
        val clone = builder.build()
        var responseBody = clone.body
        val level = printLevel
        val logBody = level == Level.BODY
        val logHeaders = logBody || level == Level.HEADERS
        try {
            log("<-- " + clone.code + ' ' + clone.message + ' ' + toURLDecoder(
                    clone.request.url.toString()
                ) + " (" + tookMs + "ms）")
            if (logHeaders) {
                val headers = clone.headers
                for (i in 0 until headers.size) {
                    // This filter compares case-sensitively, unlike the case-insensitive filtering
                    // on the request side.
                    if ("Accept-Charset" != headers.name(i)) {
                        log(
                            "\t" + headers.name(i) + ": " + headers.value(
                                i
                            )
                        )
                    }
                }
                log(" ")
                if (logBody && responseBody != null) {
                    if (!isPlaintext(responseBody.contentType())) {
                        // Non-text bodies are still read in full and decoded with the platform
                        // default charset; only an empty result gets the placeholder.
                        val bytes = toByteArray(responseBody.byteStream())
                        val body = String(bytes)
                        if (body.isNotEmpty()) {
                            log("\tbody: $body")
                        } else {
                            log("\tbody: maybe [binary body], omitted!response")
                        }
                        // The original body has been consumed, so hand a fresh copy downstream.
                        response = response.newBuilder()
                            .body(ResponseBody.create(responseBody.contentType(), bytes)).build()
                    } else {
                        // The charset comes from the Content-Type parameter, else UTF-8, so
                        // "text/html; charset=ISO-8859-1" is decoded as Latin-1.
                        val bytes = toByteArray(responseBody.byteStream())
                        val charset = getCharset(responseBody.contentType())
                        val body = String(bytes, charset)
                        if (body.isNotEmpty()) {
                            log("\tbody: ${JsonUtil.formatJson(body)}")
                        } else {
                            log("\tbody: request is null")
                        }
                        // isPlaintext returned true, which needs a non-null media type, so let
                        // always yields a new body here built from the same bytes.
                        responseBody =
                            responseBody.contentType()?.let { ResponseBody.create(it, bytes) }
                        response = response.newBuilder().body(responseBody).build()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            log("<-- END HTTP")
        }
        // This is the rebuilt response when a body was read, otherwise the one passed in.
        return response
    }

    /**
     * On an unsupported encoding the exception text is returned in place of the URL, so logging
     * continues.
     */
    private fun toURLDecoder(element: String): String {
        return try {
            URLDecoder.decode(element, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            e.toString()
        }
    }

    /**
     * Every line of output passes through here and goes to LogInterceptor.showLogCompletion only
     * when isDebug is true.
     */
    private fun log(message: String) {
        if (!isDebug) return
        LogInterceptor.showLogCompletion(message)
    }

    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        /**
         * Uses the charset parameter of the media type when present, and UTF-8 for a null type or
         * a missing parameter.
         */
        private fun getCharset(contentType: MediaType?): Charset {
            val charset = contentType?.charset(UTF8)
            return charset ?: UTF8
        }
        /**
         * Returns true if the media type is text or a textual subtype such as form data,
         * JSON, XML or HTML.
         */
        private fun isPlaintext(mediaType: MediaType?): Boolean {
            // A body with no Content-Type is treated as binary.
            if (mediaType == null) return false
            if ("text" == mediaType.type) {
                return true
            }
            val subtype = mediaType.subtype
            if (subtype != null) {
                // Lowercasing with Locale.ROOT and matching by contains lets "application/JSON"
                // and "application/vnd.api+json" both count as text.
                val newSubtype = subtype.lowercase(Locale.ROOT)
                return newSubtype.contains("x-www-form-urlencoded") ||
                        newSubtype.contains("json") ||
                        newSubtype.contains("xml") ||
                        newSubtype.contains("html")
            }
            return false
        }
    }

    @Throws(IOException::class)
    fun toByteArray(`in`: InputStream): ByteArray {
        val out =
            ByteArrayOutputStream()
        checkNotNull(`in`)
        checkNotNull(out)
        val buf = ByteArray(4096)
        while (true) {
            val r = `in`.read(buf)
            if (r == -1) {
                break
            }
            out.write(buf, 0, r)
        }
        return out.toByteArray()
    }
}
