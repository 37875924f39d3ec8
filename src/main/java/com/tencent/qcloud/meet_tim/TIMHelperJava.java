/*
 * Static entry points that forward chat, gift, call and logout requests to the TIMHelper singleton
 * or to TUIKitImpl, plus one file-caching helper.
 */
package com.tencent.qcloud.meet_tim;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.FileUtils;
import com.tencent.qcloud.meet_tim.uikit.TUIKitImpl;
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitConstants;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.gift.bean.GiftCategoryEntity;
import com.evtevex.utils.inter.IUIKitCallBack;
import com.evtevex.utils.inter.SuccessInter;
import com.evtevex.utils.util.FProcessUtil;

public class TIMHelperJava {

    /**
     * 打开聊天
     */
    public static void openChat(UserInfoBean userInfoBean) {
        TIMHelper.INSTANCE.toChatC2C(userInfoBean, null);
    }

    public static void accostC2C(UserInfoBean userInfoBean, SuccessInter successInter) {
        TIMHelper.INSTANCE.accostC2C(userInfoBean, successInter);
    }

    /**
     * 发送送礼物的消息
     */
    public static void sendGift(String receiver, GiftCategoryEntity.GiftEntity giftItem, IUIKitCallBack iUIKitCallBack) {
        // A blank receiver or a missing gift returns without sending, and the callback is not
        // called.
        if (StringUtils.isTrimEmpty(receiver) ||
                giftItem == null) {
            return;
        }
        // Only the gift's id and count are sent, not the whole entity.
        TIMHelper.INSTANCE.sendGiftMessage(receiver, iUIKitCallBack, giftItem.getId(), giftItem.getNum());
    }

    /**
     * 发起视频通话
     */
    public static void chatVideo(String userId) {
        // The call is started from the current top activity, and the fixed "0" argument and the
        // speed type state are passed through unchanged.
        TUIKitImpl.requestAVCoinJustVideo(FProcessUtil.INSTANCE.getTopActivity(), userId, "0",
                AppConstants.SPEED_TYPE.NORMAL_CALL_VIDEO.getState());
    }


    /**
     * 发起语音通话
     */
    public static void chatAudio(String userId) {
        TUIKitImpl.requestAVCoinJustAudio(FProcessUtil.INSTANCE.getTopActivity(), userId, "0",
                AppConstants.SPEED_TYPE.NORMAL_CALL_AUDIO.getState());
    }

    public static void logout() {
        TIMHelper.INSTANCE.logout();
    }

    public static void cacheImgPathToUrlPath(String imgUrlPath, String imgPath) {
        // Copies the local image at imgPath to the cache path that TUIKitConstants derives from
        // imgUrlPath.
        FileUtils.copy(imgPath, TUIKitConstants.cachePathByImgUrlEncode(imgUrlPath));
    }
}
