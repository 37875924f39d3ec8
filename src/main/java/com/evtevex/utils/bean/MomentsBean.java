package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/**
 * 动态（Dynamic/getIndex、detailsDynamic 等）；mItemType 为 1 时是列表里的占位/横幅项
 */
public class MomentsBean implements Parcelable, MultiItemEntity {
    public String id;
    public String uid;
    public String title;
    public ArrayList<String> image;
    public int v_width;
    public int v_height;
    public String createtime;
    public String see_num;
    public String comment_num;
    public String fabulous_num;
    public String is_fabulous;
    public String follow;
    public String follow_me;
    public String is_member;
    public String accosted;
    public String online_title;
    public String review;
    public UserInfoBean reply_fromId;
    @JSONField(serialize = false, deserialize = false)
    public int mItemType;

    public MomentsBean() {
    }

    public MomentsBean(int itemType) {
        this.mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }

    protected MomentsBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        title = in.readString();
        image = in.createStringArrayList();
        v_width = in.readInt();
        v_height = in.readInt();
        createtime = in.readString();
        see_num = in.readString();
        comment_num = in.readString();
        fabulous_num = in.readString();
        is_fabulous = in.readString();
        follow = in.readString();
        follow_me = in.readString();
        is_member = in.readString();
        accosted = in.readString();
        online_title = in.readString();
        review = in.readString();
        reply_fromId = in.readParcelable(UserInfoBean.class.getClassLoader());
        mItemType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(title);
        dest.writeStringList(image);
        dest.writeInt(v_width);
        dest.writeInt(v_height);
        dest.writeString(createtime);
        dest.writeString(see_num);
        dest.writeString(comment_num);
        dest.writeString(fabulous_num);
        dest.writeString(is_fabulous);
        dest.writeString(follow);
        dest.writeString(follow_me);
        dest.writeString(is_member);
        dest.writeString(accosted);
        dest.writeString(online_title);
        dest.writeString(review);
        dest.writeParcelable(reply_fromId, flags);
        dest.writeInt(mItemType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MomentsBean> CREATOR = new Creator<MomentsBean>() {
        @Override
        public MomentsBean createFromParcel(Parcel in) {
            return new MomentsBean(in);
        }

        @Override
        public MomentsBean[] newArray(int size) {
            return new MomentsBean[size];
        }
    };
}
