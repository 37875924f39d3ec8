/*
 * Keeps one crash report in shared preferences and reads and writes one text file in a cache
 * folder. getCrashReport builds a plain-text report and replaces any stored one. getCrashContent
 * returns it, and clearCrashContent blanks it. writeToFile and readToFile both resolve the same
 * path through getCachePath, so the cache location is chosen the same way for both calls.
 */
package com.evtevex.utils.uplog

import android.annotation.SuppressLint
import android.os.Build
import android.os.Environment
import android.util.Log
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.DeviceUtils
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
     * Holds the single instance, created when instance or getInstance is first used.
     */
    private object Singleton {
        val instance = LogUtils()
    }


    private val FILE_ROOT = "point"
    private val FILE_NAME = "point.txt"

    private val LOG_CRASH_CONTENT = "log_crash_content"

    companion object {
        val instance: LogUtils
            /**
             * Without a different JVM name, this getter would compile to getInstance() and clash
             * with the function below; crashContentProp serves the same purpose for
             * getCrashContent.
             */
            @JvmName("instanceSingleton") get() = Singleton.instance

        fun getInstance(): LogUtils = instance
    }

    private fun getCachePath(): File {
        val cachePath: File
        // External cache is used when storage is mounted or not removable, and only then inside
        // the FILE_ROOT subfolder. Otherwise the file sits directly in internal cacheDir.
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
        val file = File(getCachePath().path + File.separator + FILE_NAME)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    fun clearCrashContent() {
        // Stores an empty string, so getCrashContent returns "" just as when nothing was ever
        // saved.
        SPUtils.getInstance().put(LOG_CRASH_CONTENT, "")
    }

    val crashContent: String
        @JvmName("crashContentProp") get() = getCrashContent()

    fun getCrashContent(): String {
        return SPUtils.getInstance().getString(LOG_CRASH_CONTENT, "")
    }

    @SuppressLint("SimpleDateFormat")
    fun getCrashReport(ex: Throwable) {
        val sb = StringBuilder()
        sb.append("time: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))} \n")
        sb.append("uid: ${if (StringUtils.isTrimEmpty(UserManager.getUser()?.uid)) "-1" else UserManager.getUser()?.uid} \n")
        sb.append("channel: ${NetConfig.channel()} \n")
        sb.append("platform: 1 \n")
        sb.append("oaid: ${SPUtils.getInstance().getString("key_oaid", "")} \n")
        sb.append("imei: ${SPUtils.getInstance().getString("key_imei", "")} \n")
        sb.append("packagename: ${AppUtils.getAppPackageName()} \n")
        sb.append("versioncode: ${AppUtils.getAppVersionName()} \n")
        if(SPUtils.getInstance().getBoolean("key_agree",false)){
            sb.append("androidid: ${DeviceUtils.getAndroidID()} \n")
            sb.append("mid: ${DeviceUtils.getUniqueDeviceId()} \n")
            sb.append("udid: ${DeviceUtils.getUniqueDeviceId()} \n")
            sb.append("idfa: ${NetConfig.idfa()} \n")
            sb.append("invitation_code: ${ZZUtils.getInvitationCode()} \n")
            sb.append("screenpx: ${ScreenUtils.getScreenWidth()} x ${ScreenUtils.getScreenHeight()} \n")
            sb.append("devicename: ${DeviceUtils.getModel()} \n")
            sb.append("deviceosver: ${DeviceUtils.getSDKVersionName()} \n")
            sb.append("networktype: ${NetworkUtils.getNetworkType()} \n")
            sb.append("ispirated: ${if(SystemUtils.isRooted()) "1" else "0"} \n")
            sb.append("make: ${android.os.Build.BRAND} \n")
        }

        sb.append("Exception: ${ex.message} \n")
        val elements = ex.stackTrace
        // Each frame of the thrown exception is written on its own line. Frames of any cause
        // exceptions are not included.
        for (i in 0..elements.size - 1) {
            sb.append("${elements[i].toString()} \n")
        }
        SPUtils.getInstance().put(LOG_CRASH_CONTENT, sb.toString())
    }

    /**
     * Lines are joined with no separator, so the newline added by writeToFile is dropped. If the
     * file is missing or reading throws, the result is whatever was read so far, possibly "".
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
            // The stream opens without append, so each call replaces the whole file with the new
            // content plus one newline. Failures are ignored silently.
            val out: FileOutputStream = FileOutputStream(makeFile())
            val bos = BufferedWriter(OutputStreamWriter(out))
            bos.write(content + "\n")
            bos.close()
        } catch (e: Exception) {

        }
    }

}
