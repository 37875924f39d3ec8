/*
 * Keeps downloaded resources, bitmaps and encrypted text logs under the app's private files
 * directory, and prunes old logs. Resource downloads go to GiftCache and report back through a
 * (code, message) callback. Bitmaps and log names are hashed with Md5Utils to form file names.
 * Logs go into a "text_cache" directory as numbered files named hash plus sequence number, and
 * each new file starts with a device and user header. clearHistoryLogFile deletes anything in that
 * directory older than LOG_FILE_CACHE_DAY_COUNT milliseconds.
 */
package com.evtevex.utils.manager

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.evtevex.utils.gift.GiftCache
import com.evtevex.utils.util.L
import com.evtevex.utils.util.Md5Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executors

/**
 *描述：数据缓存
 */
object CacheManager {
    //日志缓存时长
    val LOG_FILE_CACHE_DAY_COUNT = 86400000L
    //日志文件缓存大小
    val LOG_FILE_CACHE_SIZE = 512000L

    /**
     * 日志：文件密钥
     */
    val LOG_FILE_AES_KEY = "PLACEHOLDER_KEY!"

    /**
     * 日志：文件顶部信息
     *
     * @param fType 文件类型
     * @return
     */
    private fun logFileHeader(fType: String): String {
        // Any exception, such as the package lookup failing, yields an empty header, so a new log
        // file then starts with the entry alone.
        return try {
            val packageInfo = Utils.getApp().packageManager.getPackageInfo(
                Utils.getApp().packageName,
                PackageManager.GET_ACTIVITIES
            )
            // Each field calls UserManager.getUser() again; with no user the templates render the
            // text "null".
            val userId = UserManager.getUser()?.uid
            val userName = UserManager.getUser()?.nickname
            val userSex = UserManager.getUser()?.sex
            """
                
                ##############################
                file_type    : $fType
                
                user_id      : $userId
                user_name    : $userName
                user_sex     : $userSex
                
                App Version  : ${packageInfo.versionName}_${packageInfo.versionCode}
                OS Version   : ${Build.VERSION.RELEASE}_${Build.VERSION.SDK_INT}
                Vendor       : ${Build.MANUFACTURER}
                Model        : ${Build.MODEL}
                CPU ABI      : ${Build.CPU_ABI}
                
                Cached Times : ${ConvertUtils.millis2FitTimeSpan(LOG_FILE_CACHE_DAY_COUNT, 5)}
                File Max size: ${ConvertUtils.byte2FitMemorySize(LOG_FILE_CACHE_SIZE)}
                ##############################
                 
                """.trimIndent()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     *@param resUrl 资源地址
     */
    fun cache(resUrl: String?, listener: (Int, String) -> Unit, newLimit: Boolean = false) {
        try {
            // A null or blank URL is reported as code -1 and no download starts.
            if (StringUtils.isTrimEmpty(resUrl)) {
                listener(-1, "url 空2")
                return
            }
            // Every call builds a new GiftCache with its own single-thread executor.
            val giftCache = GiftCache(Utils.getApp(), Executors.newSingleThreadExecutor())
            giftCache.cacheFileCommon(resUrl, newLimit,listener)
        } catch (e: Exception) {
            // Only exceptions thrown while setting up the download reach this handler; they are
            // reported as code -2 with an empty message.
            listener(-2, "")
        }
    }
    /**
     * 缓存Bitmap到本地
     */
    fun cacheBitmapToLocal(bitmap: Bitmap, name: String) {
        val file = requestFilePath(name)
        // An existing file is kept, so saving a different bitmap under the same name does not
        // overwrite it.
        if (isNeedDownloadUrlMd5(file)) {
            ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)
        }
    }

    /**
     * 判断本地文件是否不存在，需要重新下载
     *
     * @param path 文件路径
     * @return true需要重新下载  false不需要下载
     */
    fun isNeedDownloadUrlMd5(path: String): Boolean {
        return !File(path).exists()
    }

    /**
     * 获取资源的本地缓存路径
     *
     */
    fun requestFilePath(name: String): String {
        // Gives filesDir/file_cache/<md5 of name>, so the same name always maps to the same file.
        return (Utils.getApp().filesDir.path
                + File.separator
                + "file_cache"
                + File.separator
                + Md5Utils.getMD5String(name))
    }


    /**
     * 文本缓存文件目录
     *
     */
    fun cacheFileDirPath(): String {
        // Ends with a separator so callers can append a file name directly.
        return Utils.getApp().filesDir.path +
                File.separator + "text_cache" + File.separator

    }

    /**
     * 文本缓存是文件名
     *
     * @return
     */
    fun cacheFileName(fileName: String?): String {
        // An empty name yields "" instead of a hash.
        return if (StringUtils.isEmpty(fileName)) {
            ""
        } else Md5Utils.getMD5String(fileName)

    }

    /**
     * 文本缓存是文件路径
     *
     * @return
     */
    fun cacheFilePath(fileName: String?): String {
        // An empty name yields "" rather than the bare directory path.
        return if (StringUtils.isEmpty(fileName)) {
            ""
        } else cacheFileDirPath() +
            cacheFileName(fileName)
    }
    fun cacheMomoResource(f: (Int, String) -> Unit) {
        val sp = SPUtils.getInstance()
        // SPUtils returns "" when the key is missing, and cache then reports code -1.
        val momoUrl = sp.getString("sp_key_common_meiyan_url")
        // Each callback is logged before it is forwarded unchanged to f.
        cache(momoUrl, { p1, p2 ->
            L.d("MEET_MY_WARN:p1 = $p1, p2 = $p2")
            f(p1, p2)
        })
    }
    /**
     * 缓存日志文本到文件
     *
     * @param fileName   :文件名
     * @param desc       :描述信息
     */
    @Synchronized
    fun cacheTextToFile(
        fileName: String?,
        desc: String?,
        newLimit: Boolean
    ) {
        // Nothing is written without a name; an empty desc gives an empty entry, but a header can
        // still be written.
        if (StringUtils.isEmpty(fileName)) return
        //字符串补日志时间
        var res = if (StringUtils.isEmpty(desc)) "" else {
            (TimeUtils.millis2String(
                System.currentTimeMillis()
            ,TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS"))
                    + ": " + desc + "\n\r")
        }
        val rootPath =cacheFileDirPath()
        val typeName = cacheFileName(fileName)
        var filePath = rootPath + typeName
        //1. 拼接序号
        var no = 1
        // Picks the sequence number from the newest file whose name starts with the hash. Over
        // LOG_FILE_CACHE_SIZE it moves to the next number, otherwise it keeps that file's number.
        // Example: a newest "<hash>3" of 600000 bytes gives 4, while one of 200000 bytes stays 3.
        // With no match, both branches leave no at 1.
        try {
            //遍历目录下文件  相同文件取最近修改的
            val files = FileUtils.listFilesInDir(rootPath)
            if (files.isNotEmpty()) {
                val fileFilter = files.filter { it.name?.startsWith(typeName) ?: false }
                val lastFile = fileFilter.maxByOrNull { file -> file.lastModified() }
                //判断文件大小，
                if (FileUtils.getLength(lastFile) > LOG_FILE_CACHE_SIZE) {
                    val lastNo =
                        lastFile?.name?.replace(typeName, "") ?: "0"
                    no = lastNo.toInt() + 1
                } else lastFile?.name?.replace(typeName, "")?.let { no = it.toInt() }
            }
        } catch (e: Exception) {
            // Any failure, such as a non-numeric remainder after removing the hash, sends the
            // entry to file number 999.
            no = 999
        }
        filePath += no.toString()

        //2. 不存在文件 补全文件信息
        if (!FileUtils.isFileExists(filePath)) {
            // Only a file that does not exist yet gets the header, tagged with the name and
            // number. Header and entry are then AES/ECB-encrypted together as one padded block and
            // written, appending when newLimit is true.
            res = logFileHeader(fileName + " No.$no") + res
        }
        //3. 加密日志
        val encryptRes = EncryptUtils.encryptAES(
            res.toByteArray(),
            LOG_FILE_AES_KEY.toByteArray(),
            "AES/ECB/PKCS5Padding", null
        )
        //4. 写入缓存日志
        FileIOUtils.writeFileFromBytesByChannel(filePath, encryptRes, newLimit)

    }

    /**
     * 清除历史日志文件
     */
    fun clearHistoryLogFile() {
        // Runs in GlobalScope on the IO dispatcher, so the call returns at once and the work is
        // not tied to any lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            val rootPath = cacheFileDirPath()
            if (!FileUtils.isFileExists(rootPath)) return@launch
            //遍历目录下文件  删除超过缓存时长的文件
            val files =
                FileUtils.listFilesInDir(rootPath) ?: return@launch
            for (file in files) {
                // A null entry gets 0L, which always counts as older than the limit.
                val lastModified = file?.lastModified() ?: 0L
                // Applies to every file in the directory. Example: one modified 25 hours ago is
                // 90,000,000 ms old, above 86,400,000, so it is deleted; one from 23 hours ago is
                // kept.
                if (System.currentTimeMillis() - lastModified > LOG_FILE_CACHE_DAY_COUNT) {
                    FileUtils.delete(file)
                }
            }

        }
    }


}
