/*
 * Describes a created live room — ids, stream URL, token, channel and room names, title, topic,
 * state, type and background — behind private fields with getters and setters. It passes its
 * values between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * agree on field order.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveCreateEntity implements Parcelable {
    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<LiveCreateEntity> CREATOR = new Parcelable.Creator<LiveCreateEntity>() {
        @Override
        public LiveCreateEntity createFromParcel(Parcel source) {
            return new LiveCreateEntity(source);
        }

        @Override
        public LiveCreateEntity[] newArray(int size) {
            return new LiveCreateEntity[size];
        }
    };
    /**
     * Every field is private; only the accessors below read or change them, and none of them
     * validates or copies input.
     */
    private String uid;
    private String liveId;
    private String gid;
    private String rtmpUrl;
    private String agoraToken;
    private String tagName;
    private String livePassword;
    private String channelName;
    private String roomId;
    private String liveRoomName;
    private String liveTitle;
    private String liveTopic;
    /**
     * liveState is the only int field and stays 0 until it is set.
     */
    private int liveState;
    private String liveType;
    private String backgroundImage;

    /**
     * Returns the same static CREATOR instance every time.
     */
    public static Creator<LiveCreateEntity> getCREATOR() {
        return CREATOR;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getGid() {
        return gid;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLivePassword() {
        return livePassword;
    }

    public String getLiveRoomName() {
        return liveRoomName;
    }

    public int getLiveState() {
        return liveState;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public String getLiveTopic() {
        return liveTopic;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public String getTagName() {
        return tagName;
    }

    public String getUid() {
        return uid;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLivePassword(String livePassword) {
        this.livePassword = livePassword;
    }

    public void setLiveRoomName(String liveRoomName) {
        this.liveRoomName = liveRoomName;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setLiveTopic(String liveTopic) {
        this.liveTopic = liveTopic;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Leaves all strings null and liveState 0, for callers to fill through the setters.
     */
    public LiveCreateEntity() {

    }

    /**
     * Prints ten fields, each wrapped in single quotes, so a null uid shows as uid='null'.
     * agoraToken and livePassword appear as stored.
     */
    @Override
    public String toString() {
        return "LiveCreateEntity{" +
                "uid='" + uid + '\'' +
                ", liveId='" + liveId + '\'' +
                ", gid='" + gid + '\'' +
                ", rtmpUrl='" + rtmpUrl + '\'' +
                ", agoraToken='" + agoraToken + '\'' +
                ", tagName='" + tagName + '\'' +
                ", livePassword='" + livePassword + '\'' +
                ", channelName='" + channelName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", liveRoomName='" + liveRoomName + '\'' +
                '}';
    }

    /**
     * Writes ten strings, with liveRoomName before livePassword, unlike declaration order. The
     * Parcel constructor reads in this exact sequence, so any change must be made to both in step.
     * flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeString(this.liveId);
        dest.writeString(this.gid);
        dest.writeString(this.rtmpUrl);
        dest.writeString(this.agoraToken);
        dest.writeString(this.tagName);
        dest.writeString(this.liveRoomName);
        dest.writeString(this.livePassword);
        dest.writeString(this.channelName);
        dest.writeString(this.roomId);
    }

    /**
     * Reads the strings back in the order writeToParcel wrote them. A field written as null comes
     * back as null from readString.
     */
    protected LiveCreateEntity(Parcel in) {
        this.uid = in.readString();
        this.liveId = in.readString();
        this.gid = in.readString();
        this.rtmpUrl = in.readString();
        this.agoraToken = in.readString();
        this.tagName = in.readString();
        this.liveRoomName = in.readString();
        this.livePassword = in.readString();
        this.channelName = in.readString();
        this.roomId = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
