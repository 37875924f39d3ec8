/*
 * STATE_* are integer load states from 0 to 4, while CODE_* are server result codes kept as
 * strings, such as "1" for success.
 */
package com.evtevex.utils.constant

/**
 * 类描述：网络相关的常量
 */
object NetConstants {

    /**
     * 获取网络错误
     */
    const val STATE_NET_ERROR = 0

    //api接口错误
    const val STATE_API_ERROR = 1

    const val STATE_SUCCESS = 2

    const val STATE_LOADING = 3

    const val STATE_EMPTY = 4

    const val CODE_SUCCESS = "1"

    const val CODE_ACCOUNT_ERROR = "-10001"

    const val CODE_BLACK_LIST = "-44"

    //金币不足
    const val CODE_COIN_LOW = "-7" // 金币不足 弹出充值提示框

    //未绑定微信
    const val CODE_UNBIND_WECHAT = "-8"
}
