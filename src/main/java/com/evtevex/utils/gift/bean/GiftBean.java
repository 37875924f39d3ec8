/*
 * Holds one gift record for display: the gift's name and image, the receiving user's name and
 * avatar, a sort number and a group flag. It keeps them as public fields with matching getters and
 * setters and is Serializable, so the whole object can go through Java serialization.
 */
package com.evtevex.utils.gift.bean;

import java.io.Serializable;

public class GiftBean implements Serializable{
    /**
    GiftName : 凯撒玫瑰
	GiftImage : 礼物图片地址
	userName：给某人
	sortNum 1
	SANGroup 1 0否 1是
	userAvatar 用户头像
     */
    public String giftImage;
    public String giftName;
    /**
     * Follows the SANGroup flag in the note above, where 0 means no and 1 means yes.
     */
    public int group;
    /**
     * Kept as long although the sample value is 1.
     */
    public long sortNum;
    public String userAvatar;
    public String userName;

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGroup() {
        return group;
    }

    public long getSortNum() {
        return sortNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setSortNum(long sortNum) {
        this.sortNum = sortNum;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
