/*
 * Reads and writes one settings object as JSON under a single SP key. Each change reads the whole
 * object, sets its fields and saves all of it, so fields that aren't touched keep their stored
 * values.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;

/**
 * 本地设置（消息提醒开关、注销标记），以 JSON 存在 SP
 */
public class LocalSettingSp {
    private static final String SP_KEY = "sp_key_local_setting";

    public boolean msgAudioNewMessage = true;
    public boolean msgDetailNewMessage = true;
    public boolean msgAudioNewMessageOnline = true;
    public boolean msgVibrationNewMessageOnline = true;
    public boolean writeOff;

    public static LocalSettingSp getLocalSpBean() {
        LocalSettingSp bean = null;
        try {
            // Anything the parse throws is swallowed, and a null result also falls back, so a
            // missing or damaged entry gives a fresh bean with all alerts on and writeOff false.
            bean = JSON.parseObject(SPUtils.getInstance().getString(SP_KEY), LocalSettingSp.class);
        } catch (Exception ignored) {
        }
        return bean == null ? new LocalSettingSp() : bean;
    }

    public static void save(LocalSettingSp bean) {
        // A null bean is stored as an empty string rather than removed.
        SPUtils.getInstance().put(SP_KEY, bean == null ? "" : JSON.toJSONString(bean));
    }

    public static void initDefaultMsgWarning() {
        // Reading first keeps writeOff while the four alert switches go back on.
        LocalSettingSp bean = getLocalSpBean();
        bean.msgAudioNewMessage = true;
        bean.msgDetailNewMessage = true;
        bean.msgAudioNewMessageOnline = true;
        bean.msgVibrationNewMessageOnline = true;
        save(bean);
    }

    public static void saveWriteOff(boolean writeOff) {
        // Reading first keeps the alert switches as they were.
        LocalSettingSp bean = getLocalSpBean();
        bean.writeOff = writeOff;
        save(bean);
    }
}
