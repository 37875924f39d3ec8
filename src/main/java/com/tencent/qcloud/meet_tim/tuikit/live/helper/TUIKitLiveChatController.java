/*
 * Starts an outgoing one-to-one call to a single user through the call activities. Type 2 selects
 * video and any other type selects audio.
 */
package com.tencent.qcloud.meet_tim.tuikit.live.helper;

import com.evtevex.utils.model.ENUM_CALL_COIN_ENOUGH;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.ui.TRTCAudioCallActivity;
import com.tencent.liteav.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.meet_tim.tuikit.live.TUIKitLive;

import java.util.ArrayList;
import java.util.List;

public class TUIKitLiveChatController {

    public static void startC2CCall(int type, String userId, ENUM_CALL_COIN_ENOUGH coinEnough, String enoughToast, int speedType) {
        // The callee is wrapped in a one-element UserModel list because the start methods take a
        // list.
        UserModel userModel = new UserModel();
        userModel.userId = userId;
        List<UserModel> models = new ArrayList<>();
        models.add(userModel);
        if (type == 2) {
            // Uses TUIKitLive's stored application context, which is null if TUIKitLive.init has
            // not run.
            TRTCVideoCallActivity.startCallSomeoneIsAutoAnswer(TUIKitLive.getAppContext(), models, coinEnough, enoughToast, speedType);
        } else {
            TRTCAudioCallActivity.startCallSomeoneIsAutoAnswer(TUIKitLive.getAppContext(), models, coinEnough, enoughToast, speedType);
        }
    }
}
