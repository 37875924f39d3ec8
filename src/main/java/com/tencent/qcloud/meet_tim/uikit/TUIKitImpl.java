/*
 * Static entry point around the IM SDK. init stores the context and config, initializes the SDK
 * and registers one message listener. login and logout forward SDK results to an optional
 * callback. SDK connection events and new messages fan out to the registered IMEventListener list.
 * A new message first goes to TUIKit.consumeSystemMsg and, when not consumed, to the C2C chat
 * manager and then the listeners. The request methods fetch audio/video coin data for a user and
 * pass the resulting bean to a dialog.
 */
package com.tencent.qcloud.meet_tim.uikit;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.evtevex.utils.bean.IMC2CAudioVideoCoinBean;
import com.evtevex.utils.inter.IUIKitCallBack;
import com.evtevex.utils.manager.UserManager;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.qcloud.meet_tim.uikit.base.IMEventListener;
import com.tencent.qcloud.meet_tim.uikit.common.DialogUtils_IM;
import com.tencent.qcloud.meet_tim.uikit.common.IMCommonUtil;
import com.tencent.qcloud.meet_tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

public class TUIKitImpl {

    private static final String TAG = "TUIKit";

    private static Context sAppContext;
    /**
     * Stays null until init sets it; getConfigs fills it lazily otherwise.
     */
    private static TUIKitConfigs sConfigs;
    /**
     * Mutated by add and remove; every dispatch loop iterates over a copy.
     */
    private static final List<IMEventListener> sIMEventListeners = new ArrayList<>();

    /**
     * A single shared instance lets unInit remove exactly the listener that init added.
     */
    private static final V2TIMAdvancedMsgListener sMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Messages consumed as system messages stop here and reach neither the chat manager
            // nor any listener.
            if (TUIKit.consumeSystemMsg(msg)) {
                return;
            }
            C2CChatManagerKit.getInstance().onRecvNewMessage(msg);
            // Iterating a copy lets a listener add or remove listeners inside its callback without
            // a ConcurrentModificationException.
            for (IMEventListener listener : new ArrayList<>(sIMEventListeners)) {
                listener.onNewMessage(msg);
            }
        }
    };

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        TUIKitLog.i(TAG, "init tuikit version");
        sAppContext = context.getApplicationContext();
        sConfigs = configs;
        // The SDK gets a default V2TIMSDKConfig. Connect failure is reported as onDisconnected and
        // being kicked offline as onForceOffline.
        V2TIMManager.getInstance().initSDK(sAppContext, sdkAppId, new V2TIMSDKConfig(), new V2TIMSDKListener() {
            @Override
            public void onConnectSuccess() {
                for (IMEventListener listener : new ArrayList<>(sIMEventListeners)) {
                    listener.onConnected();
                }
            }

            @Override
            public void onConnectFailed(int code, String error) {
                for (IMEventListener listener : new ArrayList<>(sIMEventListeners)) {
                    listener.onDisconnected(code, error);
                }
            }

            @Override
            public void onKickedOffline() {
                for (IMEventListener listener : new ArrayList<>(sIMEventListeners)) {
                    listener.onForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                for (IMEventListener listener : new ArrayList<>(sIMEventListeners)) {
                    listener.onUserSigExpired();
                }
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(sMsgListener);
    }

    public static void unInit() {
        // Detaching the listener stops message dispatch before the chat manager is torn down.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(sMsgListener);
        C2CChatManagerKit.getInstance().destroyChat();
    }

    public static void login(String userId, String userSig, final IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    // Success passes no data; an error passes TAG as the first argument along with
                    // the SDK code and description.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(TAG, code, desc);
                }
            }
        });
    }

    public static void logout(final IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(TAG, code, desc);
                }
            }
        });
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        // Covers both init not having run and init given a null config.
        if (sConfigs == null) {
            sConfigs = TUIKitConfigs.getConfigs();
        }
        return sConfigs;
    }

    public static void addIMEventListener(IMEventListener listener) {
        // Null and duplicate listeners are ignored, so each registered listener is notified once
        // per event.
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }

    public static void removeIMEventListener(IMEventListener listener) {
        // Passing null clears every listener, not just one.
        if (listener == null) {
            sIMEventListeners.clear();
        } else {
            sIMEventListeners.remove(listener);
        }
    }

    private static boolean canCall(IMC2CAudioVideoCoinBean bean) {
        // Calling is blocked only for a female user whose bean has is_call_able equal to "1";
        // every other combination allows it.
        return !(UserManager.INSTANCE.isFemale() && "1".equals(bean.is_call_able));
    }

    private static void requestAVCoin(String id, boolean video, AVCoinResult result) {
        // The video flag is sent as "1" or "0". A bean result reaches the callback, a string other
        // than "999" is shown as a toast, "999" is dropped silently, and any other result is
        // ignored.
        IMCommonUtil.INSTANCE.requestAudioVideoCoin(id, video ? "1" : "0", any -> {
            if (any instanceof IMC2CAudioVideoCoinBean) {
                result.onResult((IMC2CAudioVideoCoinBean) any);
            } else if (any instanceof String && !"999".equals(any)) {
                ToastUtils.showShort((String) any);
            }
        });
    }

    public static void requestAVCoinJustVideo(Activity activity, String id, String page, int speedType) {
        // Each switch counts as on unless its value is exactly "0". The boolean passed next is
        // whether the bean's consumption equals the current user id.
        requestAVCoin(id, true, bean -> DialogUtils_IM.INSTANCE.justVideo(id, !"0".equals(bean.video_switch),
                UserManager.INSTANCE.getUserId().equals(bean.consumption), String.valueOf(bean.is_video_m), bean.getnodisturb, page, speedType));
    }

    public static void requestAVCoinJustAudio(Activity activity, String id, String page, int speedType) {
        requestAVCoin(id, false, bean -> DialogUtils_IM.INSTANCE.justAudio(id, !"0".equals(bean.voice_switch),
                UserManager.INSTANCE.getUserId().equals(bean.consumption), String.valueOf(bean.is_voice_m), bean.getnodisturb, page, speedType));
    }

    public static void requestAndShowVideoAudioDialog(String id, String page) {
        // Requests with the video flag set, then shows the combined dialog over the top activity.
        // The dialog receives both coin and integral values, both switches, the consumption check
        // and canCall's verdict.
        requestAVCoin(id, true, bean -> DialogUtils_IM.INSTANCE.showVideoOrVoiceCall(getTopContext(), id,
                bean.videoCoin, bean.audioCoin, bean.videoIntegral, bean.audioIntegral,
                !"0".equals(bean.video_switch), !"0".equals(bean.voice_switch),
                UserManager.INSTANCE.getUserId().equals(bean.consumption), String.valueOf(bean.is_voice_m), String.valueOf(bean.is_video_m),
                bean.getnodisturb, canCall(bean), bean.is_call_able_title, page));
    }

    private static Context getTopContext() {
        // Falls back to the application context when no activity is on top.
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        return activity != null ? activity : sAppContext;
    }

    /**
     * Receives only successful bean results from requestAVCoin.
     */
    private interface AVCoinResult {
        void onResult(IMC2CAudioVideoCoinBean bean);
    }
}
