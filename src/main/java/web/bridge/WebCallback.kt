/*
 * Callback contract that WebJsBridge forwards page requests to: one query for the page type and
 * twelve actions.
 */
package web.bridge

interface WebCallback {
    fun getPageType(): String?
    fun goBack()
    fun triggerEvent(event: String)
    fun openHelpCenter()
    fun openHelpCenterActive()
    fun payByTurntable(data: Any?)
    fun openTurntableRecord()
    fun shareFriend(content: String?)
    fun openIntegralExchange()
    fun downloadFriend()
    fun bindAlipay()
    fun setAnonymous()
    fun openFriendPage()
}
