/*
 * Debounces clicks separately for each service type, keeping each type's last click time in one
 * static map that all callers share.
 */
package com.tencent.qcloud.meet_tim.utils;

import java.util.HashMap;

public class ClickUtils {
    private static HashMap<Integer, Long> sLastClickTimeMap = new HashMap<>();
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * Clearing resets every type, so the next click of each type counts as valid.
     */
    public static void clear(){
        sLastClickTimeMap.clear();
    }
    private static Long getLastClickTime(int type) {
        Long time = sLastClickTimeMap.get(type);
        // A type that has never been clicked reads as 0, so its first click is always valid.
        return time == null ? 0 : time;
    }

    /**
     * 按钮点击时间处理，2000ms内只支持有效点击一次
     *
     * @param serviceType 多类型混合检测，不同服务id区分
     * @return true 快速重复点击，false 有效点击
     */
    public static boolean isFastClick(int serviceType) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - getLastClickTime(serviceType)) < MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is stored even for a rejected click, so steady tapping keeps the lockout going:
        // clicks at 0, 1500 and 3000 ms come out valid, fast, fast.
        sLastClickTimeMap.put(serviceType, curClickTime);
        return flag;
    }
}
