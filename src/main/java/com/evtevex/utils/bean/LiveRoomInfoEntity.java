/*
 * Holds one live room's details as public fields: owner uid, nickname and avatar, several stream
 * addresses, state, realCount, title, cover, password, background, tag and ids. A toString formats
 * them for logging.
 */
package com.evtevex.utils.bean;

public class LiveRoomInfoEntity {
    public String uid;
    public String nickname;
    public String avatar;
    public String streamAddr;
    public String gid;
    public String liveId;
    public int liveState;
    public int realCount;
    public String liveTitle;
    public String coverUrl;
    public String password;
    public String backgroundImage;
    public String virtualId;
    /**
     * streamAddr and the Rtmp, Hls and Flv variants are separate strings; nothing here derives one
     * from another.
     */
    public String rtmpPublishAddress;
    public String streamAddrRtmp;
    public String streamAddrHls;
    public String streamAddrFlv;
    public int attentionStatus;
    public String liveTopic;
    public String liveType;
    public String roomId;
    public String channelName;
    public String tagName;
    public String tagId; //标签id

    /**
     * Strings appear in single quotes and ints bare, for example uid='7' beside liveState=1. A
     * null string prints as 'null'. tagName and tagId are not part of the output.
     */
    @Override
    public String toString() {
        return "LiveRoomInfoEntity{" +
                "uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", streamAddr='" + streamAddr + '\'' +
                ", gid='" + gid + '\'' +
                ", liveId='" + liveId + '\'' +
                ", liveState=" + liveState +
                ", realCount=" + realCount +
                ", liveTitle='" + liveTitle + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", password='" + password + '\'' +
                ", backgroundImage='" + backgroundImage + '\'' +
                ", virtualId='" + virtualId + '\'' +
                ", rtmpPublishAddress='" + rtmpPublishAddress + '\'' +
                ", streamAddrRtmp='" + streamAddrRtmp + '\'' +
                ", streamAddrHls='" + streamAddrHls + '\'' +
                ", streamAddrFlv='" + streamAddrFlv + '\'' +
                ", attentionStatus=" + attentionStatus +
                ", liveTopic='" + liveTopic + '\'' +
                ", liveType='" + liveType + '\'' +
                ", roomId='" + roomId + '\'' +
                ", channelName='" + channelName + '\'' +
                '}';
    }
}
