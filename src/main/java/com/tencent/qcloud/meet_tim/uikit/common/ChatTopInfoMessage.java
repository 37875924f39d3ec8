/*
 * Carries both chat partners' basic details (uid, name, a requestOver flag and a UserInfoBean) and
 * can be passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same four values in the same order, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.tencent.qcloud.meet_tim.uikit.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtevex.utils.bean.UserInfoBean;

import java.io.Serializable;

/**
 * 两个聊天的基本信息
 */
public class ChatTopInfoMessage extends ChatCustomMessageBase implements Serializable, Parcelable {


    public String uid;//从这产生的信息
    public String name;//信息的姓名
    public boolean requestOver;//请求结果核实完毕
    public UserInfoBean mUserInfoBean;

    public ChatTopInfoMessage() {
    }

    public void initMessageType() {
        messageType = "1";
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uid);
        parcel.writeString(name);
        // The boolean is stored as a byte, 1 for true and 0 for false, to match the readByte() !=
        // 0 check in the Parcel constructor.
        parcel.writeByte((byte) (requestOver ? 1 : 0));
        parcel.writeParcelable(mUserInfoBean, i);
    }

    public static final Creator<ChatTopInfoMessage> CREATOR = new Creator<ChatTopInfoMessage>() {
        @Override
        public ChatTopInfoMessage createFromParcel(Parcel in) {
            return new ChatTopInfoMessage(in);
        }

        @Override
        public ChatTopInfoMessage[] newArray(int size) {
            return new ChatTopInfoMessage[size];
        }
    };

    protected ChatTopInfoMessage(Parcel in) {
        // Unlike the empty constructor, this sets messageType to "1" directly, because
        // writeToParcel does not write messageType.
        super("1");
        uid = in.readString();
        name = in.readString();
        requestOver = in.readByte() != 0;
        // Passes UserInfoBean's class loader so that the nested Parcelable's class can be resolved
        // while it is read back.
        mUserInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
    }
}
