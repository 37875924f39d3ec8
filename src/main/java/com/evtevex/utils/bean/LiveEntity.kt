/*
 * Serializable holder for one live room's ids, RTMP/HLS/FLV stream addresses, cover, title, host
 * info and viewer count, filled by copying from either a PersonalLiveEntity or a
 * LiveRoomInfoEntity. All fields start null, and the three copy methods overwrite the same core
 * fields. Only setLiveEntity also copies liveTopic. None of the three touch playAddress, liveTime
 * or the tag fields, which keep whatever they held before.
 */
package com.evtevex.utils.bean

import java.io.Serializable

class LiveEntity : Serializable {
    var channelName: String? = null
    var roomId: String? = null
    var uid: String? = null
    var nickname: String? = null
    var liveId: String? = null
    var gid: String? = null
    var streamAddrRtmp: String? = null
    var streamAddrHls: String? = null
    var streamAddrFlv: String? = null
    var liveCoverUrl: String? = null
    var liveTitle: String? = null
    var realCount: String? = null
    var headPortrait: String? = null
    var liveType: String? = null
    var liveTopic: String? = null
    var playAddress: String? = null
    var liveTime: String? = null
    var tagId: String? = null
    var tagName: String? = null
    var tagImage: String? = null

    /**
     * Maps the PersonalLiveEntity names onto this class: coverUrl goes to liveCoverUrl, avatar
     * goes to headPortrait, and realCount is stored in its toString() form. liveTopic is left
     * unchanged.
     */
    fun setIntoLiveRoom(liveInfo: PersonalLiveEntity) {
        uid = liveInfo.uid
        nickname = liveInfo.nickname
        liveId = liveInfo.liveId
        gid = liveInfo.gid
        streamAddrRtmp = liveInfo.streamAddrRtmp
        streamAddrHls = liveInfo.streamAddrHls
        streamAddrFlv = liveInfo.streamAddrFlv
        liveCoverUrl = liveInfo.coverUrl
        liveTitle = liveInfo.liveTitle
        realCount = liveInfo.realCount.toString()
        headPortrait = liveInfo.avatar
        liveType = liveInfo.liveType
        roomId = liveInfo.roomId
        channelName = liveInfo.channelName
    }

    /**
     * Same mapping as setIntoLiveRoom(LiveRoomInfoEntity) plus liveTopic, so use this one when the
     * topic must be carried over.
     */
    fun setLiveEntity(liveInfo: LiveRoomInfoEntity) {
        uid = liveInfo.uid
        nickname = liveInfo.nickname
        liveId = liveInfo.liveId
        gid = liveInfo.gid
        streamAddrRtmp = liveInfo.streamAddrRtmp
        streamAddrHls = liveInfo.streamAddrHls
        streamAddrFlv = liveInfo.streamAddrFlv
        liveCoverUrl = liveInfo.coverUrl
        liveTitle = liveInfo.liveTitle
        liveTopic = liveInfo.liveTopic
        realCount = liveInfo.realCount.toString()
        headPortrait = liveInfo.avatar
        liveType = liveInfo.liveType
        roomId = liveInfo.roomId
        channelName = liveInfo.channelName
    }

    /**
     * LiveRoomInfoEntity overload that leaves liveTopic as it was, so a reused instance keeps a
     * topic set by an earlier call.
     */
    fun setIntoLiveRoom(liveInfo: LiveRoomInfoEntity) {
        uid = liveInfo.uid
        nickname = liveInfo.nickname
        liveId = liveInfo.liveId
        gid = liveInfo.gid
        streamAddrRtmp = liveInfo.streamAddrRtmp
        streamAddrHls = liveInfo.streamAddrHls
        streamAddrFlv = liveInfo.streamAddrFlv
        liveCoverUrl = liveInfo.coverUrl
        liveTitle = liveInfo.liveTitle
        realCount = liveInfo.realCount.toString()
        headPortrait = liveInfo.avatar
        liveType = liveInfo.liveType
        roomId = liveInfo.roomId
        channelName = liveInfo.channelName
    }

}
