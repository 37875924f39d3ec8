package wechat

/**
 * Result of a WeChat login: openId carries the authorisation code, which the server's
 * oauth_callback exchanges.
 */
interface WechatLoginListener {
    fun onSuccess(unionId: String?, openId: String?, token: String?, extra: String?)

    fun onCancel()

    fun onComplete()

    /**
     * The defaults do nothing, so implementers override only the failure hooks they need.
     */
    fun onFailed() {}

    fun onError() {}
}
