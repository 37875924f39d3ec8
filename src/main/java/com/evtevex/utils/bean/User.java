/*
 * Holds a user's profile and account settings and moves them in two ways. fastjson converts
 * between JSON text and the object through getUser and toJson, and the Parcelable methods carry it
 * between Android components. writeToParcel and the Parcel constructor walk the same fields in
 * declaration order: users_configure_grade parcels three UserConfigureGradeType entries and
 * jargonBean parcels a TemplateBean. Fields inherited from UserLogin stay out of the Parcel path,
 * since neither method hands the parcel to the supertype, while fastjson can include inherited
 * public fields and getters.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

public class User extends UserLogin implements Parcelable {

    /**
     * Almost every value is a String even when it is a count, flag or amount, so callers parse as
     * needed; is_openid and off are the only ints.
     */
    public String u_code;
    public String nickname;
    public String phone;
    public String is_noble;//贵族标记  1=是贵族 0=非贵族
    public String head_portrait;
    public String head_portrait_real_face; //真人头像
    public String sex;//1=男 2=女
    public String birthday;//生日
    public String age;//年龄
    public String province;//地区
    public String city;
    public String occupation;//职业
    public String heights;
    public String weights;
    public String friends_num;//关注数
    public String follow_num;
    public String fol_num;//粉丝数
    public String buddy_count;//好友数
    public String goldcoin;//金币数量
    public String integral_score;//星币数量
    public String integral_tomoney;//星币兑换金币规则
    public String level;
    public String charm_level;
    public String contribute_level;
    public String messg;
    public String ans;
    public String is_white;
    public String is_member;//1为包月用户，0不是
    public String member_name;//包月圈子名单里面是否显示用户
    public String endtimer;//包月会员到期时间
    public String approve;//是否认证主播
    public String is_task;
    public String gold_money;//提现的金额
    public String look_count;//访客数量
    public String realperson_auth_state;//真人认证状态
    public String idcard_auth_state;//实名认证状态
    public String visitore_count;
    /**
     * Nested object parcelled with writeParcelable; a null here survives the round trip as null.
     */
    public UserConfigureGrade users_configure_grade;

    public String isDefaultAvatar;


    /**
     * No-arg constructor through which fastjson can create an instance before setting fields in
     * getUser.
     */
    public User() {

    }

    /**
     * Field names match JSON keys; unknown keys are ignored and absent ones keep null or 0.
     */
    public static User getUser(String json) {
        return JSON.parseObject(json, User.class);
    }


    public String p_code;
    public String invite_code;
    public String my_invite_code;
    public int is_openid;
    public String is_cz;
    public String service_wechat;
    public String service_qq;
    public String meiyankey;
    public String is_screenshot;
    public int off;


    /**
     * Parcelled as a nested TemplateBean and may be null, like users_configure_grade.
     */
    public TemplateBean jargonBean;
    public String is_member_chat;
    //0:普通用户  1:黑名单 2:白名单
    public String audit_state;

    //是否打包了 0:否 1:是
    public String is_pack;

    public String is_exclusive_task;
    public String nodisturb;

    public String comtask;
    public String newtask;
    public String newpay;


    /**
     * Serializes public fields and getters, inherited ones included; with fastjson defaults, null
     * fields are left out of the output.
     */
    @Override
    public String toJson() {
        return JSON.toJSONString(this);
    }

    // Parcelable部分

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order: strings by writeString, the two ints by writeInt and
        // the two nested objects by writeParcelable. The Parcel constructor must read exactly this
        // sequence; dropping the isDefaultAvatar write, for example, would put p_code's value into
        // isDefaultAvatar and shift every read after it.
        dest.writeString(this.u_code);
        dest.writeString(this.nickname);
        dest.writeString(this.phone);
        dest.writeString(this.is_noble);
        dest.writeString(this.head_portrait);
        dest.writeString(this.head_portrait_real_face);
        dest.writeString(this.sex);
        dest.writeString(this.birthday);
        dest.writeString(this.age);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.occupation);
        dest.writeString(this.heights);
        dest.writeString(this.weights);
        dest.writeString(this.friends_num);
        dest.writeString(this.follow_num);
        dest.writeString(this.fol_num);
        dest.writeString(this.buddy_count);
        dest.writeString(this.goldcoin);
        dest.writeString(this.integral_score);
        dest.writeString(this.integral_tomoney);
        dest.writeString(this.level);
        dest.writeString(this.charm_level);
        dest.writeString(this.contribute_level);
        dest.writeString(this.messg);
        dest.writeString(this.ans);
        dest.writeString(this.is_white);
        dest.writeString(this.is_member);
        dest.writeString(this.member_name);
        dest.writeString(this.endtimer);
        dest.writeString(this.approve);
        dest.writeString(this.is_task);
        dest.writeString(this.gold_money);
        dest.writeString(this.look_count);
        dest.writeString(this.realperson_auth_state);
        dest.writeString(this.idcard_auth_state);
        dest.writeString(this.visitore_count);
        // flags is forwarded so the nested object writes under the same context.
        dest.writeParcelable(this.users_configure_grade, flags);
        dest.writeString(this.isDefaultAvatar);
        dest.writeString(this.p_code);
        dest.writeString(this.invite_code);
        dest.writeString(this.my_invite_code);
        // int slot; the reader must use readInt at this same position, as it does for off.
        dest.writeInt(this.is_openid);
        dest.writeString(this.is_cz);
        dest.writeString(this.service_wechat);
        dest.writeString(this.service_qq);
        dest.writeString(this.meiyankey);
        dest.writeString(this.is_screenshot);
        dest.writeInt(this.off);
        dest.writeParcelable(this.jargonBean, flags);
        dest.writeString(this.is_member_chat);
        dest.writeString(this.audit_state);
        dest.writeString(this.is_pack);
        dest.writeString(this.is_exclusive_task);
        dest.writeString(this.nodisturb);
        dest.writeString(this.comtask);
        dest.writeString(this.newtask);
        dest.writeString(this.newpay);
    }

    /**
     * Reverses writeToParcel slot by slot; CREATOR calls it.
     */
    protected User(Parcel in) {
        this.u_code = in.readString();
        this.nickname = in.readString();
        this.phone = in.readString();
        this.is_noble = in.readString();
        this.head_portrait = in.readString();
        this.head_portrait_real_face = in.readString();
        this.sex = in.readString();
        this.birthday = in.readString();
        this.age = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.occupation = in.readString();
        this.heights = in.readString();
        this.weights = in.readString();
        this.friends_num = in.readString();
        this.follow_num = in.readString();
        this.fol_num = in.readString();
        this.buddy_count = in.readString();
        this.goldcoin = in.readString();
        this.integral_score = in.readString();
        this.integral_tomoney = in.readString();
        this.level = in.readString();
        this.charm_level = in.readString();
        this.contribute_level = in.readString();
        this.messg = in.readString();
        this.ans = in.readString();
        this.is_white = in.readString();
        this.is_member = in.readString();
        this.member_name = in.readString();
        this.endtimer = in.readString();
        this.approve = in.readString();
        this.is_task = in.readString();
        this.gold_money = in.readString();
        this.look_count = in.readString();
        this.realperson_auth_state = in.readString();
        this.idcard_auth_state = in.readString();
        this.visitore_count = in.readString();
        // Passing the nested type's class loader lets Android load that class and find its CREATOR
        // while reading.
        this.users_configure_grade = in.readParcelable(UserConfigureGrade.class.getClassLoader());
        this.isDefaultAvatar = in.readString();
        this.p_code = in.readString();
        this.invite_code = in.readString();
        this.my_invite_code = in.readString();
        this.is_openid = in.readInt();
        this.is_cz = in.readString();
        this.service_wechat = in.readString();
        this.service_qq = in.readString();
        this.meiyankey = in.readString();
        this.is_screenshot = in.readString();
        this.off = in.readInt();
        this.jargonBean = in.readParcelable(TemplateBean.class.getClassLoader());
        this.is_member_chat = in.readString();
        this.audit_state = in.readString();
        this.is_pack = in.readString();
        this.is_exclusive_task = in.readString();
        this.nodisturb = in.readString();
        this.comtask = in.readString();
        this.newtask = in.readString();
        this.newpay = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written, including by the nested objects.
        return 0;
    }

    /**
     * Android reads this public static final field by name when unparcelling a User, so its name
     * and modifiers must stay.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };


    /**
     * gold_coin : 0
     * types : 1
     * status : 0
     * gold_coin_jifen : 0
     */

    public static class UserConfigureGradeType implements Parcelable {
        /**
         * Four strings parcelled in the order gold_coin, types, status, gold_coin_jifen; the
         * Parcel constructor reads them back in that order.
         */
        public String gold_coin;
        public String types;
        public String status;
        public String gold_coin_jifen;

        /**
         * Lets instances be built outside the Parcel path, such as by fastjson while parsing a
         * User.
         */
        public UserConfigureGradeType() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.gold_coin);
            dest.writeString(this.types);
            dest.writeString(this.status);
            dest.writeString(this.gold_coin_jifen);
        }

        /**
         * Reads in the same four-slot order writeToParcel uses.
         */
        protected UserConfigureGradeType(Parcel in) {
            this.gold_coin = in.readString();
            this.types = in.readString();
            this.status = in.readString();
            this.gold_coin_jifen = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by reflection when UserConfigureGrade reads each of its three slots.
         */
        public static final Creator<UserConfigureGradeType> CREATOR = new Creator<UserConfigureGradeType>() {
            @Override
            public UserConfigureGradeType createFromParcel(Parcel source) {
                return new UserConfigureGradeType(source);
            }

            @Override
            public UserConfigureGradeType[] newArray(int size) {
                return new UserConfigureGradeType[size];
            }
        };
    }

    /**
     * Groups three UserConfigureGradeType entries; each slot may be null and comes back null after
     * a Parcel round trip.
     */
    public static class UserConfigureGrade implements Parcelable {
        public UserConfigureGradeType types1;
        public UserConfigureGradeType types2;
        public UserConfigureGradeType types3;

        public UserConfigureGrade() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The three writes match the three reads in the constructor, types1 first.
            dest.writeParcelable(this.types1, flags);
            dest.writeParcelable(this.types2, flags);
            dest.writeParcelable(this.types3, flags);
        }

        protected UserConfigureGrade(Parcel in) {
            // The element class loader lets readParcelable locate UserConfigureGradeType's
            // CREATOR.
            this.types1 = in.readParcelable(UserConfigureGradeType.class.getClassLoader());
            this.types2 = in.readParcelable(UserConfigureGradeType.class.getClassLoader());
            this.types3 = in.readParcelable(UserConfigureGradeType.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by reflection when User's constructor reads users_configure_grade.
         */
        public static final Creator<UserConfigureGrade> CREATOR = new Creator<UserConfigureGrade>() {
            @Override
            public UserConfigureGrade createFromParcel(Parcel source) {
                return new UserConfigureGrade(source);
            }

            @Override
            public UserConfigureGrade[] newArray(int size) {
                return new UserConfigureGrade[size];
            }
        };
    }
}
