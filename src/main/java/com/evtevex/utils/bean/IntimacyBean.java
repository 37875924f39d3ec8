/*
 * Carries an intimacy value with a name, image and description, and passes it between Android
 * components as a Parcelable.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class IntimacyBean implements Parcelable {
    //亲密度
    public int intimacy;
    public String name;
    public String img;
    public String describe;

    public IntimacyBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three strings first and the int last, which is not declaration order. The Parcel
     * constructor must read in this same order, or values land in the wrong fields.
     */
    @Override

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.img);
        dest.writeString(this.describe);
        dest.writeInt(this.intimacy);
    }

    protected IntimacyBean(Parcel in) {
        this.name = in.readString();
        this.img = in.readString();
        this.describe = in.readString();
        this.intimacy = in.readInt();
    }

    public static final Creator<IntimacyBean> CREATOR = new Creator<IntimacyBean>() {
        @Override
        public IntimacyBean createFromParcel(Parcel source) {
            return new IntimacyBean(source);
        }

        @Override
        public IntimacyBean[] newArray(int size) {
            return new IntimacyBean[size];
        }
    };
}
