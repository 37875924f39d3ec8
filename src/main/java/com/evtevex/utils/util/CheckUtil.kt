/*
 * Guard helpers called before a user action. checkFastClick throws MFastClickException on a click
 * that ClickUtil reports as too fast. The other two return true to mean "stop", optionally showing
 * a toast.
 */
package com.evtevex.utils.util

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.exception.MFastClickException
import com.evtevex.utils.util.Commom.toast

/**
 * @describe 检测工具类
 *
 */
object CheckUtil {

    /**
     * 检测快速点击
     */
    fun checkFastClick() {
        if (ClickUtil.isTooFastClick()) {
            // Callers must catch this exception to abort the action.
            throw MFastClickException()
        }
    }


    /**
     * 检测网络是否可用
     */
    fun checkClickNotNetwork(toast: Boolean = true): Boolean {
        if (!NetworkUtils.isConnected()) {
            if (toast) {
                "请检查网络".toast()
            }
            // True means there is no connection.
            return true
        }
        return false
    }

    /**
     * 检测为空
     */
    fun checkEmpty(param: String?, des: String): Boolean {
        // isTrimEmpty treats whitespace-only input as empty. An empty des suppresses the toast.
        if (StringUtils.isTrimEmpty(param)) {
            if (!StringUtils.isEmpty(des)) {
                des.toast()
            }
            return true
        }
        return false
    }

}
