/*
 * Test routine that caches each name of a comma-separated list from a fixed base URL through
 * CacheManager, then uploads the downloaded files with WcsUpLoadFileHelper. count and downlist are
 * object-wide state shared by every callback. count is reset at the start of each run, but
 * downlist is not, so files from earlier runs stay in it. The upload starts only after every name
 * has reported a result.
 */
package com.evtevex.utils.common.uploadfile.test

import com.blankj.utilcode.util.ActivityUtils
import com.evtevex.utils.bean.QnBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileHelper
import com.evtevex.utils.common.uploadfile.WcsUpLoadListener
import com.evtevex.utils.manager.CacheManager
import com.evtevex.utils.util.L

object QnUpload {
    var count = 0
    val downlist = mutableListOf<QnBean>()
    fun test() {
        val list = "".split(",")
        L.d("下载文件数量：" + list.size)
        // Runs only when the list holds at least 10 names.
        if (list.size < 10) return
        count = 0;
        list.forEach {
            // The callback type decides the outcome: 2 adds a QnBean(path, name) to downlist, and
            // -2 or -3 only log a failure. All three increase count, so failed names still let the
            // batch finish.
            CacheManager.cache("https://files.example/$it", { type, path ->
                when (type) {
                    2 -> {
                        count++
                        L.d("下载成功：$it count = $count")
                        downlist.add(QnBean(path, it))
                    }
                    -2 -> {
                        count++
                        L.d("下载失败：$it count = $count")
                    }
                    -3 -> {
                        count++
                        L.d("下载失败_warn：$it count = $count")
                    }
                }
                // The upload fires when the last callback arrives. For example, with 12 names, 10
                // successes and 2 failures bring count to 12, and upload then sends 10 files.
                if (count == list.size) {
                    upload()
                }
            }, true)
        }
    }

    fun upload() {
        // toHashSet drops entries that QnBean's equals treats as duplicates. The upload uses the
        // top activity as its context.
        WcsUpLoadFileHelper.uploadNoCompressCustomName(ActivityUtils.getTopActivity(), downlist.toHashSet(), object : WcsUpLoadListener {
            override fun uploadFailure() {
                L.d("上传失败")
            }

            override fun uploadSuccess(json: String, images: ArrayList<String>?, name: String) {
                L.d("上传成功：数量：${images?.size} :: ${images?.joinToString { "," }}")
            }

            override fun uploadProgress(index: Int, percent: Float, videoPath: String, uploadSize: Float, fileSize: Float) {
            }

            // Returns false every time it is asked.
            override fun isCanceled(): Boolean {
                return false
            }

        })
    }
}
