/*
 * Call record row for a multi-type list. Besides the call fields with their getters and setters,
 * it carries an item type that the list adapter reads through getItemType to choose the row
 * layout.
 */
package com.evtevex.utils.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CallRecordBean implements MultiItemEntity {
    /**
     * actionType : 对方取消
     * type : forward  转发   refuse  拒绝
     * call_type : voice 语音 video 视频
     */

    public String actionType;
    public String from_uid;
    public String to_uid;
    public String type;
    public String call_type;
    public String price_num;
    public String room_id;
    public String createtime;
    public String nickname;
    public String head_portrait;

    /**
     * Not part of the call data; the one-argument constructor sets it, and otherwise it stays 0.
     */
    public int mItemType;


    public String getActionType() {
        return actionType;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public String getType() {
        return type;
    }

    public String getCall_type() {
        return call_type;
    }

    public String getPrice_num() {
        return price_num;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCall_type(String call_type) {
        this.call_type = call_type;
    }

    public void setPrice_num(String price_num) {
        this.price_num = price_num;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    /**
     * The multi-item adapter from com.chad.library reads this value to pick the view type for this
     * row.
     */
    @Override
    public int getItemType() {
        return mItemType;
    }

    public CallRecordBean(int mItemType) {
        this.mItemType = mItemType;
    }
    /**
     * Leaves mItemType at 0, so beans built through this constructor all share view type 0 until
     * mItemType is set.
     */
    public CallRecordBean() {

    }
}
