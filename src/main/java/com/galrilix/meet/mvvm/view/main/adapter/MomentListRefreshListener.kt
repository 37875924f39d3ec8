package com.galrilix.meet.mvvm.view.main.adapter

/**
 * Refresh hooks of a list adapter for one user's accost and follow state; both default to nothing.
 */
interface MomentListRefreshListener {
    fun refreshAccostOrChatSate(uid: String, accost: Int) {}

    fun refreshFollowSate(uid: String, follow: Int) {}
}
