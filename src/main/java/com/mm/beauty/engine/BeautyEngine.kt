package com.mm.beauty.engine

import com.dorviria.mcamera.cv.MMFrameInfo
import com.dorviria.mcamera.cv.MMParamsInfo
import com.momocv.videoprocessor.VideoProcessor
import cvmodel.PathSetter
import java.io.File

class BeautyEngine : PathSetter {
    val mVideoProcessor by lazy {
        VideoProcessor()
    }
    val mMMParamsInfo by lazy {
        MMParamsInfo(1)
    }
    val mMMFrameInfo by lazy {
        MMFrameInfo()
    }
    @Volatile
    var firstPath: String? = null
    @Volatile
    var secondPath: String? = null
    @Volatile
    var resultReady: Boolean = false
    @Volatile
    var stopped: Boolean = false

    /**
     * Ignores null or fewer than two entries; extra entries are dropped. Both paths must exist on
     * disk, otherwise the previous pair is kept unchanged.
     */
    override fun setPaths(ss: Array<String>?) {
        if (ss == null || ss.size < 2)
            return
        val s = ss[0]
        val s1 = ss[1]
        // 判断一下路径是否存在
        if (File(s).exists() && File(s1).exists()) {
            firstPath = s
            secondPath = s1
            // Any accepted new pair clears resultReady, so a result from the old paths is not
            // reported as ready.
            resultReady = false
        }
    }

    val mParamsInfo by lazy {
        MMParamsInfo(1)
    }
    val mMMFrame by lazy {
        MMFrameInfo()
    }

}
