package web.bridge

open class EmptyWebCallback : web.bridge.WebCallback {
    override fun getPageType(): String? {
        return TODO("Not yet implemented")
    }

    override fun goBack() {
        TODO("Not yet implemented")
    }

    override fun triggerEvent(event: String) {
        TODO("Not yet implemented")
    }

    override fun openHelpCenter() {
        TODO("Not yet implemented")
    }

    override fun openHelpCenterActive() {
        TODO("Not yet implemented")
    }

    override fun payByTurntable(data: Any?) {
        TODO("Not yet implemented")
    }

    override fun openTurntableRecord() {
        TODO("Not yet implemented")
    }

    override fun shareFriend(content: String?) {
        TODO("Not yet implemented")
    }

    override fun openIntegralExchange() {
        TODO("Not yet implemented")
    }

    override fun downloadFriend() {
        TODO("Not yet implemented")
    }

    override fun bindAlipay() {
        TODO("Not yet implemented")
    }

    override fun setAnonymous() {
        TODO("Not yet implemented")
    }

    override fun openFriendPage() {
        TODO("Not yet implemented")
    }
}
