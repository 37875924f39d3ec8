/*
 * Loads a native library once, when the class is first initialized, and guards a handle-based
 * native API behind a licence check. check must run first. It returns -1012 when the library did
 * not load; otherwise it stores the status from a and, only when that status is 0, reads
 * nativeHandle from aa. isReady reports both conditions, and most other external methods take that
 * handle as their first argument.
 */
package com.galravan.beauty.auth

import android.content.Context
import android.util.Log
import app.AppContext
import com.getkeepsafe.relinker.ReLinker

class FileUtils {

    external fun a(context: Context, path: String): Int

    var nativeHandle = 0L
        private set

    /**
     * -1 means check has not run yet; after that it holds the last value check got back, and only
     * 0 counts as success.
     */
    private var status = -1

    private val errorCodeInvalidInput = -101

    private val errorCodeNotReady = -102

    private val errorCodeNoMemory = -103

    private val errorCodeBadState = -104

    private val errorCodeTimeout = -105

    private val errorCodeUnsupported = -106

    val isReady: Boolean get() = libraryLoaded && (status == 0)

    companion object {

        var libraryLoaded = false

        init {
            // 加载 mmlic 本地库
            try {
                // Any Throwable is caught, including a link error, so the class still loads with
                // libraryLoaded left false, and check then returns -1012.
                ReLinker.loadLibrary(AppContext.getContext(), "mmlic")
                libraryLoaded = true
            } catch (e: Throwable) {
                Log.e("beauty-render", "mmlic load failed!!")
                e.printStackTrace()
            }
        }
    }

    fun check(context: Context, licence: String): Int {
        if (!libraryLoaded) return -1012
        status = a(context, licence)
        if (status == 0) nativeHandle = aa()
        return status
    }

    external fun aa(): Long

    external fun b(nativeHandle: Long, threadNum: Int): Boolean

    external fun c(nativeHandle: Long): Boolean

    external fun d(nativeHandle: Long, faceDensity: Int): Boolean

    external fun e(nativeHandle: Long, faceLenseMode: Int): Boolean

    external fun f(nativeHandle: Long): Boolean

    external fun g(nativeHandle: Long): Boolean

    external fun h(nativeHandle: Long, depth: Int): Boolean

    external fun i(nativeHandle: Long): Boolean

    external fun j(nativeHandle: Long): Boolean

    external fun k(nativeHandle: Long): Boolean

    external fun l(nativeHandle: Long)

}
