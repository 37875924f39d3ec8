/*
 * Carries a single int room id; the no-argument constructor leaves it at 0.
 */
package com.evtevex.utils.bean;

/**
 * 语音视频呼叫,直播，需要传递的参数，实体类
 */
public class RoomBean {
    public int room_id;
    public RoomBean(int room_id){
        this.room_id = room_id;
    }
    public RoomBean(){}
}
