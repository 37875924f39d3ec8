/*
 * Entry points for three quick-match modes: audio, video and SPEED_VIDEO_10 video. Each opens the
 * match screen only when nothing conflicts. Checks run in order: an ongoing call, a different
 * match type in the floating window, then UserManager.isWomanRealName(). Any failing check stops
 * the flow, with a toast for every check except the last. The mode passed to
 * openQuickMatingActivity is 1 for audio, 2 for video and 3 for speedVideo10.
 */
package com.evtevex.utils.util

import com.evtevex.utils.manager.IMManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.Commom.toast
import com.evtevex.utils.util.floating_window.ENUM_FLOATING_WINDOW_TYPE
import com.evtevex.utils.util.floating_window.FloatingWindowManager

/**
 *@describe 通用跳转
 */
object CommonSkip {

    /**
     * 速配 语音
     */
    fun speedAudio() {
        // A call in progress takes priority over every floating-window state.
        if(IMManager.isCalling()){
            "当前在通话中".toast()
            return
        }
        // An active video or SPEED_VIDEO_10 match blocks an audio match.
        if(FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO){
            "视频速配中".toast()
            return
        }
        if(FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10){
            "心动速配中".toast()
            return
        }

        // A false result returns here without a toast.
        if (!UserManager.isWomanRealName()) {
            return
        }

        RouterManager.openQuickMatingActivity(false, 1)
    }

    /**
     * 速配 视频
     */
    fun speedVideo() {
        if(IMManager.isCalling()){
            "当前在通话中".toast()
            return
        }
        // An active audio match or SPEED_VIDEO_10 match blocks a video match.
        if(FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO){
            "语音速配中".toast()
            return
        }
        if(FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO_10){
            "心动速配中".toast()
            return
        }
        if (!UserManager.isWomanRealName()) {
            return
        }
        RouterManager.openQuickMatingActivity(false, 2)
    }

    /**
     * 速配 视频
     */
    fun speedVideo10() {
        if(IMManager.isCalling()){
            "当前在通话中".toast()
            return
        }
        // An active audio or video match blocks this mode.
        if(FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_AUDIO){
            "语音速配中".toast()
            return
        }
        if(FloatingWindowManager.getInstance().typeFloating == ENUM_FLOATING_WINDOW_TYPE.SPEED_VIDEO){
            "视频速配中".toast()
            return
        }
        if (!UserManager.isWomanRealName()) {
            return
        }
        RouterManager.openQuickMatingActivity(false, 3)
    }
}
