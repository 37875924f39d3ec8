package com.evtevex.utils.util

/**
 * @describe 钩子类
 *
 */
object BuildConfigUtil {
    /**
     * 检测强制链接
     */
    var CHECK_FORCE_URL = true

    /**
     * 服务器类型
     */
    var SERVER_TYPE = ""

}
