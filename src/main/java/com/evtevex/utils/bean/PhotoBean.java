/*
 * Album photo record that travels between screens as a Parcelable. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them. A new field must be added at the same
 * position in both methods.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册集实体类
 */
public class PhotoBean implements Parcelable {
    /**
     * Six fields cross a Parcel, currentPosition included.
     */
    public String id;
    public String uid;
    public String img;
    public String url;

    /**
     * 0/3正在审核，1显示，2不显示
     */
    public String examine;

    /**
     * 当前位置，传递时有用到
     */
    public int currentPosition;

    /**
     * 拼接图片地址
     * imgHeadUrl+img;
     * @return
     */
    public String imgUrl(){
        // String concatenation turns a null img into the literal text "null" after the prefix.
        return InitBean.resourcePrefix()+img;
    }

    public PhotoBean(){}
    public PhotoBean(String img){
        this.img = img;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.img);
        dest.writeString(this.url);
        dest.writeString(this.examine);
        // currentPosition goes last as an int, matching the final readInt in the Parcel
        // constructor.
        dest.writeInt(this.currentPosition);
    }

    protected PhotoBean(android.os.Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.img = in.readString();
        this.url = in.readString();
        this.examine = in.readString();
        this.currentPosition = in.readInt();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected constructor, so the read
     * order lives in one place.
     */
    public static final Parcelable.Creator<PhotoBean> CREATOR = new Parcelable.Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(android.os.Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };
}
