/*
 * Two static helpers: one compares dotted version strings, and the other flags custom IM messages
 * that should not raise a notification.
 */
package com.tencent.qcloud.meet_tim.uikit.utils;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;

public class TUIKitUtils {
    public static int compareVersion(String version1, String version2) {
        // If either argument is null the versions count as equal and 0 is returned.
        if (version1 == null || version2 == null) {
            return 0;
        }
        String[] versionArr1 = version1.split("\\.");
        String[] versionArr2 = version2.split("\\.");
        int minLen = Math.min(versionArr1.length, versionArr2.length);
        int diff = 0;
        for (int i = 0; i < minLen; i++) {
            // Segments are compared by length first, so numeric parts order correctly without
            // parsing: "9" vs "10" gives 1 - 2 = -1. Segments of equal length are then compared
            // lexicographically, which matches numeric order for digit strings.
            diff = versionArr1[i].length() - versionArr2[i].length();
            if (diff != 0) {
                break;
            }
            diff = versionArr1[i].compareTo(versionArr2[i]);
            if (diff != 0) {
                break;
            }
        }
        // When every shared segment matches, the version with more segments is larger: "1.2" vs
        // "1.2.0" gives 2 - 3 = -1. Only the sign of the result matters.
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
        return diff;
    }

    // 忽略一些定制消息，比如"正在输入中"状态
    public static boolean ignoreNotification(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage == null) {
            return false;
        }

        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem == null) {
            return false;
        }

        byte[] data = customElem.getData();
        if (data == null) {
            return false;
        }

        // Only messages that have a custom element with non-null data reach this check.
        // Typing-status payloads and messages that MessageInfoUtil reports as online-ignored
        // return true.
        if (MessageInfoUtil.isTyping(data) || MessageInfoUtil.isOnlineIgnored(v2TIMMessage)) {
            return true;
        }

        return false;
    }
}
