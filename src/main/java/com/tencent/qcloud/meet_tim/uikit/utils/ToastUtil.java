/*
 * Shows a message as a short or a long toast through utilcode's ToastUtils.
 */
package com.tencent.qcloud.meet_tim.uikit.utils;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void toastShortMessage(String message) {
        ToastUtils.showShort(message);
    }

    public static void toastLongMessage(String message) {
        ToastUtils.showLong(message);
    }
}
