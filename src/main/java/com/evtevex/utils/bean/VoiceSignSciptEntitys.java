/*
 * Holds a title and an int types, with the same String-then-int Parcel layout in both
 * writeToParcel and the Parcel constructor.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceSignSciptEntitys implements Parcelable {


    /**
     * title : xxxxxxxxxx
     * types : 0
     */

    public String title;
    public int types;

    public VoiceSignSciptEntitys() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.types);
    }

    /**
     * Sets only title, so types keeps its default of 0.
     */
    public VoiceSignSciptEntitys(String title) {
        this.title = title;
    }

    /**
     * Reads title and then types, matching the write order exactly, because a Parcel carries no
     * field names.
     */
    protected VoiceSignSciptEntitys(Parcel in) {
        this.title = in.readString();
        this.types = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel, which rebuilds an instance through the protected
     * constructor.
     */
    public static final Parcelable.Creator<VoiceSignSciptEntitys> CREATOR = new Parcelable.Creator<VoiceSignSciptEntitys>() {
        @Override
        public VoiceSignSciptEntitys createFromParcel(Parcel source) {
            return new VoiceSignSciptEntitys(source);
        }

        @Override
        public VoiceSignSciptEntitys[] newArray(int size) {
            return new VoiceSignSciptEntitys[size];
        }
    };
}
