/*
 * Static logging helpers that hide IMLog's methods of the same signature and pass each message to
 * L.INSTANCE.m with MC.M_TRTC instead. Each builds one string from the tag, a level marker such as
 * _DEBUG_ or _WARN_, and the message; v and i use distinct markers so their output can be told
 * apart.
 */
package com.tencent.qcloud.meet_tim.uikit.utils;

import com.tencent.imsdk.common.IMLog;
import com.evtevex.utils.constant.MC;
import com.evtevex.utils.util.L;

public class TUIKitLog extends IMLog {

    private static final String PRE = "TUIKit-";


    public static void v(String tag, String msg) {
        L.INSTANCE.m(MC.M_TRTC, tag + "_INFO_v_" + msg);
    }

    public static void d(String tag, String msg) {
        L.INSTANCE.m(MC.M_TRTC, tag + "_DEBUG_" + msg);
    }

    public static void i(String tag, String msg) {
        L.INSTANCE.m(MC.M_TRTC, tag + "_INFO_i_" + msg);
    }

    public static void w(String tag, String msg) {
        L.INSTANCE.m(MC.M_TRTC, tag + "_WARN_" + msg);
    }
    /**
     * e must be non-null, because its message is read directly and appended right after msg with
     * no separator.
     */
    public static void w(String tag,String msg,Throwable e) {
        L.INSTANCE.m(MC.M_TRTC, tag + "_WARN_" + msg+e.getMessage());
    }

    public static void e(String tag, String msg) {
        L.INSTANCE.m(MC.M_TRTC, tag + "_ERROR_" + msg);
    }

    private static String mixTag(String tag) {
        return PRE + tag;
    }
}
