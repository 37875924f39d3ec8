/*
 * Writes diagnostic text into the app's cache directory and sends those files to the server.
 * dumpLogToSDCard formats JSON text and writes it to one file per log type per day.
 * dumpExceptionToSDCard writes a crash report: the time, app and device details, then the stack
 * trace. uploadLocalLogToServer zips every file in that directory, uploads the zip through
 * WcsUpLoadFileHelper and reports the returned URL through NetCommon.feedbackErrorInfo. The dump
 * and upload methods launch in GlobalScope on Dispatchers.IO and return at once, while the crash
 * dump runs on the caller's thread; no method returns a result or passes an error back.
 */
package com.evtevex.utils.manager

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.util.L
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException

/**
 * 本地日志记录管理类
 */
object LogManager {

    /**
     * Ends silently when the log directory is missing or holds no files; otherwise the whole
     * directory is zipped, not just one log type.
     */
    fun uploadLocalLogToServer() {
        GlobalScope.launch(Dispatchers.IO) {
            // Only the directory part of this path is used, to find the folder that holds the
            // cached log files.
            val path = CacheManager.cacheFilePath("111")
            val dirFile = FileUtils.getDirName(path)
            if (!FileUtils.isDir(dirFile)) return@launch
            // listFilesInDir may return null; the empty list stands in for it so the size check
            // below covers both cases.
            val filesList = FileUtils.listFilesInDir(dirFile) ?: arrayListOf<File>()
            if (filesList.size < 1) return@launch
            // The timestamp goes down to the second, so zips made in different seconds get names
            // of the form LOG_yyyy-MM-dd HH:mm:ss.zip that do not collide.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            val zipPath = CacheManager.cacheFilePath("LOG_${time}.zip")
            // When zipping fails, nothing is uploaded and the method just ends.
            if (ZipUtils.zipFiles(filesList, File(zipPath))) {
                val zipPaths = mutableListOf<String>()
                zipPaths.add(zipPath)
                WcsUpLoadFileHelper.upload(Utils.getApp(), zipPaths, false, object : WcsUpLoadListener {

                    // Set by uploadFailure and returned by isCanceled, so after a failure the
                    // upload helper sees the job as cancelled.
                    var canceld = false

                    override fun uploadSuccess(
                        path: String,
                        targetURL: java.util.ArrayList<String>?,
                        from: String?
                    ) {
                        LogUtils.dTag("WcsUpLoadFileManager", targetURL)
                        // Only the first returned URL is used; a null or empty list gives "",
                        // which stops the report below.
                        val headImg: String = if (targetURL == null || targetURL.size < 1) {
                            ""
                        } else {
                            targetURL.get(0)
                        }
                        // The zip is deleted before the URL is checked, so it is removed on any
                        // success callback, even one with no URL.
                        FileUtils.delete(zipPath)
                        if (StringUtils.isEmpty(headImg)) {
                            return
                        }
                        val userId = UserManager.getUserId()
                        // The report carries the user id with a "uid_" prefix and the full file
                        // address, built with InitBean.imgAddPrefix.
                        NetCommon.feedbackErrorInfo("2", "服务端拉取日志", "uid_$userId", "0", "七牛URL: ${InitBean.imgAddPrefix(headImg)}", null)
                    }

                    override fun uploadFailure() {
                        canceld = true
                    }

                    override fun isCanceled(): Boolean {
                        return canceld
                    }

                    override fun uploadProgress(
                        uploadIndex: Int,
                        curPercent: Float,
                        progressStr: String,
                        curSize: Float,
                        partSize: Float
                    ) {
                    }
                })
            }
        }
    }

    fun cacheLog() {
    }

    /**
     * Each fileName is the prefix of that type's daily log file, so different types never share a
     * file.
     */
    enum class LOG_TYPE(val fileName: String) {
        SOCKET("log_socket"),
        HTTP("log_http"),
        TENCENT("log_tim"),
        EVENT("log_event")
    }

    /**
     * @param type 日志类型
     * @param con 要输出的json内容
     * @param headStr 头信息
     * @param append true 追加 false 重新写入
     */
    fun dumpLogToSDCard(
        type: LOG_TYPE,
        con: String?,
        headStr: String? = "",
        append: Boolean = true
    ) {
        // Any exception while formatting or writing is caught and dropped, so a failed dump leaves
        // no trace.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Only the date is used, so each type gets one file per day; HTTP logs on a given
                // day all go to "log_http_" followed by that yyyy-MM-dd date.
                val time = SimpleDateFormat("yyyy-MM-dd").format(Date())
                // The text is pretty-printed with an indent of 4. If formatting throws
                // JSONException, the raw text is kept instead, and null becomes "".
                val rookie = try {
                    JsonUtils.formatJson(con, 4)
                } catch (ex: JSONException) {
                    con ?: ""
                }
                // A non-empty header is written on its own line, above the body.
                val json = if (!StringUtils.isEmpty(headStr)) {
                    "$headStr${L.LINE_SEPARATOR}$rookie"
                } else {
                    rookie
                }
                val fileName = type.fileName + "_" + time
                // With append false, this call replaces the day's file for that type rather than
                // adding to it.
                CacheManager.cacheTextToFile(fileName, json, append)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Writes the app version as name_code, then the OS release and SDK level, the vendor, the
     * model and the CPU ABI. An exception stops the output partway, and the lines already written
     * stay.
     */
    private fun dumpPhoneInfo(pw: PrintWriter) {
        try {
            val info = Utils.getApp().packageManager.getPackageInfo(Utils.getApp().packageName, PackageManager.GET_ACTIVITIES)
            pw.print("App Version: ")
            pw.print(info.versionName)
            pw.print('_')
            pw.println(info.versionCode)

            // Android 版本号
            pw.print("OS Version: ")
            pw.print(Build.VERSION.RELEASE)
            pw.print("_")
            pw.println(Build.VERSION.SDK_INT)

            // 手机制造商
            pw.print("Vendor: ")
            pw.println(Build.MANUFACTURER)

            // 手机型号
            pw.print("Model: ")
            pw.println(Build.MODEL)

            pw.print("CPU ABI: ")
            pw.println(Build.CPU_ABI)
        } catch (ex: Exception) {
            // Ignore
        }
    }

    /**
     * Runs synchronously and writes nothing unless external storage reports MEDIA_MOUNTED.
     */
    fun dumpExceptionToSDCard(ex:Throwable) {
        try {
            //如果SD卡不存在或无法使用，则无法把异常信息写入SD卡
            val sdCardExsit = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
            if (sdCardExsit) {
                FileUtils.createOrExistsDir("")
                val now = System.currentTimeMillis()
                val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time: String = fmt.format(Date(now))
                // The file sits in the text cache directory beside the other logs, named by the MD5
                // of "ml_" and the time.
                val file = File(CacheManager.cacheFilePath("ml_$time.mt"))
                FileUtils.createOrExistsFile(file)
                try {
                    // FileWriter opens the file without append, so a report with the same
                    // second-level timestamp replaces the earlier one.
                    val pw = PrintWriter(BufferedWriter(FileWriter(file)))
                    // Report layout: the time line, the phone info block, a blank line, then the
                    // stack trace.
                    pw.println(time)
                    dumpPhoneInfo(pw)
                    pw.println()
                    ex.printStackTrace(pw)
                    pw.close()
                } catch (e: Exception) {
                    L.d("dump crash info failed")
                }
            } else {
                L.d("没有找到SD卡，跳过导出异常信息")
            }
        } catch (e: Exception) {
        }
    }

}
