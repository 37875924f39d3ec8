/*
 * Base WebCallback that routes each interface call to an open hook, so a subclass overrides only
 * the hooks it needs. The hook names differ from the interface names; for example, goBack calls
 * closePage and openHelpCenter calls openFriendTreasure. openTurntableRecord, openIntegralExchange
 * and setAnonymous have no hook and do nothing. Every hook body is empty except type, which
 * returns an empty string.
 */
package web.bridge

open class EmptyWebCallback : web.bridge.WebCallback {
    override fun getPageType(): String? {
        return type()
    }

    override fun goBack() {
        closePage()
    }

    override fun triggerEvent(event: String) {
        openUrlPage(event)
    }

    override fun openHelpCenter() {
        openFriendTreasure()
    }

    override fun openHelpCenterActive() {
        openRankingPage()
    }

    override fun payByTurntable(data: Any?) {
        onTurntableResult(data)
    }

    override fun openTurntableRecord() {
    }

    override fun shareFriend(content: String?) {
        // A null content arrives at inviteWithCode as "", so overrides never see null.
        inviteWithCode(content ?: "")
    }

    override fun openIntegralExchange() {
    }

    override fun downloadFriend() {
        showDownloadToast()
    }

    override fun bindAlipay() {
        openPayBinding()
    }

    override fun setAnonymous() {
    }

    override fun openFriendPage() {
        jsCall2Friend()
    }

    /**
     * Supplies the value getPageType returns; override it to report a page type.
     */
    open fun type(): String = ""

    open fun closePage() {
    }

    open fun openUrlPage(targetUrl: String) {
    }

    open fun openFriendTreasure() {
    }

    open fun openRankingPage() {
    }

    open fun onTurntableResult(value: Any?) {
    }

    open fun inviteWithCode(code: String) {
    }

    open fun showDownloadToast() {
    }

    open fun openPayBinding() {
    }

    open fun jsCall2Friend() {
    }

    open fun openVipSettings() {
    }
}
