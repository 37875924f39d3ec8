/*
 * Speed-up state: a title, a description, a count, the last user's id, name and avatar, and the
 * speedCode noted on that field.
 */
package com.evtevex.utils.bean;

public class SpeedBean {
    public String title;
    public String describe;
    public int count;
    public String lastTimeUid;
    public String lastTimeName;
    public String lastTimeAvatar;
    /**
     * 0 未加速过
     * 1 加速中
     * 2 已加过速
     */
    public int speedCode;


    @Override
    public String toString() {
        // Builds a log string of all seven fields, with the strings single-quoted and the ints
        // bare.
        return "SpeedBean{" +
                "title='" + title + '\'' +
                ", describe='" + describe + '\'' +
                ", count=" + count +
                ", lastTimeUid='" + lastTimeUid + '\'' +
                ", lastTimeName='" + lastTimeName + '\'' +
                ", lastTimeAvatar='" + lastTimeAvatar + '\'' +
                ", speedCode=" + speedCode +
                '}';
    }
}
