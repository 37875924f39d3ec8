/*
 * Logging wrappers that forward to IMLog after putting TUIKitDemo- in front of every tag;
 * DemoLog.d("Chat", m) logs under the tag TUIKitDemo-Chat.
 */
package com.tencent.qcloud.meet_tim.utils;

import com.tencent.imsdk.common.IMLog;

public class DemoLog extends IMLog {

    private static final String PRE = "TUIKitDemo-";


    public static void v(String tag, String msg) {
        // IMLog is named explicitly, because an unqualified call would resolve to this class's own
        // hiding method and recurse.
        IMLog.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        IMLog.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        IMLog.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        IMLog.w(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        IMLog.e(mixTag(tag), msg);
    }

    private static String mixTag(String tag) {
        return PRE + tag;
    }
}
