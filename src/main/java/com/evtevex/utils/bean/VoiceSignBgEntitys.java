/*
 * Describes an entry with an id, a name, an image path and a type. It crosses a Parcel by writing
 * and reading those four values in the same order: int, String, String, int.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceSignBgEntitys implements Parcelable {

    public int id;
    public String name;
    public String imgage;
    public int type;


    /**
     * Prepends the value of InitBean.resourcePrefix() to imgage. If imgage is null, Java string
     * concatenation appends the text null instead of failing.
     */
    public String imgUrl(){
        return InitBean.resourcePrefix() + imgage;
    }

    public VoiceSignBgEntitys() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.imgage);
        dest.writeInt(this.type);
    }

    /**
     * Reads in the same int, String, String, int order that writeToParcel writes, so changing only
     * one side misaligns every value after it.
     */
    protected VoiceSignBgEntitys(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.imgage = in.readString();
        this.type = in.readInt();
    }

    /**
     * Returns 0 because no file descriptor is carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VoiceSignBgEntitys> CREATOR = new Parcelable.Creator<VoiceSignBgEntitys>() {
        @Override
        public VoiceSignBgEntitys createFromParcel(Parcel source) {
            return new VoiceSignBgEntitys(source);
        }

        @Override
        public VoiceSignBgEntitys[] newArray(int size) {
            return new VoiceSignBgEntitys[size];
        }
    };
}
