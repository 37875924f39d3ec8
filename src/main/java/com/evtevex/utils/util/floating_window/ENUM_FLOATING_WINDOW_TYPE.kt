/*
 * Maps each floating-window page to the class name of its activity, with UNKNOWN marking the state
 * where no window exists.
 */
package com.evtevex.utils.util.floating_window

enum class ENUM_FLOATING_WINDOW_TYPE(val pname: String) {

    CALL_AUDIO("com.tencent.liteav.ui.TRTCAudioCallActivity"),//音频通话
    CALL_VIDEO("com.tencent.liteav.ui.TRTCVideoCallActivity"),//视频通话

    //三种速配共用同一个页面
    SPEED_AUDIO("com.galrilix.meet.mvvm.view.main.quickmating.QuickMating10Activity"),//语音速配
    /**
     * The three speed types share one class name, so matching by name cannot tell them apart.
     */
    SPEED_VIDEO("com.galrilix.meet.mvvm.view.main.quickmating.QuickMating10Activity"),//视频速配
    SPEED_VIDEO_10("com.galrilix.meet.mvvm.view.main.quickmating.QuickMating10Activity"),//智能10麦

    UNKNOWN(""),//未知
}
