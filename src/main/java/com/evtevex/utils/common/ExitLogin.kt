/*
 * Ends the process or the signed-in session. exitLogin wipes saved user data and the upload token,
 * closes the chat-room socket and IM, then either finishes every activity or opens the login
 * route.
 */
package com.evtevex.utils.common

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.qcloud.meet_tim.TIMHelperJava
import com.evtevex.utils.bean.LocalSpBean
import com.evtevex.utils.common.uploadfile.WcsUpLoadFileManager
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.SpKeyConfig
import com.evtevex.utils.net.ApiURL
import com.evtevex.utils.net.websocket.JWebSocketHelper

/**
 * 退出app
 */
object ExitLogin {
    /**
     * Ends the whole process with status 0.
     */
    fun exitApp() {
        System.exit(0)//正常退出App
    }

    /**
     * 退出登录
     */
    fun exitLogin(entity: String) {
        SpKeyConfig.putRecordDueTime(0L)
        SPUtils.getInstance().put("sp_key_first_login", "")
        SPUtils.getInstance().put("user", "")
        SPUtils.getInstance().put("sp_key_common_me_auth_show_date", "")
        WcsUpLoadFileManager.getInstance().clearUpLoadToken()
        LocalSpBean.clear()
        //断开聊天室
        JWebSocketHelper.disconnect()
        //断开IM
        try {
            // 利用反射
            val method = TIMHelperJava::class.java.getMethod("logout")
            // Static call with a null receiver; any failure is swallowed so logout goes on.
            method.invoke(null)
        } catch (e: Exception) {
        }
        // On a release server whose IM app id is not the release SDK id, everything closes and the
        // login screen is skipped.
        if (AppConstants.serverType() == AppConstants.ServeType.RELEASE.pname) {
            if (ApiURL.tenImAppId != ApiURL.sdKAppIdRelease) {
                ActivityUtils.finishAllActivities()
                return
            }
        }
        ARouter.getInstance().build("/YFFS/LoginActivity").withString("entity", entity)
                .navigation()
    }
}
