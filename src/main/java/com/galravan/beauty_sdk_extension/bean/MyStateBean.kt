package com.galravan.beauty_sdk_extension.bean

class MyStateBean(var state: MY_RESOURCE_STATE? = null, var text: String? = "", var des: String? = "") {
    val content: String
        get() = when (state) {
            MY_RESOURCE_STATE.START -> "开始下载"
            MY_RESOURCE_STATE.DOWNLOADING -> "下载中 $text"
            MY_RESOURCE_STATE.SUCCESS -> "已下载"
            MY_RESOURCE_STATE.ERROR -> "下载失败"
            else -> "未下载"
        }
}
