/*
 * Describes a chat group or guild and carries it between Android components as a Parcelable, while
 * fastjson maps several fields to server key names. writeToParcel and the Parcel constructor
 * handle all 26 string fields in one fixed order. CREATOR calls that constructor to rebuild
 * instances on the receiving side.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class ImGroupBean implements Parcelable {
    /**
     * Required by Parcelable: createFromParcel hands the parcel to the protected constructor, and
     * newArray returns an array of nulls of the requested size.
     */
    public static final Creator<ImGroupBean> CREATOR = new Creator<ImGroupBean>() {
        @Override
        public ImGroupBean createFromParcel(Parcel in) {
            return new ImGroupBean(in);
        }

        @Override
        public ImGroupBean[] newArray(int size) {
            return new ImGroupBean[size];
        }
    };
    /**
     * fastjson writes this field as "im_biaoshi" and, when parsing, accepts either "im_biaoshi" or
     * "gid" as its key.
     */
    @JSONField(name = "im_biaoshi", alternateNames = {"gid"})
    public String gid;

    @JSONField(name = "name")
    public String gName;

    @JSONField(name = "avatar")
    public String gAvatar;

    @JSONField(name = "notice")
    public String gNotice;
    //群成员数
    @JSONField(name = "people_num")
    public String gMembersCount;
    //群成员上限数
    @JSONField(name = "MaxMemberNum")
    public String gMembersMaxCount;

    /**
     * Unannotated fields from here on use their own names as JSON keys. g_id is a separate value
     * from gid, which maps to "im_biaoshi".
     */
    public String g_id;  // 后台群唯一标识
    public String createtime; // 创建时间
    public String updatetime;  // 更新时间
    public String status;
    public String type;
    public String lastChated;
    public String ShutUpAllMember;  // 全体禁言
    public String ApplyJoinOption;  // 群加入方式
    public String prestige_value; // 公会声望
    public String Day_ranking; // 公会每日排行

    public String gLevelCurrent; // 公会当前等级
    public String gLevelNext; // 公会下一级等级
    public String gScoreCurrent; // 公会当前等级积分
    public String gScoreCurrentLevel; // 公会当前等级积分
    /**
     * The JSON key "Weekly_ranking" maps to gWeekContribution and "Overall_ranking" below maps to
     * gTotalContribution, so these keys differ from the field names.
     */
    @JSONField(name = "Weekly_ranking")
    public String gWeekContribution; // 公会当前周贡献
    @JSONField(name = "Overall_ranking")
    public String gTotalContribution; // 公会当前总贡献

    public String ownerId; // 群主id
    public String ownerName; // 群主昵称
    public String ownerBirth; // 群主生日
    public String ownerAvatar; // 群主头像

    /**
     * Leaves every field null for callers or the JSON parser to fill.
     */
    public ImGroupBean() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string in declaration order. The Parcel constructor reads them back
     * in exactly this order, so adding, removing or reordering a field must be mirrored there;
     * otherwise each later value lands in the wrong field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.gid);
        parcel.writeString(this.gName);
        parcel.writeString(this.gAvatar);
        parcel.writeString(this.gNotice);
        parcel.writeString(this.gMembersCount);
        parcel.writeString(this.gMembersMaxCount);
        parcel.writeString(this.g_id);
        parcel.writeString(this.createtime);
        parcel.writeString(this.updatetime);
        parcel.writeString(this.status);
        parcel.writeString(this.type);
        parcel.writeString(this.lastChated);
        parcel.writeString(this.ShutUpAllMember);
        parcel.writeString(this.ApplyJoinOption);
        parcel.writeString(this.prestige_value);
        parcel.writeString(this.Day_ranking);

        parcel.writeString(this.gLevelCurrent);
        parcel.writeString(this.gLevelNext);
        parcel.writeString(this.gScoreCurrent);
        parcel.writeString(this.gScoreCurrentLevel);
        parcel.writeString(this.gWeekContribution);
        parcel.writeString(this.gTotalContribution);

        parcel.writeString(this.ownerId);
        parcel.writeString(this.ownerName);
        parcel.writeString(this.ownerBirth);
        parcel.writeString(this.ownerAvatar);

    }

    /**
     * Reads the 26 strings in the order writeToParcel wrote them. Null fields come back as null,
     * because writeString accepts null and readString returns it.
     */
    protected ImGroupBean(Parcel in) {
        this.gid = in.readString();
        this.gName = in.readString();
        this.gAvatar = in.readString();
        this.gNotice = in.readString();
        this.gMembersCount = in.readString();
        this.gMembersMaxCount = in.readString();
        this.g_id = in.readString();
        this.createtime = in.readString();
        this.updatetime = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        this.lastChated = in.readString();
        this.ShutUpAllMember = in.readString();
        this.ApplyJoinOption = in.readString();
        this.prestige_value = in.readString();
        this.Day_ranking = in.readString();
        this.gLevelCurrent = in.readString();
        this.gLevelNext = in.readString();
        this.gScoreCurrent = in.readString();
        this.gScoreCurrentLevel = in.readString();
        this.gWeekContribution = in.readString();
        this.gTotalContribution = in.readString();
        this.ownerId = in.readString();
        this.ownerName = in.readString();
        this.ownerBirth = in.readString();
        this.ownerAvatar = in.readString();

    }
}
