package com.tencent.qcloud.meet_tim.uikit;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.MessageBaseElement;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMManagerImpl;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.meet_tim.uikit.base.IMEventListener;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomAudioMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomGiftMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomImageMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomMessageBase;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomVideoMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatPassThroughMessage;
import com.tencent.qcloud.meet_tim.uikit.common.IMCommonUtil;
import com.tencent.qcloud.meet_tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitConstants;
import com.evtevex.utils.bean.CoinDialogBean;
import com.evtevex.utils.bean.IMC2CCheckCoinBean;
import com.evtevex.utils.bean.IMC2CCoinAndMsgTypeBean;
import com.evtevex.utils.bean.ImBean;
import com.evtevex.utils.bean.ImQmInfo;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.bean.MonthCardInfo;
import com.evtevex.utils.bean.OneKeySayBean;
import com.evtevex.utils.bean.RechargeGuide;
import com.evtevex.utils.bean.RegisterPerfectBean;
import com.evtevex.utils.bean.SignInBean;
import com.evtevex.utils.bean.VideoPriceBean;
import com.evtevex.utils.constant.MC;
import com.evtevex.utils.constant.RxBusTags;
import com.evtevex.utils.dialog.DialogCommon;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.gift.bean.DownloadCallbackAdapter;
import com.evtevex.utils.inter.AnyListener2;
import com.evtevex.utils.inter.IUIKitCallBack;
import com.evtevex.utils.inter.ListListener;
import com.evtevex.utils.listener.ModelListener;
import com.evtevex.utils.manager.IMManager;
import com.evtevex.utils.manager.LogManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.net.websocket.JWebSocketHelper;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class TUIKit {

    public static final boolean CHECK_SEND_ABLE = true;
    public static final boolean CHECK_HIDE_GROUP = true;

    public static void removeIMEventListener(IMEventListener listener) {
        TUIKitImpl.removeIMEventListener(listener);
    }

    public static void addIMEventListener(IMEventListener listener) {
        TUIKitImpl.addIMEventListener(listener);
    }

    /**
     * 初始化TUIKit
     *
     * @param context    应用程序的上下文
     * @param sdkAppId   IM 的 sdkAppId
     * @param configs    TUIKit的相关配置项
     */
    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        TUIKitImpl.init(context, sdkAppId, configs);
    }

    /**
     * TUIKit反初始化
     */
    public static void unInit() {
        TUIKitImpl.unInit();
    }

    /**
     * 登录IM
     *
     * @param userId     登录用户id
     * @param userSig    用户身份凭证
     * @param iuiKitCallBack   登录回调
     */
    public static void login(String userId, String userSig, final IUIKitCallBack iuiKitCallBack) {
        TUIKitImpl.login(userId, userSig, iuiKitCallBack);
    }

    /**
     * 登出IM
     *
     * @param iuiKitCallBack 登出回调
     */
    public static void logout(final IUIKitCallBack iuiKitCallBack) {
        TUIKitImpl.logout(iuiKitCallBack);
    }

    public static Context getAppContext() {
        return TUIKitImpl.getAppContext();
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitImpl.getConfigs();
    }


    public static boolean isTopUserInfoMsg(V2TIMMessage v2TIMMessage) {
        return isFileMessage(v2TIMMessage, "1");
    }

    public static IMC2CCheckCoinBean getMsgCoinOrIntegral(V2TIMMessage v2TIMMessage) {
        try {
            // The coin bean stored in cloudCustomData wins; the custom element scan below runs
            // only when that data is missing, unparsable or has no coinBean.
            IMC2CCoinAndMsgTypeBean msgCloudCustomData = getMsgCloudCustomData(v2TIMMessage);
            if (msgCloudCustomData != null && msgCloudCustomData.coinBean != null) {
                return msgCloudCustomData.coinBean;
            }
            Message timMessage = v2TIMMessage.getMessage();
            List<MessageBaseElement> messageBaseElements = timMessage.getMessageBaseElements();
            for (MessageBaseElement messageElem : messageBaseElements) {
                if (messageElem instanceof CustomElement) {
                    CustomElement cElement = (CustomElement) messageElem;
                    String description = cElement.getDescription();
                    if (description != null) {
                        // Only a custom element whose description is exactly this marker is parsed
                        // as coin data; the first such element found is returned.
                        if (description.equals("IM_BEAN_CONSUMPTION_BEAN")) {
                            return JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), IMC2CCheckCoinBean.class);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }


    /**
     * 按第一个消息元素设置消息类型到 cloudCustomData
     *
     * @param timMessage
     * @return boolean
     */
    public static boolean setMsgType2(V2TIMMessage timMessage) {
        // Only the first message element decides the type; later elements are never inspected.
        try {
            if (timMessage == null || timMessage.getMessage() == null) {
                return false;
            }
            IMC2CCoinAndMsgTypeBean imC2CCoinAndMsgTypeBean = new IMC2CCoinAndMsgTypeBean();
            List<MessageBaseElement> messageBaseElements2 = timMessage.getMessage().getMessageBaseElements();
            if (messageBaseElements2.size() <= 0 || messageBaseElements2.get(0) == null) {
                return false;
            }
            MessageBaseElement messageBaseElement = messageBaseElements2.get(0);
            int msgType = messageBaseElement.getElementType();
            // Element type 2 is the custom element; its JSON messageType is remapped to local type
            // codes, and any non-custom element keeps its own SDK type number.
            if (msgType == 2) {//自定义消息
                try {
                    CustomElement cElement = (CustomElement) messageBaseElement;
                    String nullToEmpty = EncodeUtils.urlDecode(new String(cElement.getData()));
                    L.INSTANCE.d("消息列表-解析:::::::::::测试::::" + nullToEmpty);
                    ChatCustomMessageBase chatCustomMessageBase = JSON.parseObject(nullToEmpty, ChatCustomMessageBase.class);
                    String custMsgType = chatCustomMessageBase.messageType;//自定义消息，自定义的类型
                    // A null messageType makes this switch throw, which the inner catch turns into
                    // a false return with cloudCustomData untouched.
                    switch (custMsgType) {
                        case "1":
                        case "2":
                        case "4":
                            msgType = 13;
                            break;
                        case "3": {//礼物
                            ChatCustomGiftMessage chatCustomGiftMessage = JSON.parseObject(nullToEmpty, ChatCustomGiftMessage.class);
                            // For gifts, sub-type "2" maps to 12, "3" to 11, and every other
                            // sub-type falls back to the plain custom code 2.
                            if ("2".equals(chatCustomGiftMessage.type)) {
                                msgType = 12;
                            } else if ("3".equals(chatCustomGiftMessage.type)) {
                                msgType = 11;
                            } else {
                                msgType = 2;
                            }
                            break;
                        }
                        case "5":
                            msgType = 15;
                            break;
                        case "7"://语音
                            msgType = 17;
                            break;
                        default:
                            msgType = 2;
                            break;
                    }
                } catch (Exception e) {
                    return false;
                }
            }
            // This replaces the whole cloudCustomData with a fresh bean, so any coinBean,
            // xj_msg_id or template id already stored there is lost.
            imC2CCoinAndMsgTypeBean.imMsgType = new ImBean("" + msgType);
            timMessage.setCloudCustomData(new Gson().toJson(imC2CCoinAndMsgTypeBean));
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Example: netId null at millis 1700000000000 for user 42 gives "1700000000000_42_0"; two
     * calls in the same millisecond with the same netId produce the same id.
     */
    public static String generateMsgId(String netId) {
        if (netId == null) {
            netId = "0";
        }
        return System.currentTimeMillis() + "_" + UserManager.INSTANCE.getUserId() + "_" + netId;
    }

    public static void sendLocalMsg(V2TIMMessage v2TIMMessage, String recPerson, V2TIMValueCallback<V2TIMMessage> v2TIMMessageV2TIMValueCallback) {
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, recPerson, UserManager.INSTANCE.getUserId(), v2TIMMessageV2TIMValueCallback);

    }

    public static String sendSystemMsgC2C(V2TIMMessage v2TIMMessage, String recPerson, V2TIMValueCallback<V2TIMMessage> callBack) {
        // The message is sent as a C2C message with no group, default priority 0 and
        // onlineUserOnly false; the returned string is the id the SDK assigns before sending
        // completes.
        return V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, recPerson, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(code, desc);
                }
            }

            @Override
            public void onProgress(int progress) {
                L.INSTANCE.d("IM_SEND_ONPROGRESS:" + progress);
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                LogUtils.vTag("TIMHelper", "sendMessage onSuccess:" + message.getMsgID());
                if (callBack != null) {
                    callBack.onSuccess(message);
                }
            }
        });
    }

    public static void setMsgCoinOrIntegral(V2TIMMessage v2TIMMessage, IMC2CCheckCoinBean imC2CCheckCoinBean) {
        // A null bean leaves the message unchanged.
        if (imC2CCheckCoinBean == null) return;
        IMC2CCoinAndMsgTypeBean imC2CCoinAndMsgTypeBean;
        String cloudCustomData = v2TIMMessage.getCloudCustomData();
        // Existing cloudCustomData is parsed and merged so other fields survive; if it is not
        // valid JSON the method returns without writing anything rather than overwriting it.
        if (StringUtils.isTrimEmpty(cloudCustomData)) {
            imC2CCoinAndMsgTypeBean = new IMC2CCoinAndMsgTypeBean();
        } else {
            try {
                imC2CCoinAndMsgTypeBean = new Gson().fromJson(EncodeUtils.urlDecode(cloudCustomData), IMC2CCoinAndMsgTypeBean.class);
            } catch (Exception ignored) {
                return;
            }
        }
        imC2CCoinAndMsgTypeBean.coinBean = imC2CCheckCoinBean;
        v2TIMMessage.setCloudCustomData(new Gson().toJson(imC2CCoinAndMsgTypeBean));
    }

    public static IMC2CCoinAndMsgTypeBean getMsgCloudCustomData(V2TIMMessage v2TIMMessage) {
        try {
            String cloudCustomData = v2TIMMessage.getCloudCustomData();
            if (!StringUtils.isTrimEmpty(cloudCustomData)) {
                return new Gson().fromJson(EncodeUtils.urlDecode(cloudCustomData), IMC2CCoinAndMsgTypeBean.class);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike setMsgCoinOrIntegral, a parse failure here returns false, and a JSON "null" result is
     * replaced by a new bean instead of throwing.
     */
    public static boolean setTemplateId(V2TIMMessage v2TIMMessage,String templateMsgId) {
        try {
            String cloudCustomData = v2TIMMessage.getCloudCustomData();
            IMC2CCoinAndMsgTypeBean imC2CCoinAndMsgTypeBean = null;
            if (!StringUtils.isTrimEmpty(cloudCustomData)) {
                imC2CCoinAndMsgTypeBean = new Gson().fromJson(EncodeUtils.urlDecode(cloudCustomData), IMC2CCoinAndMsgTypeBean.class);
            }
            if (imC2CCoinAndMsgTypeBean == null) {
                imC2CCoinAndMsgTypeBean = new IMC2CCoinAndMsgTypeBean();
            }
            // templateMsgId lives inside imMsgType, so an empty ImBean is created when the stored
            // data has no type yet.
            if (imC2CCoinAndMsgTypeBean.imMsgType == null) {
                imC2CCoinAndMsgTypeBean.imMsgType=new ImBean();
            }
            imC2CCoinAndMsgTypeBean.imMsgType.templateMsgId=templateMsgId;
            v2TIMMessage.setCloudCustomData(new Gson().toJson(imC2CCoinAndMsgTypeBean));
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }


    public static void unInitSdk() {
        V2TIMManagerImpl.getInstance().unInitSDK();
    }

    /**
     * 处理系统消息
     *
     * @param v2TIMMessage
     */
    public static boolean consumeSystemMsg(V2TIMMessage v2TIMMessage) {
        ChatPassThroughMessage transparentMsg = MessageInfoUtil.isTransparentMsg(v2TIMMessage);
        if (transparentMsg == null) return false;
        if (transparentMsg.event_type == null) {
            return true;
        }

        switch (transparentMsg.event_type) {
            case "im_call_over": {//通话结束
                List<String> uidList = transparentMsg.uidList;
                // The call is finished only when exactly one other participant remains after
                // removing the current user; zero or several other uids do nothing.
                if (uidList != null) {
                    List<String> disUids = new ArrayList<>();
                    for (String s : uidList) {
                        if (!StringUtils.equals(s, UserManager.INSTANCE.getUserId())) {
                            disUids.add(s);
                        }
                    }
                    if (disUids.size() == 1) {
                        String disUid = disUids.get(0);
                        IMManager.INSTANCE.finishImCall(disUid, transparentMsg.room_id, true);
                    }
                }
                break;
            }
            case "users_lh":
                String uid = transparentMsg.uid;
                LiveEventBus.get("event_close_im_page").post(uid);
                IMManager.INSTANCE.finishImCall(uid, "", true);
                RxBusTags.INSTANCE.closeHomePageByUid(uid);
                RxBusTags.INSTANCE.delItemByUid(uid);
                break;
            case "im_call_video_black":
                long timestamp1 = v2TIMMessage.getTimestamp();
                L.INSTANCE.m(MC.M_IM, "切断自己的视频源：发送时间：" + timestamp1);
                // Server timestamps are in seconds, so current millis are divided by 1000; a
                // video-black event older or newer than 4 seconds is dropped so a stale event
                // replayed from history cannot cut the live video source.
                if (Math.abs((System.currentTimeMillis() / 1000) - timestamp1) > 4) {
                    break;
                }
                IMManager.INSTANCE.overVideoSource();
                break;
            case "im_change_money":
                String message = transparentMsg.event_msg;
                String imToken = transparentMsg.content;
                if (!StringUtils.isTrimEmpty(message)) {
                    RxBus.get().post("tag_change_money", new VideoPriceBean(message,imToken));
                }
                break;
            case "user_pay": {
                String payplatNo = EncodeUtils.urlDecode(transparentMsg.payplat_no);
                String status = EncodeUtils.urlDecode(transparentMsg.status);
                // Only these two payment channel keys are stored; any other payplat_no is ignored.
                // A non-numeric status makes Integer.parseInt throw, and that exception is not
                // caught here.
                if (payplatNo.equals("C60e6bcabbd136")) {
                    SPUtils.getInstance().put("C60e6bcabbd136", Integer.parseInt(status));
                } else if (payplatNo.equals("C60b1b7d79e1da")) {
                    SPUtils.getInstance().put("C60b1b7d79e1da", Integer.parseInt(status));
                }
                break;
            }
            case "card": {
                String type = EncodeUtils.urlDecode(transparentMsg.month_type);
                MonthCardInfo cardInfo = new MonthCardInfo();
                cardInfo.month_type = type;
                cardInfo.content = EncodeUtils.urlDecode(transparentMsg.content);
                // Empty coin fields are skipped so the MonthCardInfo keeps its own defaults for
                // them.
                if (!StringUtils.isTrimEmpty(transparentMsg.coin1))
                    cardInfo.coin1 = EncodeUtils.urlDecode(transparentMsg.coin1);
                if (!StringUtils.isTrimEmpty(transparentMsg.coin2))
                    cardInfo.coin2 = EncodeUtils.urlDecode(transparentMsg.coin2);
                if (!StringUtils.isTrimEmpty(transparentMsg.coin3))
                    cardInfo.coin3 = EncodeUtils.urlDecode(transparentMsg.coin3);
                if (!StringUtils.isTrimEmpty(transparentMsg.coin))
                    cardInfo.coin = EncodeUtils.urlDecode(transparentMsg.coin);
                if (!StringUtils.isTrimEmpty(transparentMsg.id))
                    cardInfo.id = EncodeUtils.urlDecode(transparentMsg.id);
                //月卡推送

                CoinDialogBean dialogBean = new CoinDialogBean(2);
                dialogBean.cardInfo = cardInfo;
                DialogUtils.addCoinBean(dialogBean);
                break;
            }
            case "app_check_version":
                JWebSocketHelper.INSTANCE.checkVersion();
                break;
            case "cupid":
                DialogUtils.addCoinBean(new CoinDialogBean(14));
                break;
            case "dialog_img":
                CoinDialogBean dialogBean = new CoinDialogBean(102);
                dialogBean.imgUrl = transparentMsg.imgUrl;
                dialogBean.imgJumpLink = transparentMsg.imgJumpLink;
                DialogUtils.addCoinBean(dialogBean);
                break;
            case "15":
                //每日签到
                long timestamp = v2TIMMessage.getTimestamp();
                L.INSTANCE.m(MC.M_IM, "每日签到：发送时间：" + timestamp);
                // The timestamp is in seconds and h0_2.h is given milliseconds; the sign-in dialog
                // is only queued when h0_2.h accepts that time, otherwise the event is ignored.
                if (!TimeUtils.isToday(timestamp * 1000)) break;
                try {
                    List<SignInBean> signInBeans = new Gson().fromJson(transparentMsg.sign, new TypeToken<List<SignInBean>>() {
                    }.getType());
                    if (signInBeans != null && signInBeans.size() > 0) {
                        CoinDialogBean dialogBean1 = new CoinDialogBean(4);
                        dialogBean1.signInBeanList = signInBeans;
                        DialogUtils.addCoinBean(dialogBean1);
                    }
                } catch (Exception ignored) {
                }
                break;
            case "16":
                //完善资料
                try {
                    RegisterPerfectBean registerPerfectBean = new Gson().fromJson(transparentMsg.data, RegisterPerfectBean.class);
                    CoinDialogBean dialogBean1 = new CoinDialogBean(8);
                    dialogBean1.registerPerfectBean = registerPerfectBean;
                    DialogUtils.addCoinBean(dialogBean1);
                } catch (Exception ignored) {
                }
                break;
            case "one_key_say":
                try {
                    OneKeySayBean oneKeySayBean = new Gson().fromJson(transparentMsg.data, OneKeySayBean.class);
                    CoinDialogBean dialogBean1 = new CoinDialogBean(5);
                    dialogBean1.oneKeySayBean = oneKeySayBean;
                    DialogUtils.addCoinBean(dialogBean1);
                } catch (Exception ignored) {
                }
                break;
            case "quick_gift":
                String hisUid = transparentMsg.to_uid;
                // The gift is sent asynchronously once the recipient's profile loads; the nickname
                // is needed for the outgoing tip, and a missing profile shows a failure toast
                // instead.
                IMCommonUtil.INSTANCE.userInfo(hisUid, object -> {
                    if (object != null) {
                        V2TIMUserFullInfo fullInfo = (V2TIMUserFullInfo) object;
                        String nickName = fullInfo.getNickName();
                        TUIKitTips.sendGiftFast_ToRealName(hisUid, nickName, transparentMsg.gift_id,
                                transparentMsg.gift_name, transparentMsg.giftUrl, transparentMsg.giftUrlSVGA, new V2TIMValueCallback<V2TIMMessage>() {
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                                        // The sent gift is fed back into the chat manager as if
                                        // received, so an open chat shows it immediately.
                                        C2CChatManagerKit.getInstance().onRecvNewMessage(v2TIMMessage);
                                    }

                                    @Override
                                    public void onError(int i, String s) {

                                    }
                                });
                    } else {
                        ToastUtils.showShort("发送失败");
                    }
                });
                break;
            case "insufficient_coins"://余额不足，请充值
                JWebSocketHelper.INSTANCE.showRechargeDialog(transparentMsg.id1, transparentMsg.id2);
                break;
            case "server_pull_log"://服务器拉取日志
                LogManager.INSTANCE.uploadLocalLogToServer();
                break;
            case "recharge_guide": {//充值指引
                try {
                    RechargeGuide recharge = new Gson().fromJson(transparentMsg.data, RechargeGuide.class);
                    CoinDialogBean dialogBean1 = new CoinDialogBean();
                    dialogBean1.dialogType = 15;
                    dialogBean1.rechargeGuide = recharge;
                    // recharge_type 1 opens the payment screen directly; the break leaves the try
                    // block, so the dialog bean is not queued in that case.
                    if (transparentMsg.recharge_type == 1) {//直接打开此支付方式支付界面
                        DialogCommon.INSTANCE.setRecharge(recharge);
                        RxBusTags.INSTANCE.rechargeResult("2");
                        break;
                    }
                    DialogUtils.addCoinBean(dialogBean1);
                } catch (Exception ignored) {
                }
                break;
            }
            case "hold_type"://守护
                String type = EncodeUtils.urlDecode(transparentMsg.hold_type);
                String to_uid = EncodeUtils.urlDecode(transparentMsg.to_uid);
                // The dialog is posted to the main thread because this handler can run on an IM
                // callback thread.
                ThreadUtils.runOnUiThread(() -> DialogUtils.showChoseDialog(FProcessUtil.INSTANCE.getTopActivity(),
                        EncodeUtils.urlDecode(transparentMsg.title),
                        EncodeUtils.urlDecode(transparentMsg.content),
                        type.equals("2") ? "" : "取消",
                        EncodeUtils.urlDecode(transparentMsg.consume),
                        true, (dialog, view) -> {
                            int id = view.getId();
                            if (id == com.evtevex.utils.R.id.dia_tv_sure) {
                                dialog.dismiss();
                                if (!type.equals("2")) {
                                    guard("3", to_uid);
                                }
                            } else if (id == com.evtevex.utils.R.id.dia_tv_cancel) {
                                dialog.dismiss();
                            }
                        }, null, true));
                break;
        }
        //处理toast
        if ("1".equals(transparentMsg.event_msg_show)) {
            ToastUtils.showShort(transparentMsg.event_msg);
        } else if ("2".equals(transparentMsg.event_msg_show)) {
            ToastUtils.showLong(transparentMsg.event_msg);
        }
        return true;
    }


    /**
     * Only users whose sex is "1" see any result; others get no feedback. Confirming re-requests
     * with type "3", so the dialog can repeat until the server returns hold_type 2.
     */
    private static void guard(String type, String to_uid) {
        NetCommon.INSTANCE.applyGuard(to_uid, type, bean -> {
            if (bean != null) {
                if ("1".equals(UserManager.INSTANCE.getUserSex())) {
                    // When the server says hold_type 2 on a non-"3" request the user already
                    // guards this uid, so a toast replaces the dialog.
                    if (!type.equals("3") && bean.hold_type == 2) {//已经是守护
                        ToastUtils.showShort("您已是该主播的守护者");
                    } else {
                        DialogUtils.showChoseDialog(FProcessUtil.INSTANCE.getTopActivity(),
                                bean.title, bean.content, bean.hold_type == 2 ? "" : "取消", bean.consume, true, (createTipDialog, view) -> {
                                    int id = view.getId();
                                    if (id == com.evtevex.utils.R.id.dia_tv_sure) {
                                        createTipDialog.dismiss();
                                        if (bean.hold_type == 2) {
                                            return;
                                        }
                                        guard("3", to_uid);
                                    } else if (id == com.evtevex.utils.R.id.dia_tv_cancel) {
                                        createTipDialog.dismiss();
                                    }
                                }, null, true);
                    }
                }
            }
        }, 2);
    }

    /**
     * 获取消息里的礼物数据
     *
     * @param v2TIMMessage
     * @return
     */
    public static ChatCustomGiftMessage getGiftBeanByV2TIMMessage(V2TIMMessage v2TIMMessage) {
        // Element type 2 is the custom element; only custom data whose messageType is "3" is
        // returned as a gift, anything else gives null.
        if (v2TIMMessage.getElemType() == 2) {
            V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
            if (customElem != null && customElem.getData() != null) {
                ChatCustomGiftMessage message = null;
                try {
                    String nullToEmpty = EncodeUtils.urlDecode(new String(customElem.getData()));
                    message = JSON.parseObject(nullToEmpty, ChatCustomGiftMessage.class);
                }  catch (Exception e) {
                    L.INSTANCE.d("invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
                }
                if (message != null) {
                    String messageType = message.messageType;
                    if ("3".equals(messageType)) {
                        return message;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 是否文件消息
     *
     * @param v2TIMMessage
     * @param certainType  指定类型
     * @return
     */
    public static boolean isFileMessage(V2TIMMessage v2TIMMessage, String certainType) {
        try {
            Message timMessage = v2TIMMessage.getMessage();
            List<MessageBaseElement> messageBaseElements = timMessage.getMessageBaseElements();
            for (MessageBaseElement messageElem : messageBaseElements) {
                if (messageElem instanceof CustomElement) {
                    CustomElement cElement = (CustomElement) messageElem;
                    try {
                        ChatCustomMessageBase chatCustomMessageBase = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomMessageBase.class);
                        if (chatCustomMessageBase != null) {
                            if (StringUtils.isTrimEmpty(certainType)) {
                                return "7".equals(chatCustomMessageBase.messageType)//语音
                                        || "8".equals(chatCustomMessageBase.messageType)//图片
                                        || "9".equals(chatCustomMessageBase.messageType);//视频
                            }
                            return certainType.equals(chatCustomMessageBase.messageType);
                        }
                    } catch (Exception e) {
                        L.INSTANCE.d("invalid json: " + new String(cElement.getData()) + " " + e.getMessage());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static boolean isFileMessageAudio(V2TIMMessage v2TIMMessage) {
        return isFileMessage(v2TIMMessage, "7");
    }

    public static boolean isFileMessageVideo(V2TIMMessage v2TIMMessage) {
        return isFileMessage(v2TIMMessage, "9");
    }

    public static boolean isFileMessageImage(V2TIMMessage v2TIMMessage) {
        return isFileMessage(v2TIMMessage, "8");
    }


    /**
     * Returns an empty string, never null from this method, when no file element is found or
     * parsing fails; a parsed element with a null path still returns null.
     */
    public static String getFileMessagePath(V2TIMMessage v2TIMMessage) {
        try {
            Message timMessage = v2TIMMessage.getMessage();
            List<MessageBaseElement> messageBaseElements = timMessage.getMessageBaseElements();
            for (MessageBaseElement messageElem : messageBaseElements) {
                if (messageElem instanceof CustomElement) {
                    CustomElement cElement = (CustomElement) messageElem;
                    try {
                        ChatCustomMessageBase chatCustomMessageBase = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomMessageBase.class);
                        if (chatCustomMessageBase != null) {
                            if ("7".equals(chatCustomMessageBase.messageType)) {//语音
                                ChatCustomAudioMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomAudioMessage.class);
                                return message.path;
                            } else if ("8".equals(chatCustomMessageBase.messageType)) {//图片
                                ChatCustomImageMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomImageMessage.class);
                                return message.path;
                            } else if ("9".equals(chatCustomMessageBase.messageType)) {//视频
                                ChatCustomVideoMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomVideoMessage.class);
                                return message.path;
                            }
                        }
                    } catch (Exception e) {
                        L.INSTANCE.d("invalid json: " + new String(cElement.getData()) + " " + e.getMessage());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static void setFileMessageUrl(V2TIMMessage v2TIMMessage, String url) {
        // An empty url leaves the message unchanged; only the first custom element with a file
        // messageType is rewritten.
        if (StringUtils.isTrimEmpty(url)) return;
        try {
            Message timMessage = v2TIMMessage.getMessage();
            List<MessageBaseElement> messageBaseElements = timMessage.getMessageBaseElements();
            for (MessageBaseElement messageElem : messageBaseElements) {
                if (messageElem instanceof CustomElement) {
                    CustomElement cElement = (CustomElement) messageElem;
                    try {
                        ChatCustomMessageBase chatCustomMessageBase = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomMessageBase.class);
                        if (chatCustomMessageBase != null) {
                            if ("7".equals(chatCustomMessageBase.messageType)) {//语音
                                ChatCustomAudioMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomAudioMessage.class);
                                message.url = url;
                                cElement.setData(JSON.toJSONString(message).getBytes());
                                return;
                            } else if ("8".equals(chatCustomMessageBase.messageType)) {//图片
                                ChatCustomImageMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomImageMessage.class);
                                message.url = url;
                                cElement.setData(JSON.toJSONString(message).getBytes());
                                return;
                            } else if ("9".equals(chatCustomMessageBase.messageType)) {//视频
                                ChatCustomVideoMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomVideoMessage.class);
                                message.url = url;
                                cElement.setData(JSON.toJSONString(message).getBytes());
                                return;
                            }
                        }
                    } catch (Exception e) {
                        L.INSTANCE.d("invalid json: " + new String(cElement.getData()) + " " + e.getMessage());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void setFileMessageUuid(V2TIMMessage v2TIMMessage, String uuid) {
        if (StringUtils.isTrimEmpty(uuid)) return;
        try {
            Message timMessage = v2TIMMessage.getMessage();
            List<MessageBaseElement> messageBaseElements = timMessage.getMessageBaseElements();
            for (MessageBaseElement messageElem : messageBaseElements) {
                if (messageElem instanceof CustomElement) {
                    CustomElement cElement = (CustomElement) messageElem;
                    try {
                        ChatCustomMessageBase chatCustomMessageBase = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomMessageBase.class);
                        if (chatCustomMessageBase != null) {
                            if ("7".equals(chatCustomMessageBase.messageType)) {//语音
                                ChatCustomAudioMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomAudioMessage.class);
                                message.audioUuid = uuid;
                                // A voice file with no local path but a remote url is pointed at
                                // the record download dir named by its uuid; an existing file is
                                // reused, otherwise a forced download starts.
                                if (StringUtils.isTrimEmpty(message.path)) {
                                    if (!StringUtils.isTrimEmpty(message.url)) {
                                        String downloadPath = TUIKitConstants.RECORD_DOWNLOAD_DIR + message.audioUuid;
                                        File file = new File(downloadPath);
                                        if (!file.exists()) {
                                            String url = InitBean.imgAddPrefix(message.url);
                                            FileDownloader.getImpl().create(url).setPath(downloadPath).setForceReDownload(true).setListener(new DownloadCallbackAdapter() {
                                                @Override
                                                protected void completed(BaseDownloadTask task) {
                                                    // The download finishes after setData below has
                                                    // already serialized the message, so this path
                                                    // change affects only the local object and is not
                                                    // written into the element.
                                                    message.path = downloadPath;
                                                }
                                            }).start();
                                        } else {
                                            message.path = downloadPath;
                                        }
                                    }
                                }
                                cElement.setData(JSON.toJSONString(message).getBytes());
                                return;
                            } else if ("8".equals(chatCustomMessageBase.messageType)) {//图片
                                ChatCustomImageMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomImageMessage.class);
                                message.imageUuid = uuid;
                                cElement.setData(JSON.toJSONString(message).getBytes());
                                return;
                            } else if ("9".equals(chatCustomMessageBase.messageType)) {//视频
                                ChatCustomVideoMessage message = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomVideoMessage.class);
                                message.videoUuid = uuid;
                                cElement.setData(JSON.toJSONString(message).getBytes());
                                return;
                            }
                        }
                    } catch (Exception e) {
                        L.INSTANCE.d("invalid json: " + new String(cElement.getData()) + " " + e.getMessage());
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }


    public static ChatCustomMessageBase getFileMessageData(V2TIMMessage v2TIMMessage) {
        try {
            Message timMessage = v2TIMMessage.getMessage();
            List<MessageBaseElement> messageBaseElements = timMessage.getMessageBaseElements();
            for (MessageBaseElement messageElem : messageBaseElements) {
                if (messageElem instanceof CustomElement) {
                    CustomElement cElement = (CustomElement) messageElem;
                    try {
                        ChatCustomMessageBase chatCustomMessageBase = JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomMessageBase.class);
                        if (chatCustomMessageBase != null) {
                            if ("7".equals(chatCustomMessageBase.messageType)) {//语音
                                return JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomAudioMessage.class);
                            } else if ("8".equals(chatCustomMessageBase.messageType)) {//图片
                                return JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomImageMessage.class);
                            } else if ("9".equals(chatCustomMessageBase.messageType)) {//视频
                                return JSON.parseObject(EncodeUtils.urlDecode(new String(cElement.getData())), ChatCustomVideoMessage.class);
                            }
                        }
                    } catch (Exception e) {
                        L.INSTANCE.d("invalid json: " + new String(cElement.getData()) + " " + e.getMessage());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Returns an empty string when there is no cloud data or it fails to parse; a parsed bean
     * without xj_msg_id returns null.
     */
    public static String getMsgCustomId(V2TIMMessage message) {
        if (message == null) return "";
        String cloudCustomData = message.getCloudCustomData();
        L.INSTANCE.d("消息:::TUIKit:::" + cloudCustomData);
        if (StringUtils.isTrimEmpty(cloudCustomData)) {
            return "";
        }
        try {
            IMC2CCoinAndMsgTypeBean imC2CCoinAndMsgTypeBean = new Gson().fromJson(EncodeUtils.urlDecode(cloudCustomData), IMC2CCoinAndMsgTypeBean.class);
            return imC2CCoinAndMsgTypeBean.xj_msg_id;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }

    public static void setMsgCustomID(V2TIMMessage message, String xj_msg_id) {
        // An f0_2.e match is stored as an empty string so the field is always written.
        if (StringUtils.isEmpty(xj_msg_id)) xj_msg_id = "";
        IMC2CCoinAndMsgTypeBean imC2CCoinAndMsgTypeBean = null;
        String cloudCustomData = message.getCloudCustomData();
        if (StringUtils.isTrimEmpty(cloudCustomData)) {
            imC2CCoinAndMsgTypeBean = new IMC2CCoinAndMsgTypeBean();
        } else {
            // Unparsable existing data aborts the write instead of replacing it, keeping other
            // stored fields intact.
            try {
                imC2CCoinAndMsgTypeBean = new Gson().fromJson(EncodeUtils.urlDecode(cloudCustomData), IMC2CCoinAndMsgTypeBean.class);
            } catch (Exception e) {
                return;
            }
        }
        imC2CCoinAndMsgTypeBean.xj_msg_id = xj_msg_id;
        message.setCloudCustomData(new Gson().toJson(imC2CCoinAndMsgTypeBean));
    }


    public static void requestRelationByUid(String other, AnyListener2<ImQmInfo> anyListener2) {
        NetCommon.INSTANCE.imConversationRelationByUid(other, new ModelListener<ImQmInfo>() {
            @Override
            public void onSuccess(ImQmInfo model) {
                // Only success is forwarded; ModelListener failures are not reported to
                // anyListener2, so a caller waiting on result may never be called back.
                if (anyListener2 != null) {
                    anyListener2.result(model);
                }
            }
        });
    }


    public static void unreadMessageUserList(long nextSeq, ArrayList<String> uidArr, ListListener<String> userListListener) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                List<V2TIMConversation> conversationList = v2TIMConversationResult.getConversationList();
                //判断是否已获取完所有会话
                boolean isFinished = v2TIMConversationResult.isFinished();
                //用于下一次分页拉取
                long nextSeq = v2TIMConversationResult.getNextSeq();

                // The same list object is threaded through every recursive page fetch, so uids
                // accumulate across pages; a null uidArr only happens on the first call.
                ArrayList<String> uidArrs = uidArr == null ? new ArrayList<>() : uidArr;

                for (V2TIMConversation conversation : conversationList) {
                    if (conversation != null) {
                        if (conversation.getType() == V2TIMConversation.V2TIM_C2C) {
                            // Conversations with the service account are excluded even when they
                            // have unread messages.
                            if (!UserManager.isChatToService(conversation.getUserID())) {
                                if (conversation.getUnreadCount() >= 1) {
                                    uidArrs.add(conversation.getUserID());
                                }
                            }
                        }
                    }
                }
                // Pages are pulled 100 conversations at a time until isFinished, and only then is
                // the combined list delivered once.
                if (isFinished) {
                    if (userListListener != null) {
                        userListListener.success(uidArrs);
                    }
                } else {
                    // This reassigns the value already read above; the next recursive call
                    // continues from the SDK-provided cursor.
                    nextSeq = v2TIMConversationResult.getNextSeq();
                    unreadMessageUserList(nextSeq, uidArrs, userListListener);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (userListListener != null) {
                    userListListener.success(new ArrayList<>());
                }
            }
        });
    }


    /**
     * When b is true no anchor message is set, so the fetch starts from the newest cloud message;
     * otherwise it pages older than v2TIMMessage.
     */
    private static void requestMsgByID(boolean b, V2TIMMessage v2TIMMessage, int i, V2TIMValueCallback v2TIMValueCallbackStringV2TIMConversationResult) {
        if (v2TIMMessage == null) {
            return;
        }
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(i);
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        if (!b) {
            option.setLastMsg(v2TIMMessage);
        }
        // C2C messages query by peer user id; every other message type is queried by group id.
        if (v2TIMMessage.getMessage().getMessageType() == Message.MESSAGE_TYPE_C2C) {
            option.setUserID(v2TIMMessage.getUserID());
        } else {
            option.setGroupID(v2TIMMessage.getGroupID());
        }

        V2TIMManager.getMessageManager().getHistoryMessageList(option, v2TIMValueCallbackStringV2TIMConversationResult);
    }


}
