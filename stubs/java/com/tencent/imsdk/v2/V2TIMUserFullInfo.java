// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMUserFullInfo.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMUserFullInfo {

    public static final int V2TIM_GENDER_UNKNOWN = 0;
    public static final int V2TIM_GENDER_MALE = 1;
    public static final int V2TIM_GENDER_FEMALE = 2;

    private String userID;
    private String nickName;
    private String faceUrl;
    private String selfSignature;
    private int gender;
    private long birthday;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() {
        return userID;
    }

    void setUserID(String userID) {
        this.userID = userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNickname() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public void setSelfSignature(String selfSignature) {
        this.selfSignature = selfSignature;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) {
        this.customInfo.clear();
        if (customInfo != null) {
            this.customInfo.putAll(customInfo);
        }
    }

    void update(V2TIMUserFullInfo info) {
        if (info.nickName != null) nickName = info.nickName;
        if (info.faceUrl != null) faceUrl = info.faceUrl;
        if (info.selfSignature != null) selfSignature = info.selfSignature;
        if (info.gender != 0) gender = info.gender;
        if (info.birthday != 0) birthday = info.birthday;
        customInfo.putAll(info.customInfo);
    }
}
