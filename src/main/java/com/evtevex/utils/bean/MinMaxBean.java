package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 取值范围（身高、体重），min、max 为数字字符串
 */
public class MinMaxBean implements Parcelable {
    public String min;
    public String max;

    public MinMaxBean() {
    }

    protected MinMaxBean(Parcel in) {
        min = in.readString();
        max = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(min);
        dest.writeString(max);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MinMaxBean> CREATOR = new Creator<MinMaxBean>() {
        @Override
        public MinMaxBean createFromParcel(Parcel source) {
            return new MinMaxBean(source);
        }

        @Override
        public MinMaxBean[] newArray(int size) {
            return new MinMaxBean[size];
        }
    };
}
