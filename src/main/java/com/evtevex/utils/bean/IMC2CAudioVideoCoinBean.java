/*
 * Holds per-call pricing and call-permission data for a one-to-one chat. fastjson maps the four
 * cost fields to differently named JSON keys; for example, audioCoin is read from and written as
 * "gold_coin2". Every field is public and mutable. The parser or callers fill everything except
 * what the two-argument constructor sets.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 视频和语音扣费情况
 */

public class IMC2CAudioVideoCoinBean {
    //语音消耗金币
    @JSONField(name = "gold_coin2")
    public String audioCoin;
    //语音消耗亲密度
    @JSONField(name = "integra2")
    public String audioIntegral;
    //视频消耗金币
    @JSONField(name = "gold_coin3")
    public String videoCoin;
    //视频消耗亲密度
    @JSONField(name = "integra3")
    public String videoIntegral;

    /**
     * Sets only the audio and video coin costs. The integral fields and every other string stay
     * null, and isvip stays 0.
     */
    public IMC2CAudioVideoCoinBean(String audioCoin, String videoCoin) {
        this.audioCoin = audioCoin;
        this.videoCoin = videoCoin;
    }

    public IMC2CAudioVideoCoinBean() {
    }

    public String is_f;

    public String is_intimacy;

    /**
     * 亲密度标题
     */
    public String is_intimacy_title;

    public int isvip;

    /**
     * 对方状态
     */
    public String to_uid_status;

    /**
     * 分润
     */
    public String profit;
    public String consumption;  // 消耗
    public String is_enough;
    public String getnodisturb;//免打扰设置
    public String is_call_able; //是否可呼叫
    public String is_call_able_title; //是否可呼叫说明
    public String is_voice_m; //是否可语音聊天
    public String is_video_m; //是否可视频聊天
    public String voice_switch; //语音开关
    public String video_switch; //视频开关
    public String call_conunt;
    public String vipconunt;
    public String form_goldcoin;
    public String form_integral_score;
}
