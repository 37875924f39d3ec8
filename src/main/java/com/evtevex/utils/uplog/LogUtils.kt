package com.evtevex.utils.uplog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.b0_2
import com.blankj.utilcode.util.d
import com.blankj.utilcode.util.f0_2
import com.blankj.utilcode.util.i_2
import com.evtevex.utils.base.MyContentProvider.Companion.applicationContext
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.config.NetConfig
import com.evtevex.utils.util.SystemUtils
import com.evtevex.utils.util.ZZUtils
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.text.SimpleDateFormat
import java.util.Date

class LogUtils {

    /**
     * Holder object; the single LogUtils is created on first access to instance.
     */
    private object Singleton {
        val instance = LogUtils()
    }


    private val FILE_ROOT = "point"
    private val FILE_NAME = "point.txt"

    private val LOG_CRASH_CONTENT = "log_crash_content"

    companion object {
        val instance: LogUtils
            get() = Singleton.instance
    }

    private fun getCachePath(): File {
        val cachePath: File
        // Use the external cache when media is mounted or storage is not removable; otherwise fall
        // back to the internal cacheDir, without the "point" subfolder.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            //自定义目录
            cachePath = File(applicationContext.externalCacheDir, FILE_ROOT)
            if (!cachePath.exists()) {
                cachePath.mkdirs()
            }
        } else {
            //内部存储目录
            cachePath = applicationContext.cacheDir
        }
        return cachePath
    }

    private fun makeFile(): File {
        // Both makeFile and readToFile build this same path, so they always point at one file.
        val file = File(getCachePath().path + File.separator + FILE_NAME)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    fun clearCrashContent() {
        a0_2.c().q(LOG_CRASH_CONTENT, "")
    }

    fun getCrashContent(): String {
        return a0_2.c().k(LOG_CRASH_CONTENT, "")
    }

    @SuppressLint("SimpleDateFormat")
    fun getCrashReport(ex: Throwable) {
        val sb = StringBuilder()
        sb.append("time: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))} \n")
        // A blank uid is written as "-1".
        sb.append("uid: ${if (f0_2.g(UserManager.getUser()?.uid)) "-1" else UserManager.getUser()?.uid} \n")
        sb.append("channel: ${NetConfig.channel()} \n")
        sb.append("platform: 1 \n")
        sb.append("oaid: ${a0_2.c().k("key_oaid", "")} \n")
        sb.append("imei: ${a0_2.c().k("key_imei", "")} \n")
        sb.append("packagename: ${d.c()} \n")
        sb.append("versioncode: ${d.f()} \n")
        // Device identifiers are added only when the value stored under "key_agree" is true.
        if(a0_2.c().b("key_agree",false)){
            sb.append("androidid: ${i_2.a()} \n")
            sb.append("mid: ${i_2.e()} \n")
            sb.append("udid: ${i_2.e()} \n")
            sb.append("idfa: ${NetConfig.idfa()} \n")
            sb.append("invitation_code: ${ZZUtils.getInvitationCode()} \n")
            sb.append("screenpx: ${b0_2.e()} x ${b0_2.d()} \n")
            sb.append("devicename: ${i_2.b()} \n")
            sb.append("deviceosver: ${i_2.c()} \n")
            sb.append("networktype: ${NetworkUtils.j()} \n")
            sb.append("ispirated: ${if(SystemUtils.isRooted()) "1" else "0"} \n")
            sb.append("make: ${android.os.Build.BRAND} \n")
        }

        sb.append("Exception: ${ex.message} \n")
        val elements = ex.stackTrace
        for (i in 0..elements.size - 1) {
            sb.append("${elements[i].toString()} \n")
        }
        // Saved under LOG_CRASH_CONTENT, the key that getCrashContent reads and clearCrashContent
        // resets.
        a0_2.c().q(LOG_CRASH_CONTENT, sb.toString())
    }

    /**
     * Returns an empty string when the file is missing or reading fails. Lines are joined with no
     * separator between them.
     */
    fun readToFile(): String {
        val sb = java.lang.StringBuilder()
        val file = File(getCachePath().path + File.separator + FILE_NAME)
        if (file.exists()) {
            Log.d("XJJ", "路径 = ${file.path}")
            try {
                val inputStream = FileInputStream(file)
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                var line: String? = ""
                while (true) {
                    line = bufferedReader.readLine()
                    if (line != null) {
                        sb.append(line)
                    } else {
                        break
                    }
                }
                bufferedReader.close()
            } catch (e: Exception) {

            }
        }
        return sb.toString()
    }

    fun writeToFile(content: String) {
        try {
            // Opened without append, so each call replaces the previous file content. Errors are
            // ignored.
            val out: FileOutputStream = FileOutputStream(makeFile())
            val bos = BufferedWriter(OutputStreamWriter(out))
            bos.write(content + "\n")
            bos.close()
        } catch (e: Exception) {

        }
    }

}
