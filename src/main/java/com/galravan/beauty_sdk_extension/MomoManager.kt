/*
 * Coordinates a downloadable beauty resource and a BeautyManager that processes textures. State
 * persists in SharedPreferences as JSON: saveState writes a MyStateBean, loadState reads it back
 * and falls back to NONE when it is absent or fails to parse, and a stored local file path ("-1"
 * when absent) lets success be inferred. startDownload and handleState start the download through
 * progressCallback, whose reports reach MomoManagerListener, which saves each state and forwards
 * it to stateCallback. init must precede process or release because the manager field is lateinit.
 */
package com.galravan.beauty_sdk_extension

import beauty.BeautyManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.galravan.beauty_sdk_extension.bean.MY_RESOURCE_STATE
import com.galravan.beauty_sdk_extension.bean.MyStateBean
import com.evtevex.utils.manager.CacheManager
import java.io.File

object MomoManager {
    lateinit var tencentBeautyManager: BeautyManager  // 美颜 SDK 管理类

    private val listener = MomoManagerListener

    // 获取状态持久化 start--------------------------

    /**
     * 保存状态
     */
    fun saveState(state: MY_RESOURCE_STATE, progress: String = "", meetErrorCode: String = ""): MyStateBean {
        val bean = MyStateBean(state, progress, meetErrorCode)
        SPUtils.getInstance().put("sp_key_common_meiyan_state", JSON.toJSONString(bean))
        return bean
    }

    /**
     * 获取状态
     */
    fun loadState(): MyStateBean {
        val stateBean = SPUtils.getInstance().getString("sp_key_common_meiyan_state", null)
        if (null != stateBean) {
            try {
                val bean: MyStateBean = JSON.parseObject(stateBean, MyStateBean::class.java)
                return bean
            } catch (e: Exception) {
            }
        }
        val bean = MyStateBean(MY_RESOURCE_STATE.NONE)
        return bean
    }

    fun getLocalFile(): String {
        return SPUtils.getInstance().getString("sp_key_common_meiyan_local_file", "-1")
    }

    // 获取状态持久化 end--------------------------

    fun isResourceReady(): Boolean {
        // The empty branches keep an existing SUCCESS and leave things alone when no path is
        // recorded; otherwise a recorded path alone promotes the state to SUCCESS and notifies
        // stateCallback, e.g. a stored ERROR with a path becomes SUCCESS.
        if (loadState().state == MY_RESOURCE_STATE.SUCCESS) {
        } else if (StringUtils.isEmpty(getLocalFile()) || getLocalFile() == "-1") {
        } else {
            val bean = saveState(MY_RESOURCE_STATE.SUCCESS)
            stateCallback?.invoke(bean)
        }

        return loadState().state == MY_RESOURCE_STATE.SUCCESS
    }

    /**
     * 手动重置源文件
     */
    fun reset() {
        File(getLocalFile()).delete()
        SPUtils.getInstance().put("sp_key_common_meiyan_local_file", "-1")
        saveState(MY_RESOURCE_STATE.NONE)
    }

    fun init() {
        tencentBeautyManager = BeautyManager(Utils.getApp())
    }

    fun release() {
        tencentBeautyManager.release()
    }

    fun process(texture: Int, width: Int, height: Int, flag: Boolean): Int {
        return tencentBeautyManager.process(texture, width, height, flag)
    }

    /**
     * 下载
     */
    fun startDownload(callback: ((MyStateBean) -> Unit)?) {
        // When not ready, the callback is kept for listener updates and handleState runs in check
        // mode; when ready, MomoSetActivity opens and the callback is not stored.
        if (!isResourceReady()) {
            stateCallback = callback
            handleState(true)
        } else {
            ActivityUtils.startActivity(MomoSetActivity::class.java)
        }
    }

    var progressCallback: (((Int, String) -> Unit) -> Unit)? = CacheManager::cacheMomoResource

    var stateCallback: ((MyStateBean) -> Unit)? = null

    private var retryCount = 0

    /**
     * 处理下载状态
     */
    fun handleState(isOnlyCheck: Boolean? = null) {
        when (loadState().state) {
            MY_RESOURCE_STATE.NONE -> {
                progressCallback?.invoke(listener)
            }
            MY_RESOURCE_STATE.ERROR -> {
                // An ERROR state first deletes the file and resets the path and state to NONE,
                // then downloads again.
                reset()
                progressCallback?.invoke(listener)
            }
            MY_RESOURCE_STATE.START, MY_RESOURCE_STATE.DOWNLOADING -> {
                ToastUtils.showShort("下载中")
            }
            MY_RESOURCE_STATE.SUCCESS -> {
                // Check-mode calls alternate: with retryCount 0 it becomes 1 and
                // startDownload(null) finds the resource ready and opens MomoSetActivity; the next
                // such call resets it to 0 and returns without opening.
                if (isOnlyCheck == true) {
                    if (retryCount > 0) {
                        retryCount = 0
                        return
                    } else {
                        retryCount++
                        startDownload(null)
                    }
                }
            }
            null -> {
            }
        }
    }
}
