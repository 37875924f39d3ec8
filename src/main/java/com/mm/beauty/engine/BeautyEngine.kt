/*
 * Holds a lazily created video processor and parameter and frame objects, and receives two paths
 * through the PathSetter callback for later use.
 */
package com.mm.beauty.engine

import com.dorviria.mcamera.cv.MMFrameInfo
import com.dorviria.mcamera.cv.MMParamsInfo
import com.momocv.videoprocessor.VideoProcessor
import cvmodel.PathSetter
import java.io.File

class BeautyEngine : PathSetter {
    val videoProcessor by lazy {
        VideoProcessor()
    }
    val mmParamsInfo by lazy {
        MMParamsInfo(1)
    }
    val mmFrameInfo by lazy {
        MMFrameInfo()
    }
    /**
     * Volatile, so values written in setPaths are visible to other threads that read them.
     */
    @Volatile
    var firstPath: String? = null
    @Volatile
    var secondPath: String? = null
    @Volatile
    var resultReady: Boolean = false
    @Volatile
    var stopped: Boolean = false

    override fun setPaths(ss: Array<String>?) {
        if (ss == null || ss.size < 2)
            return
        val s = ss[0]
        val s1 = ss[1]
        // 判断一下路径是否存在
        if (File(s).exists() && File(s1).exists()) {
            firstPath = s
            secondPath = s1
            resultReady = false
        }
    }

    val paramsInfo by lazy {
        MMParamsInfo(1)
    }
    val mmFrame by lazy {
        MMFrameInfo()
    }

}
