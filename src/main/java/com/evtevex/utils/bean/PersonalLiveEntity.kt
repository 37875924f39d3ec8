/*
 * Holds one live session's details as mutable properties with a no-argument constructor; every
 * string starts as null and both integers start at 0 until set.
 */
package com.evtevex.utils.bean

class PersonalLiveEntity {
    var backgroundImage: String? = null
    var channelName: String? = null
    var gid: String? = null
    var liveId: String? = null
    var liveState: Int = 0
    var liveTitle: String? = null
    var nickname: String? = null
    var password: String? = null
    var roomId: String? = null
    var rtmpPublishAddress: String? = null
    /**
     * Four stream address properties are stored independently, and nothing here keeps them
     * consistent with each other.
     */
    var streamAddr: String? = null
    var streamAddrFlv: String? = null
    var streamAddrHls: String? = null
    var streamAddrRtmp: String? = null
    var tagImage: String? = null
    var tagName: String? = null
    var virtualId: String? = null
    var avatar: String? = null
    var tagId: Int = 0
    var uid: String? = null
    var coverUrl: String? = null
    var liveType: String? = null
    var realCount: String? = null
    var liveTime: String? = null
}
