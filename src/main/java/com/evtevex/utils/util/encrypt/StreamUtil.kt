/*
 * Copies character data from a Reader to a Writer through one reused buffer. The readText
 * overloads build on that copy and collect the result in a StringWriter. The InputStream overloads
 * wrap the stream in an InputStreamReader, using either the named charset or the platform default.
 * No method closes the reader or the stream, so the caller must do it.
 */
package com.evtevex.utils.util.encrypt

import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

object StreamUtil {

    /**
     * 默认的缓存大小
     */
    private const val DEFAULT_BUFFER_SIZE = 1024 * 8

    @Throws(IOException::class)
    fun io(`in`: Reader, out: Writer, bufferSize: Int = -1) {
        // A bufferSize of -1 selects 8192 / 2 = 4096 chars. Any other value is used as the array
        // length.
        val buffer = CharArray(if (bufferSize == -1) DEFAULT_BUFFER_SIZE / 2 else bufferSize)
        while (true) {
            val readAmount = `in`.read(buffer)
            // read returns -1 only at end of stream. Any count of 0 or more is written out and the
            // loop continues.
            if (readAmount >= 0) {
                out.write(buffer, 0, readAmount)
            } else {
                break
            }
        }
    }

    @Throws(IOException::class)
    fun io(`in`: Reader, out: Writer) {
        // Calls with only a Reader and a Writer, as in SignatureUtil, resolve to this explicit
        // overload, which passes -1 for the default buffer.
        return io(`in`, out, -1)
    }

    /**
     * 将输入流转换成字符串
     */
    @Throws(IOException::class)
    fun readText(stream: InputStream?): String {
        return readText(stream, null, -1)
    }

    /**
     * 将输入流转换为字符串
     */
    @Throws(IOException::class)
    fun readText(stream: InputStream?, encode: String?): String {
        return readText(stream, encode, -1)
    }

    @Throws(IOException::class)
    fun readText(
        stream: InputStream?,
        encode: String? = null,
        bufferSize: Int = -1
    ): String {
        // A null encode uses the platform default charset. An unknown charset name makes
        // InputStreamReader throw UnsupportedEncodingException.
        val inputStreamReader: Reader = if (encode == null) {
            InputStreamReader(stream)
        } else {
            InputStreamReader(stream, encode)
        }
        return readText(inputStreamReader, bufferSize)
    }

    /**
     * 将Reader转换成字符串
     */
    @Throws(IOException::class)
    fun readText(reader: Reader, bufferSize: Int): String {
        // The whole content is collected in memory before it is returned.
        val sw = StringWriter()
        io(reader, sw, bufferSize)
        return sw.toString()
    }

}
