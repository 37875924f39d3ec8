package com.evtevex.utils.bean;

/**
 * The state fields are strings, so compare them with "0", "1" and so on. openAudio and openVideo
 * are not in the sample payload and default to false.
 */
public class HomeFaceBean {


    /**
     * is_face : 1
     * video : lv_0_20191226175100.mp4
     * passVideo : lv_0_20191226175100.mp4
     * idcard_auth_state : 0
     * realperson_auth_state : 0
     * pass_exp : 0
     * voice_signature : 0
     */

    public String is_face; // 0：没有视频 1 已有视频
    public String video;  //默认视频地址
    public String passVideo; //认证视频地址 为空的时候没视频。
    public String idcard_auth_state;  //上传身份证信息状态
    public String realperson_auth_state; // 真人视频审核成功状态 0：未审核 1：审核中 2：审核成功 3：审核失败 4：改变视频回调审核中 5：视频为空
    public String pass_exp;
    public String voice_signature;
    public boolean openAudio;
    public boolean openVideo;


}
