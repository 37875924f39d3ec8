package com.galravan.beauty_sdk_extension.bean

// Without kotlin-reflect, fastjson uses a Kotlin class's no-arg constructor only when it is the sole
// one: the bean has just that, and the function below builds it with values, so
// MomoManager.loadState reads back the state saveState wrote.
class MyStateBean {
    var state: MY_RESOURCE_STATE? = null
    var text: String? = ""
    var des: String? = ""
    /**
     * text is appended only while DOWNLOADING; any other state ignores it.
     */
    val content: String
        get() = when (state) {
            MY_RESOURCE_STATE.START -> "开始下载"
            MY_RESOURCE_STATE.DOWNLOADING -> "下载中 $text"
            MY_RESOURCE_STATE.SUCCESS -> "已下载"
            MY_RESOURCE_STATE.ERROR -> "下载失败"
            else -> "未下载"
        }
}

/**
 * Has the class's name so callers read like a constructor call, while the class keeps its single
 * no-arg constructor.
 */
fun MyStateBean(state: MY_RESOURCE_STATE?, text: String? = "", des: String? = "") =
    MyStateBean().also { it.state = state; it.text = text; it.des = des }
