/*
 * Maps app-market channel names to integer codes, and falls back to the default channel's code
 * when a name matches no constant.
 */
package com.evtevex.utils.manager;

import com.blankj.utilcode.util.StringUtils;

public enum AppMarketChannelEnum {
    APP_HUAWEI(1, "Huawei"),
    APP_XIAOMI(2, "Xiaomi"),
    APP_OPPO(3, "oppo"),
    APP_VIVO(4, "Vivo"),
    APP_YINGYONGBAO(7, "Myapp"),
    APP_BAIDU(9, "Baidu"),
    APP_360(10, "360"),
    APP_DEFALUT(19, "DEFAULT"),
    APP_SAMSUNG_12(36, "Samsung"),
    ;

    private final int code;
    private final String channelName;

    AppMarketChannelEnum(int code,String channelName) {
        this.code = code;
        this.channelName = channelName;
    }
    /**
     * Scans the constants in order and compares names exactly through StringUtils.equals, so
     * "Xiaomi" gives 2, while "xiaomi" or null gives 19.
     */
    public static int getAppMarketChannelEnumByCode(String name){
        for (AppMarketChannelEnum e : AppMarketChannelEnum.values()) {
            if (StringUtils.equals((e.channelName),name)) {
                return e.code;
            }
        }
        return APP_DEFALUT.code;
    }
}
