/*
 * Turns (code, description) download reports into stored states and forwards each saved bean to
 * MomoManager.stateCallback when one is set.
 */
package com.galravan.beauty_sdk_extension

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.LogUtils
import com.galravan.beauty_sdk_extension.bean.MY_RESOURCE_STATE

internal object MomoManagerListener : (Int, String) -> Unit {
    override fun invoke(code: Int, des: String) {
        when (code) {
            // 下载完成，des 为本地文件路径
            2, 3 -> {
                // The path is stored before the state, so a reader that sees SUCCESS also finds
                // the path that isResourceReady checks.
                SPUtils.getInstance().put("sp_key_common_meiyan_local_file", des)
                MomoManager.saveState(MY_RESOURCE_STATE.SUCCESS)
                    .let {
                        MomoManager.stateCallback?.invoke(it)
                    }
                ToastUtils.showShort("美颜已下载")
            }
            // 出错
            -1 -> {
                // Errors store "*" as progress and the code and description as error text, e.g.
                // code -1 with des "x" gives "code=-1,des=x".
                MomoManager.saveState(
                    MY_RESOURCE_STATE.ERROR,
                    "*",
                    "code=$code,des=$des"
                )
                    .let {
                        MomoManager.stateCallback?.invoke(it)
                    }
            }
            // 警告
            -3 -> {
                // Warnings are only logged; stored state and callback stay untouched.
                LogUtils.d("MEET_MY_WARN: code=$code,des=$des")
            }
            // 下载中，des 为进度
            4 -> {
                // A percent sign is appended, e.g. des "42" is stored as "42%".
                MomoManager.saveState(MY_RESOURCE_STATE.DOWNLOADING, "$des%")
                    .let {
                        MomoManager.stateCallback?.invoke(it)
                    }
            }
            // 开始下载
            1 -> {
                MomoManager.saveState(MY_RESOURCE_STATE.START, des)
                    .let {
                        MomoManager.stateCallback?.invoke(it)
                    }
            }

            else -> {
                // Any code not handled above, such as 0, is recorded as an error the same way as
                // -1.
                MomoManager.saveState(
                    MY_RESOURCE_STATE.ERROR,
                    "*",
                    "code=$code,des=$des"
                )
                    .let {
                        MomoManager.stateCallback?.invoke(it)
                    }
            }

        }
    }
}
