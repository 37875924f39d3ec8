/*
 * Static forwarding methods, none holding state, each passing its arguments to one helper. They
 * end or refresh the quick-mating call screen through QuickMating10Activity's companion, record a
 * screen touch, or share through WechatShareHelper. The URL and image share pairs differ only in
 * the last int passed, 0 in the friend variants and 1 in the moment variants.
 */
package com.galrilix.meet.common;

import com.galrilix.meet.mvvm.view.main.quickmating.QuickMating10Activity;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.util.H5PosterUtil;

import app.startup.ScreenTouchTracker;

import share.WechatShareHelper;

/**
 * 供反射调用的业务方法
 */
public class CommonReflect {

    // 结束通话
    public static void endSpeed10Call(boolean foldAll) {
        QuickMating10Activity.Companion.stopSpeed10(foldAll);
    }

    // 记录最后触摸时间
    public static void recordLastScreenTouched() {
        ScreenTouchTracker.INSTANCE.recordTouch();
    }

    // 刷新回调信息
    public static void refreshCallbackInfo(UserInfoBean userInfoBean) {
        QuickMating10Activity.Companion.refreshCallbackInfo(userInfoBean);
    }

    // 通过微信分享Url给好友
    public static void shareUrlByWechat(String title, String describe, String url){
        WechatShareHelper.getInstance().shareUrl(title, describe, url, 0);
    }

    // 通过微信分享Url到朋友圈
    public static void shareUrlByWechatMoment(String title, String describe, String url){
        WechatShareHelper.getInstance().shareUrl(title, describe, url, 1);
    }

    // 通过微信分享图片给好友
    public static void shareImageByWechat(String userId, String userName){
        // A new poster image is built from userId and userName on each call, then shared.
        WechatShareHelper.getInstance().shareImage(H5PosterUtil.INSTANCE.createH5PosterImage(userId, userName), 0);
    }

    // 通过微信分享图片到朋友圈
    public static void shareImageByWechatMoment(String userId, String userName){
        WechatShareHelper.getInstance().shareImage(H5PosterUtil.INSTANCE.createH5PosterImage(userId, userName), 1);
    }
}
