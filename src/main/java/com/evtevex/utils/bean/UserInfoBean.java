/*
 * Models a user profile that moves between three formats: fastjson parses it from JSON in getUser,
 * Gson writes it back in toJson, and Android's Parcel carries it through writeToParcel and the
 * Parcel constructor. It also implements Serializable, so Java serialization needs the elements of
 * the IDNameBean and PhotoBean lists to be serializable as well. Almost every value is kept as a
 * String, so counts, flags and states arrive unparsed and callers must convert them. The two
 * Parcel paths share one rule: they must handle the fields in exactly the same order and with the
 * same types.
 */
package com.evtevex.utils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfoBean implements Parcelable, Serializable {

    public String hold_qmd;
    public String token;
    public String uid;
    public String phone;
    public String u_code;
    public String head_portrait;
    public String nickname;
    public String friends_num;
    public String follow_num;
    public String fol_num;
    public String idcard_auth_state;
    public String realperson_auth_state;
    public String birth;
    public String sex;
    public String age;
    public String personal_signature;
    public String heights;
    public String weights;
    public String emotion_state;
    public String occupation;
    public String annual_income;
    public String province;
    public String area;
    public String city;
    public String is_cohabitation;
    public String personal_style;
    /**
     * When fastjson parses, this list is filled from the key my_label or, if that is absent, from
     * userlabel, so {"userlabel":[...]} still lands here. Gson ignores this fastjson annotation,
     * so toJson writes the key as my_label, which getUser then reads back.
     */
    @JSONField(name = "my_label", alternateNames = {"userlabel"})
    public ArrayList<IDNameBean> my_label;
    /**
     * Same dual-key rule: parsing accepts my_personal_label_info or userInterest, while toJson
     * emits my_personal_label_info.
     */
    @JSONField(name = "my_personal_label_info", alternateNames = {"userInterest"})
    public ArrayList<IDNameBean> my_personal_label_info;
    public ArrayList<PhotoBean> users_photo;
    public String voice_signature;
    public String dynamic_num;
    public String home_info;
    public String riche;
    public String charm;
    public String guard;
    public String gift_list;
    public String imGroupIdentity;
    public String qmd;
    public String invite_code;

    public String my_invite_code;

    public String is_chat;
    /**
     * This field and the other primitives (is_voice_signature, is_like, contribute_level) fall
     * back to false or 0 when the JSON key is missing, whereas the String fields stay null.
     */
    public boolean accost;
    public int is_voice_signature;
    public String signature_time;
    public String follow;
    public String follow_me;
    public String anonymityGift;
    public ArrayList<String> users_dynamic;
    public String is_member;
    public String is_appointment;
    public String hold_avator;
    public String hold_nickname;
    public String up_value;
    public String privilege;
    public String is_member_chat;
    public String tois_member_chat;
    public String open_1v1chatcard;

    public int is_like;

    public String lab_province;
    public String lab_protitle;
    public String online_title;

    public int contribute_level;
    public String face_value;
    public String users_rep;

    /**
     * fastjson matches JSON keys to these public fields by name, and it also honours the alternate
     * names declared on the two label lists. A key that is absent leaves its field at the default.
     */
    public static UserInfoBean getUser(String json) {
        return JSON.parseObject(json, UserInfoBean.class);
    }

    /**
     * Gives fastjson in getUser an empty instance to create before it fills in the fields.
     */
    public UserInfoBean() {

    }

    /**
     * A fresh Gson writes each instance field under its Java name and skips static ones, so
     * CREATOR never appears. By default it also leaves out null fields, so an unset String is
     * missing from the output rather than written as null.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        // Concatenates a subset of the fields. String values are quoted, lists print through
        // ArrayList.toString, and nulls print as null.
        return "UserInfoBean{" +
                "token='" + token + '\'' +
                ", uid='" + uid + '\'' +
                ", phone='" + phone + '\'' +
                ", u_code='" + u_code + '\'' +
                ", head_portrait='" + head_portrait + '\'' +
                ", nickname='" + nickname + '\'' +
                ", friends_num='" + friends_num + '\'' +
                ", follow_num='" + follow_num + '\'' +
                ", fol_num='" + fol_num + '\'' +
                ", idcard_auth_state='" + idcard_auth_state + '\'' +
                ", realperson_auth_state='" + realperson_auth_state + '\'' +
                ", birth='" + birth + '\'' +
                ", sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", personal_signature='" + personal_signature + '\'' +
                ", heights='" + heights + '\'' +
                ", weights='" + weights + '\'' +
                ", emotion_state='" + emotion_state + '\'' +
                ", occupation='" + occupation + '\'' +
                ", annual_income='" + annual_income + '\'' +
                ", province='" + province + '\'' +
                ", area='" + area + '\'' +
                ", city='" + city + '\'' +
                ", is_cohabitation='" + is_cohabitation + '\'' +
                ", personal_style='" + personal_style + '\'' +
                ", my_label=" + my_label +
                ", my_personal_label_info=" + my_personal_label_info +
                ", users_photo=" + users_photo +
                ", voice_signature='" + voice_signature + '\'' +
                ", dynamic_num='" + dynamic_num + '\'' +
                ", home_info='" + home_info + '\'' +
                ", riche='" + riche + '\'' +
                ", charm='" + charm + '\'' +
                ", guard='" + guard + '\'' +
                ", gift_list='" + gift_list + '\'' +
                ", imGroupIdentity='" + imGroupIdentity + '\'' +
                ", qmd='" + qmd + '\'' +
                ", invite_code='" + invite_code + '\'' +
                ", my_invite_code='" + my_invite_code + '\'' +
                ", is_chat='" + is_chat + '\'' +
                ", accost=" + accost +
                ", is_voice_signature=" + is_voice_signature +
                ", signature_time='" + signature_time + '\'' +
                ", follow='" + follow + '\'' +
                ", follow_me='" + follow_me + '\'' +
                ", anonymityGift='" + anonymityGift + '\'' +
                ", users_dynamic=" + users_dynamic +
                ", is_member='" + is_member + '\'' +
                ", is_appointment='" + is_appointment + '\'' +
                ", hold_avator='" + hold_avator + '\'' +
                ", hold_nickname='" + hold_nickname + '\'' +
                ", up_value='" + up_value + '\'' +
                ", privilege='" + privilege + '\'' +
                ", is_member_chat='" + is_member_chat + '\'' +
                ", tois_member_chat='" + tois_member_chat + '\'' +
                ", open_1v1chatcard='" + open_1v1chatcard + '\'' +
                ", face_value='" + face_value + '\'' +
                '}';
    }

    /**
     * Reads values back in the exact order writeToParcel wrote them. A Parcel stores no field
     * names, so adding, removing or moving one read without the matching write shifts every later
     * value into the wrong field. For example, moving the hold_qmd read to the top would make it
     * receive the token string.
     */
    protected UserInfoBean(Parcel in) {
        token = in.readString();
        uid = in.readString();
        phone = in.readString();
        u_code = in.readString();
        head_portrait = in.readString();
        nickname = in.readString();
        friends_num = in.readString();
        follow_num = in.readString();
        fol_num = in.readString();
        idcard_auth_state = in.readString();
        realperson_auth_state = in.readString();
        birth = in.readString();
        sex = in.readString();
        age = in.readString();
        personal_signature = in.readString();
        heights = in.readString();
        weights = in.readString();
        emotion_state = in.readString();
        occupation = in.readString();
        annual_income = in.readString();
        province = in.readString();
        area = in.readString();
        city = in.readString();
        is_cohabitation = in.readString();
        personal_style = in.readString();
        // Each typed list is rebuilt with its element class's CREATOR, and a list that was written
        // as null comes back null, not empty.
        my_label = in.createTypedArrayList(IDNameBean.CREATOR);
        my_personal_label_info = in.createTypedArrayList(IDNameBean.CREATOR);
        users_photo = in.createTypedArrayList(PhotoBean.CREATOR);
        voice_signature = in.readString();
        dynamic_num = in.readString();
        home_info = in.readString();
        riche = in.readString();
        charm = in.readString();
        guard = in.readString();
        gift_list = in.readString();
        imGroupIdentity = in.readString();
        qmd = in.readString();
        invite_code = in.readString();
        my_invite_code = in.readString();
        is_chat = in.readString();
        // accost travels as a single byte, written as 1 or 0, and any non-zero byte reads back as
        // true.
        accost = in.readByte() != 0;
        is_voice_signature = in.readInt();
        signature_time = in.readString();
        follow = in.readString();
        follow_me = in.readString();
        anonymityGift = in.readString();
        users_dynamic = in.createStringArrayList();
        is_member = in.readString();
        is_appointment = in.readString();
        hold_avator = in.readString();
        hold_nickname = in.readString();
        up_value = in.readString();
        privilege = in.readString();
        is_member_chat = in.readString();
        tois_member_chat = in.readString();
        open_1v1chatcard = in.readString();
        is_like = in.readInt();

        lab_province = in.readString();
        lab_protitle = in.readString();
        online_title = in.readString();

        contribute_level = in.readInt();
        face_value = in.readString();
        users_rep = in.readString();
        hold_qmd = in.readString();
    }

    /**
     * Android uses this to rebuild beans from a Parcel and to allocate arrays of them.
     * createFromParcel hands the Parcel straight to the protected constructor.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the bean in the same order the Parcel constructor reads, and flags are not
     * consulted. hold_qmd is written last even though it is declared first, so its read must stay
     * last too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(uid);
        dest.writeString(phone);
        dest.writeString(u_code);
        dest.writeString(head_portrait);
        dest.writeString(nickname);
        dest.writeString(friends_num);
        dest.writeString(follow_num);
        dest.writeString(fol_num);
        dest.writeString(idcard_auth_state);
        dest.writeString(realperson_auth_state);
        dest.writeString(birth);
        dest.writeString(sex);
        dest.writeString(age);
        dest.writeString(personal_signature);
        dest.writeString(heights);
        dest.writeString(weights);
        dest.writeString(emotion_state);
        dest.writeString(occupation);
        dest.writeString(annual_income);
        dest.writeString(province);
        dest.writeString(area);
        dest.writeString(city);
        dest.writeString(is_cohabitation);
        dest.writeString(personal_style);
        // writeTypedList stores a length followed by each element's own parcel data, which matches
        // createTypedArrayList on the read side.
        dest.writeTypedList(my_label);
        dest.writeTypedList(my_personal_label_info);
        dest.writeTypedList(users_photo);
        dest.writeString(voice_signature);
        dest.writeString(dynamic_num);
        dest.writeString(home_info);
        dest.writeString(riche);
        dest.writeString(charm);
        dest.writeString(guard);
        dest.writeString(gift_list);
        dest.writeString(imGroupIdentity);
        dest.writeString(qmd);
        dest.writeString(invite_code);
        dest.writeString(my_invite_code);
        dest.writeString(is_chat);
        dest.writeByte((byte) (accost ? 1 : 0));
        dest.writeInt(is_voice_signature);
        dest.writeString(signature_time);
        dest.writeString(follow);
        dest.writeString(follow_me);
        dest.writeString(anonymityGift);
        // writeStringList pairs with createStringArrayList in the constructor, so users_dynamic
        // must stay a list of Strings.
        dest.writeStringList(users_dynamic);
        dest.writeString(is_member);
        dest.writeString(is_appointment);
        dest.writeString(hold_avator);
        dest.writeString(hold_nickname);
        dest.writeString(up_value);
        dest.writeString(privilege);
        dest.writeString(is_member_chat);
        dest.writeString(tois_member_chat);
        dest.writeString(open_1v1chatcard);
        dest.writeInt(is_like);
        dest.writeString(lab_province);
        dest.writeString(lab_protitle);
        dest.writeString(online_title);

        dest.writeInt(contribute_level);
        dest.writeString(face_value);
        dest.writeString(users_rep);
        dest.writeString(hold_qmd);
    }
}
