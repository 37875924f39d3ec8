package com.evtevex.utils.gift

import android.content.Context
import android.text.TextUtils
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.gift.bean.GiftCategoryEntity
import com.evtevex.utils.manager.CacheManager
import com.evtevex.utils.util.Md5Utils
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

/**
 * 礼物缓存：按 id 保存礼物信息，并把动画文件下载到 files/svga、files/json_anim（文件名为链接的 MD5）
 */
class GiftCache(context: Context, private val executor: Executor) {

    private val appContext: Context = context.applicationContext ?: context
    private val gifts = ConcurrentHashMap<String, GiftCategoryEntity.GiftEntity>()

    fun get(giftId: String?): GiftCategoryEntity.GiftEntity? {
        return if (giftId == null) null else gifts[giftId]
    }

    fun put(categories: List<GiftCategoryEntity?>?) {
        categories?.forEach { category ->
            category?.giftList?.forEach { gift ->
                val id = gift?.id ?: return@forEach
                gifts[id] = gift
                val isSvga = !TextUtils.isEmpty(gift.image)
                val link = if (isSvga) gift.image else InitBean.imgAddPrefix(gift.imageJsonUrl)
                if (TextUtils.isEmpty(link)) return@forEach
                val dir = if (isSvga) GiftManagerImpl.CACHE_GIFT_SVGA else GiftManagerImpl.CACHE_GIFT_JSON_IMG
                val file = File(appContext.filesDir, dir + File.separator + Md5Utils.getMD5String(link))
                if (!file.exists()) executor.execute { download(link, file) }
            }
        }
        GiftManager.getInstance().giftCachedSuccess()
    }

    fun cacheFileCommon(url: String?, newLimit: Boolean, listener: (Int, String) -> Unit) {
        if (url.isNullOrEmpty()) {
            listener(-2, "")
            return
        }
        val path = CacheManager.requestFilePath(url)
        val file = File(path)
        if (file.exists()) {
            listener(2, path)
            return
        }
        listener(1, "")
        executor.execute {
            when (download(url, file, if (newLimit) MAX_SIZE else Long.MAX_VALUE)) {
                0 -> listener(2, path)
                -3 -> listener(-3, "")
                else -> listener(-2, "")
            }
        }
    }

    private fun download(url: String, file: File, maxSize: Long = Long.MAX_VALUE): Int {
        var connection: HttpURLConnection? = null
        val tmp = File(file.path + ".tmp")
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return -2
            if (connection.contentLengthLong > maxSize) return -3
            file.parentFile?.mkdirs()
            connection.inputStream.use { input -> tmp.outputStream().use { input.copyTo(it) } }
            if (tmp.renameTo(file)) 0 else -2
        } catch (e: Exception) {
            tmp.delete()
            -2
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val MAX_SIZE = 10L * 1024 * 1024
    }
}
