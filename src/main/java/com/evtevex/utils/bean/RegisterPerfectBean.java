/*
 * Profile details gathered when completing registration, carried between screens as a Parcelable
 * and printable through toString. The outer bean parcels six strings followed by two typed lists.
 * Each list element is parcelled by its own nested class through that class's CREATOR. Write and
 * read order must match field for field at every level, or later fields are read from the wrong
 * bytes.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 注册完善页面时的基本实体类
 */
public class RegisterPerfectBean implements Parcelable {

    public RegisterPerfectBean() {
    }

    /**
     * area : 浙江省杭州市上城区
     * birthday : 2019-12-30
     * province : 浙江省
     * personal_signature : 留给未来的信
     * city : 杭州市
     * jobId:1
     * lovetypeList:{"sex":1,"attributes":"小卡拉米","id":1}
     * Occupation_info:{"name":"老师","id":1}
     */


    public String area;
    public String birthday;
    public String province;
    public String personal_signature;
    public String city;
    public String jobId;
    public List<LovetypeDTO> lovetype;
    /**
     * The sample key uses the same capitalisation, and any name-based mapping depends on this
     * exact spelling.
     */
    public List<OccupationInfoDTO> Occupation_info;


    @Override
    public String toString() {
        // The lists print through their elements' toString, which neither nested class overrides,
        // so each element shows as its class name and hash.
        return "RegisterPerfectBean{" +
                "area='" + area + '\'' +
                ", birthday='" + birthday + '\'' +
                ", province='" + province + '\'' +
                ", personal_signature='" + personal_signature + '\'' +
                ", city='" + city + '\'' +
                ", jobId='" + jobId + '\'' +
                ", lovetype=" + lovetype +
                ", Occupation_info=" + Occupation_info +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.birthday);
        dest.writeString(this.province);
        dest.writeString(this.personal_signature);
        dest.writeString(this.city);
        dest.writeString(this.jobId);
        // A null list is written as a -1 length marker and read back as null by
        // createTypedArrayList, so null survives the round trip rather than becoming an empty
        // list.
        dest.writeTypedList(this.lovetype);
        dest.writeTypedList(this.Occupation_info);
    }

    protected RegisterPerfectBean(Parcel in) {
        this.area = in.readString();
        this.birthday = in.readString();
        this.province = in.readString();
        this.personal_signature = in.readString();
        this.city = in.readString();
        this.jobId = in.readString();
        // Each element is rebuilt through the nested class's CREATOR, which reads its fields in
        // the order that class's writeToParcel wrote them.
        this.lovetype = in.createTypedArrayList(LovetypeDTO.CREATOR);
        this.Occupation_info = in.createTypedArrayList(OccupationInfoDTO.CREATOR);
    }

    public static final Creator<RegisterPerfectBean> CREATOR = new Creator<RegisterPerfectBean>() {
        @Override
        public RegisterPerfectBean createFromParcel(Parcel source) {
            return new RegisterPerfectBean(source);
        }

        @Override
        public RegisterPerfectBean[] newArray(int size) {
            return new RegisterPerfectBean[size];
        }
    };

    /**
     * One preference entry, parcelled as the int sex, the string attributes, then the int id.
     */
    public static class LovetypeDTO implements Parcelable {

        /**
         * sex : 1
         * attributes : 小卡拉米
         * id : 1
         */


        public int sex;
        public String attributes;
        public int id;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.sex);
            dest.writeString(this.attributes);
            dest.writeInt(this.id);
        }

        /**
         * Reads sex, attributes and id in the same order writeToParcel wrote them. Because this is
         * the only constructor declared, the class has no no-argument constructor.
         */
        protected LovetypeDTO(Parcel in) {
            this.sex = in.readInt();
            this.attributes = in.readString();
            this.id = in.readInt();
        }

        public static final Creator<LovetypeDTO> CREATOR = new Creator<LovetypeDTO>() {
            @Override
            public LovetypeDTO createFromParcel(Parcel source) {
                return new LovetypeDTO(source);
            }

            @Override
            public LovetypeDTO[] newArray(int size) {
                return new LovetypeDTO[size];
            }
        };
    }

    /**
     * One occupation entry, parcelled as the string name followed by the int id.
     */
    public static class OccupationInfoDTO implements Parcelable {

        /**
         * name : 老师
         * id : 1
         */

        public String name;
        public int id;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeInt(this.id);
        }

        /**
         * Mirrors writeToParcel exactly: name first, then id.
         */
        protected OccupationInfoDTO(Parcel in) {
            this.name = in.readString();
            this.id = in.readInt();
        }

        public static final Creator<OccupationInfoDTO> CREATOR = new Creator<OccupationInfoDTO>() {
            @Override
            public OccupationInfoDTO createFromParcel(Parcel source) {
                return new OccupationInfoDTO(source);
            }

            @Override
            public OccupationInfoDTO[] newArray(int size) {
                return new OccupationInfoDTO[size];
            }
        };
    }
}
