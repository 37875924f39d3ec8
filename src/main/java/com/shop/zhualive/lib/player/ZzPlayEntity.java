/*
 * Parcelable description of one item to play: an id, a type where 0 means live, and separate live
 * and on-demand URLs.
 */
package com.shop.zhualive.lib.player;

import android.os.Parcel;
import android.os.Parcelable;

public class ZzPlayEntity implements Parcelable {

    private String id;
    private int type;//类型 0 直播，其他为录播
    private String liveUrl;
    private String vodUrl;

    /**
     * Reads fields in the exact order writeToParcel writes them (id, type, liveUrl, vodUrl);
     * changing one order without the other corrupts every field after it.
     */
    protected ZzPlayEntity(Parcel in) {
        id = in.readString();
        type = in.readInt();
        liveUrl = in.readString();
        vodUrl = in.readString();
    }

    public String getVodUrl() {
        return vodUrl;
    }

    public int getType() {
        return type;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public static final Creator<ZzPlayEntity> CREATOR = new Creator<ZzPlayEntity>() {
        @Override
        public ZzPlayEntity createFromParcel(Parcel in) {
            return new ZzPlayEntity(in);
        }

        @Override
        public ZzPlayEntity[] newArray(int size) {
            return new ZzPlayEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(liveUrl);
        dest.writeString(vodUrl);
    }
}
