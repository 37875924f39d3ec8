/*
 * Holds a voice_signature String and an is_voice_signature int, and moves them through a Parcel as
 * the String first, then the int.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceSignCommitResultEntitys implements Parcelable {

    public String voice_signature;
    public int is_voice_signature;

    public VoiceSignCommitResultEntitys() {
    }


    /**
     * The Parcel constructor must read back in this same order, String first and int second.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.voice_signature);
        dest.writeInt(this.is_voice_signature);
    }

    /**
     * Counterpart of writeToParcel; a null voice_signature comes back as null.
     */
    protected VoiceSignCommitResultEntitys(Parcel in) {
        this.voice_signature = in.readString();
        this.is_voice_signature = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild the bean from a Parcel or to allocate an array of them.
     */
    public static final Parcelable.Creator<VoiceSignCommitResultEntitys> CREATOR = new Parcelable.Creator<VoiceSignCommitResultEntitys>() {
        @Override
        public VoiceSignCommitResultEntitys createFromParcel(Parcel source) {
            return new VoiceSignCommitResultEntitys(source);
        }

        @Override
        public VoiceSignCommitResultEntitys[] newArray(int size) {
            return new VoiceSignCommitResultEntitys[size];
        }
    };
}
