/*
 * Keeps a per-user log of app lifecycle events in shared preferences, as one JSON string under
 * "sp_key_common_cupid". Each save method reads the whole stored bean, appends one CupidTime with
 * its type code and a time in seconds, then writes the whole bean back. Each call therefore sees
 * only what earlier saves stored. The getters read the same string, filter by uid and type, and
 * return the latest time, or 0 when none matches. Nothing in this class removes entries, so the
 * stored list grows with every event.
 */
package com.evtevex.utils.bean;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.evtevex.utils.time.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SpCupidBean {
    /**
     * 1最近登陆,
     * 2最近打开app,3最近打开activity
     * 11最近登出
     * 22最近关闭app
     */
    public ArrayList<CupidTime> mCupidTime;

    /**
     * Serialises this bean with its public list and logs the JSON before returning it.
     */
    public String toJson() {
        String jsonString = JSON.toJSONString(this);
        LogUtils.d("cupid:: " + jsonString);
        return jsonString;
    }

    /**
     * Gives null when nothing usable is stored, such as an absent key read as an empty string;
     * every caller in this class replaces null with a fresh bean.
     */
    public static SpCupidBean getCupidBean() {
        return JSON.parseObject(SPUtils.getInstance().getString("sp_key_common_cupid"), SpCupidBean.class);
    }

    /**
     * A null bean is stored as an empty string, which getCupidBean then reads back as null.
     */
    public static void save(SpCupidBean bean) {
        String json = "";
        if (bean != null) {
            json = bean.toJson();
        }
        SPUtils.getInstance().put("sp_key_common_cupid", json);
    }

    public static void saveLogin(String uid) {
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        // Stores whole seconds, so 1700000000123 ms becomes 1700000000.
        mCupidTime.add(new CupidTime("1", uid, System.currentTimeMillis() / 1000));
        save(cupidBean);
    }

    public static void saveLogout(String uid) {
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        // Type "11" is written, but none of the getters in this class reads types "11" or "22".
        mCupidTime.add(new CupidTime("11", uid, System.currentTimeMillis() / 1000));
        save(cupidBean);
    }

    public static void saveOpenApp(String uid) {
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        // Type "2" is counted both by getLastOpenAppTime and by getLastLoginOrOpenAppTime.
        mCupidTime.add(new CupidTime("2", uid, System.currentTimeMillis() / 1000));
        save(cupidBean);
    }

    public static void saveCloseApp(String uid) {
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        mCupidTime.add(new CupidTime("22", uid, System.currentTimeMillis() / 1000));
        save(cupidBean);
    }

    public static void saveToForegroundActivity(String uid) {
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        // Type "3" is read only by getLastForegroundTime.
        mCupidTime.add(new CupidTime("3", uid, System.currentTimeMillis() / 1000));
        save(cupidBean);
    }

    /**
     * 时间戳是秒
     *
     * @return
     */
    public static long getLastLoginOrOpenAppTime(String uid) {
        // A null or empty uid returns 0 before the preferences are read.
        if (StringUtils.isEmpty(uid)) {
            return 0;
        }
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        List<Long> list = new ArrayList<>();
        for (CupidTime time : mCupidTime) {
            // Null records and records for other uids are skipped, while types "1" and "2" both
            // count. For uid u with records (1,u,100), (2,u,250), (3,u,300) and (1,v,400), the
            // result is 250.
            if (time != null && uid.equals(time.uid) && ("1".equals(time.type) || "2".equals(time.type))) {

                list.add(time.time);

            }
        }
        // Collections.max throws on an empty list, so this check must come before it.
        if (list.size() < 1) {
            return 0;
        }
        return Collections.max(list);
    }

    /**
     * 今日是否打开过
     * 时间戳是秒
     *
     * @return
     */
    public static boolean todayOpen(String uid) {
        // Turns the seconds back into milliseconds for DateUtils; a uid with no matching record
        // passes 0 here.
        if (DateUtils.isToday(DateUtils.getMillon(getLastLoginOrOpenAppTime(uid) * 1000), "yyyy-MM-dd HH:mm")) {
            return true;
        }
        return false;
    }

    /**
     * 时间戳是秒
     *
     * @return
     */
    public static long getLastForegroundTime(String uid) {
        if (StringUtils.isEmpty(uid)) {
            return 0;
        }
        // Starts from the login-or-open time, so a user with no type "3" record still gets that
        // time back.
        long timeStamp = getLastLoginOrOpenAppTime(uid);
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        List<Long> list = new ArrayList<>();
        for (CupidTime time : mCupidTime) {

            if (time != null && uid.equals(time.uid) && "3".equals(time.type)) {

                list.add(time.time);
            }
        }
        if (list.size() < 1) {
            return timeStamp;
        }
        // Takes the later of the newest type "3" stamp and the login-or-open stamp; with the
        // example above that is max(300, 250) = 300.
        return Math.max(Collections.max(list), timeStamp);
    }

    public static long getLastOpenAppTime(String uid) {
        if (StringUtils.isEmpty(uid)) {
            return 0;
        }
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        List<Long> list = new ArrayList<>();
        for (CupidTime time : mCupidTime) {
            // Only type "2" entries count here, so for the example above this returns 250.
            if (time != null && uid.equals(time.uid) && "2".equals(time.type)) {

                list.add(time.time);
            }
        }
        if (list.size() < 1) {
            return 0;
        }
        return Collections.max(list);
    }

    public static long getLastLoginTime(String uid) {
        if (StringUtils.isEmpty(uid)) {
            return 0;
        }
        SpCupidBean cupidBean = getCupidBean();
        if (cupidBean == null) {
            cupidBean = new SpCupidBean();
        }
        ArrayList<CupidTime> mCupidTime = cupidBean.mCupidTime;
        if (mCupidTime == null) {
            mCupidTime = new ArrayList<>();
            cupidBean.mCupidTime = mCupidTime;
        }
        List<Long> list = new ArrayList<>();
        for (CupidTime time : mCupidTime) {
            // Only type "1" entries count, so the example above returns 100 for u, because the
            // later 400 belongs to v.
            if (time != null && uid.equals(time.uid) && "1".equals(time.type)) {

                list.add(time.time);
            }
        }
        if (list.size() < 1) {
            return 0;
        }
        return Collections.max(list);
    }

    /**
     * One event record: a type code string, the uid, and a time in seconds.
     */
    public static class CupidTime {
        public String type;
        public String uid;
        public long time;

        public CupidTime(String type, String uid, long time) {
            this.type = type;
            this.uid = uid;
            this.time = time;
        }

        /**
         * Gives JSON parsing a no-argument constructor that can then fill the public fields.
         */
        public CupidTime() {
        }
    }
}
