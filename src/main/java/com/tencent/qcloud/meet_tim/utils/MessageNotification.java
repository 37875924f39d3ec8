/*
 * Builds and posts Android status-bar notifications for incoming chat messages and call
 * signalling, through one singleton created when the class loads that holds the
 * NotificationManager and a Handler. notify() screens each message, throttles ring and vibration,
 * then posts one notification per sender under the common channel tag. Call messages are diverted
 * to notifyCalling(), which turns the signalling action and call type into a state byte and posts
 * an ongoing notification on the mute call channel under a fixed id. The static senderIds list
 * records posted ids as strings, so a newer message from the same sender cancels the older
 * notification, and the clear methods drop call ids from it. Channels are created once in the
 * constructor, so on Android 8+ they take the local settings read at that moment.
 */
package com.tencent.qcloud.meet_tim.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.liteav.TimRingVibrateHelper;
import com.tencent.liteav.model.CallModel;
import com.tencent.qcloud.meet_tim.R;
import com.tencent.qcloud.meet_tim.chat.ChatActivity;
import com.tencent.qcloud.meet_tim.helper.IBaseLiveListener;
import com.tencent.qcloud.meet_tim.helper.TUIKitLiveListenerManager;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomPrivatePhotoMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.uikit.utils.TUIKitUtils;
import com.evtevex.utils.bean.IMC2CCheckCoinBean;
import com.evtevex.utils.bean.LocalSettingSp;
import com.evtevex.utils.constant.MC;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.L;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.hwangjr.rxbus.RxBus;

public class MessageNotification {
    private static final String TAG = "MessageNotification";

    /**
     * Each channel id is also used as the notification tag, and cancel/notify match on tag plus id
     * together, so a numeric sender id equal to 521 or 522 posted under the common tag does not
     * collide with the call notifications.
     */
    public static final String NOTIFICATION_CHANNEL_COMMON = "com_galrilix_meet_tuikit_common_msg";
    public static final String NOTIFICATION_CHANNEL_CALL_HIGHT = "com_galrilix_meet_tuikit_call_msg_hight";
    public static final String NOTIFICATION_CHANNEL_CALL_MUTE = "com_galrilix_meet_tuikit_call_msg_mute";
    private static final int NOTIFICATION_ID_COMMON = 520;
    private static final int NOTIFICATION_ID_CALL_HIGHT = 521;
    private static final int NOTIFICATION_ID_CALL_MUTE = 522;
    private static final long SHOW_MSG_TIME_INTERVAL = 20 * 1000;

    private static String currentExistedSenderId;
    public static boolean isJiesuo;

    /**
     * Nothing here posts to this Handler; cancelTimeout and notifyCalling both remove every
     * pending callback and message from it.
     */
    private Handler mHandler = new Handler();
    /**
     * Built eagerly at class load, so the constructor's call to Utils.getApp() and the channel
     * creation run the first time any static member is touched.
     */
    private static MessageNotification sNotification = new MessageNotification();
    private static final int DIALING_DURATION = 30 * 1000;

    private Context mContext;
    private NotificationManager mManager;
    /**
     * Holds decimal-string ids of posted notifications: numeric sender ids for chat messages and
     * "522" for the call notification. getSenderIds hands out this same list, not a copy, so
     * outside changes affect the de-duplication in notify.
     */
    private static List<String> senderIds = new ArrayList<>();

    /**
     * When no NotificationManager is available, the constructor returns before creating channels,
     * and notify, notifyCalling and clickCallNotification then return early.
     */
    private MessageNotification() {
        mContext = Utils.getApp();
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mManager == null) {
            DemoLog.e(TAG, "get NotificationManager failed");
            return;
        }
        // The common channel is created first, then both call channels in one pass.
        createNotificationChannel(false);
        createNotificationChannel(true);
    }

    public static MessageNotification getInstance() {
        return sNotification;
    }

    /**
     * Cancels the mute call notification by its tag and fixed id. The cached "522" is removed even
     * if the manager is null; List.remove drops only one matching entry per call.
     */
    public static void clearCallNotificationMute() {
        L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 清除(静音)");
        if (getInstance().mManager != null) {
            getInstance().mManager.cancel(NOTIFICATION_CHANNEL_CALL_MUTE, NOTIFICATION_ID_CALL_MUTE);
            L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 已清除(静音)");
        }
        L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 清除缓存(静音)");
        senderIds.remove("" + NOTIFICATION_ID_CALL_MUTE);
    }

    /**
     * Same as the mute variant but for the high-importance call tag and id 521.
     */
    public static void clearCallNotificationHight() {
        L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 清除(有音)");
        if (getInstance().mManager != null) {
            getInstance().mManager.cancel(NOTIFICATION_CHANNEL_CALL_HIGHT, NOTIFICATION_ID_CALL_HIGHT);
            L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 已清除(有音)");
        }
        L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 清除缓存(有音)");
        senderIds.remove("" + NOTIFICATION_ID_CALL_HIGHT);
    }

    /**
     * On Android 8+, looks up the high call channel object and turns off vibration and sound on
     * the returned instance; below 8 it does nothing.
     */
    public static void clearNotifyVibrateAndSound() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = getInstance().mManager.getNotificationChannel(MessageNotification.NOTIFICATION_CHANNEL_CALL_HIGHT);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
        }
    }

    /**
     * Returns the live shared list.
     */
    public static List<String> getSenderIds() {
        return senderIds;
    }

    /**
     * Drops every pending callback and message queued on mHandler.
     */
    public void cancelTimeout() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Decodes the custom element's bytes as a URL-encoded JSON string into
     * ChatCustomPrivatePhotoMessage and returns true only when user sex is "1", messageType is
     * "12" and type is 4. Any exception, such as a message with no custom element or bad JSON,
     * yields false, so the message still notifies.
     */
    public boolean filter(V2TIMMessage message) {
        try {
            //屏蔽私照消息的消息提示
            ChatCustomPrivatePhotoMessage chatCustomPrivatePhotoMessage = JSON.parseObject(
                    EncodeUtils.urlDecode(new String(message.getCustomElem().getData())), ChatCustomPrivatePhotoMessage.class);
            if (UserManager.INSTANCE.getUserSex().equals("1")
                    && "12".equals(chatCustomPrivatePhotoMessage.messageType)
                    && chatCustomPrivatePhotoMessage.type == 4) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Time of the last message ring, in epoch milliseconds. Because it starts at 0, the first
     * message's interval equals the current epoch time, far above 9 000 000, so the first message
     * only records the time and does not ring.
     */
    private static long messageRingTime = 0;
    private static long messageVibratorTime = 0;

    /**
     * On API 23+, scans active notifications for either call id and sends the content intent of
     * the first match, the same broadcast a tap would fire. Below API 23 it does nothing. An
     * unexpected exception stops and releases the ring player, and it is reported only when the
     * "key_agree" preference is true.
     */
    public static void clickCallNotification(){
        try{
            if (getInstance().mManager == null) {
                return;
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                StatusBarNotification[] barNotifications = getInstance().mManager.getActiveNotifications();
                for(StatusBarNotification barNotification : barNotifications){
                    int id = barNotification.getId();
                    if (id == NOTIFICATION_ID_CALL_MUTE || id == NOTIFICATION_ID_CALL_HIGHT){
                        PendingIntent pendingIntent = barNotification.getNotification().contentIntent;
                        try {
                            // CanceledException is caught here so it does not reach the outer
                            // handler; the loop still stops after the first call notification.
                            pendingIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
        }catch (Exception ex){
            TimRingVibrateHelper.getInstance().stopRing();
            TimRingVibrateHelper.getInstance().releaseMediaPlayer();
            if(SPUtils.getInstance().getBoolean("key_agree", false)){
                NetCommon.INSTANCE.feedbackErrorInfo("1", "音视频", "重新进入应用", "2212171244", ex.toString(), null);
            }
        }
    }

    /**
     * Screening order matters: ignored messages, then call signalling, then own messages, then the
     * private-photo filter, then the open chat. Only messages that pass all of these reach the
     * home-page event, the ring throttle and the status-bar notification.
     */
    public void notify(V2TIMMessage message) {
        L.INSTANCE.m(MC.M_IM, "新消息：" + "INNER 1");
        if (mManager == null) {
            return;
        }
        L.INSTANCE.m(MC.M_IM, "新消息：" + "INNER 2");

        L.INSTANCE.d("消息：MessageNotification.notify");

        // Messages that TUIKitUtils marks as ignorable produce no notification, ring or event at
        // all.
        if (TUIKitUtils.ignoreNotification(message)) {
            return;
        }
        L.INSTANCE.m(MC.M_IM, "新消息：" + "INNER 3");

        // Call signalling is diverted before the own-sender check below, so signalling sent by the
        // current user still updates the call notification.
        IBaseLiveListener baseCallListener = TUIKitLiveListenerManager.getInstance().getBaseCallListener();
        if (baseCallListener != null) {
            L.INSTANCE.m(MC.M_IM, "新消息：" + "INNER 4");
            if (baseCallListener.isCallMessage(message)) {
                notifyCalling(message);
                return;
            }
        }
        L.INSTANCE.m(MC.M_IM, "新消息：" + "INNER 5");
        // Messages the current user sent never notify.
        if (UserManager.INSTANCE.getUserId().equals(message.getSender())) {
            return;
        }

        if(filter(message)) return;

        // When the foreground screen is a ChatActivity for this message's user ID, the code only
        // vibrates and returns, so no notification is posted and no home-page event is sent.
        Context currentContext = FProcessUtil.INSTANCE.getCurrentContext();
        if (currentContext instanceof ChatActivity) {
            String chatId = ((ChatActivity) currentContext).getChatId();
            if (StringUtils.equals(message.getUserID(), chatId)) {
                TimRingVibrateHelper.getInstance().startMessageVibrator();
                return;
            }
        }

        //通知首页有新消息
        RxBus.get().post("tag_page_im_new_msg_home", message);

        FProcessUtil.INSTANCE.isAppOnForeground();

        // Settings are read per message, so preview toggles affect text at once, unlike channel
        // sound settings fixed at creation.
        LocalSettingSp localSpBean = LocalSettingSp.getLocalSpBean();
        final long currentTime = System.currentTimeMillis();
        long timeInterval = currentTime - messageRingTime;
        // Throttles the ring and vibration cue to once per 20 s (SHOW_MSG_TIME_INTERVAL); the
        // status-bar notification below is built for every message.
        if (timeInterval > SHOW_MSG_TIME_INTERVAL) {
            messageRingTime = currentTime;
            // Example: last ring at T, next message at T+25 000 ms gives 25 000, which is above 20
            // 000 and inside 500..9 000 000, so it rings and vibrates. A gap of 10 800 000 ms only
            // updates messageRingTime and stays silent.
            if (timeInterval > 500 && timeInterval < 9000000) {
                TimRingVibrateHelper.getInstance().startMessageRing();
                TimRingVibrateHelper.getInstance().startMessageVibrator();
            }
        }

        // A sender that is empty, non-numeric or outside int range leaves senderId at 0, so all
        // such senders share notification id 0 and replace each other's notification.
        int senderId = 0;
        if(!StringUtils.isTrimEmpty(message.getSender())) {
            try {
                senderId = Integer.valueOf(message.getSender());
            } catch (Exception ignore){}
        }

        Notification.Builder builder;
        // On Android 8+ the channel decides sound and vibration; the builder is bound to the
        // common channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL_COMMON);
        } else {
            builder = new Notification.Builder(mContext);
        }

        builder.setTicker(Utils.getApp().getString(R.string.new_msg)).setWhen(System.currentTimeMillis());

        String offlineTitle = null;
        String offlineContent = null;
        // Offline push title and description take priority over values derived from the message.
        V2TIMOfflinePushInfo info = message.getOfflinePushInfo();
        if (info != null) {
            offlineTitle = info.getTitle();
            offlineContent = info.getDesc();
        }
        // Title precedence: offline title; for one-to-one chats the friend remark, then nickname,
        // then user ID; for groups the group ID.
        String title;
        if (!TextUtils.isEmpty(offlineTitle)) {
            title = offlineTitle;
        } else if (TextUtils.isEmpty(message.getGroupID())) {
            if (!TextUtils.isEmpty(message.getFriendRemark())) {
                title = message.getFriendRemark();
            } else if (!TextUtils.isEmpty(message.getNickName())) {
                title = message.getNickName();
            } else {
                title = message.getUserID();
            }
        } else {
            title = message.getGroupID();
        }
        String content;
        if (!TextUtils.isEmpty(offlineContent)) {
            content = offlineContent;
        } else {
            L.INSTANCE.d("消息：MessageNotification.notify");
            // Content comes from the MessageInfo extra. For incoming messages whose coin/integral
            // bean has illegal "1", illegal_content replaces it.
            MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(message);
            content = messageInfo.getExtra().toString();
            //违规消息显示替换内容
            IMC2CCheckCoinBean coinOrIntegral = TUIKit.getMsgCoinOrIntegral(messageInfo.getTimMessage());
            if (!message.isSelf() && coinOrIntegral != null && "1".equals(coinOrIntegral.illegal)) {
                content = coinOrIntegral.illegal_content;
            }
        }

        // Keeps the real title for the ChatInfo chat name even when the displayed title is masked
        // below.
        String shiftedTitle = title;

        // With message detail off, the title becomes a fixed phrase and no content text is set.
        // With it on, blank content gets a fixed placeholder.
        if (!localSpBean.msgDetailNewMessage) {
            title = "有一条新消息";
        } else if (StringUtils.isTrimEmpty(content)) {
            builder.setContentText("发来一条新消息");
        } else {
            builder.setContentText(content);
        }

        L.INSTANCE.m(MC.M_IM, content + "hhhh");

        builder.setContentTitle(title);

        builder.setSmallIcon(R.mipmap.yffs_ic_launcher_round);

        // Swiping the notification away broadcasts to CancelNotificationBroadcastReceiver with the
        // common tag, the sender id and the message.
        Intent deleteIntent = new Intent(getInstance().mContext, CancelNotificationBroadcastReceiver.class);
        deleteIntent.setAction("notification_cancelled");
        deleteIntent.putExtra("notification_tag", NOTIFICATION_CHANNEL_COMMON);
        deleteIntent.putExtra("notification_id", senderId);
        deleteIntent.putExtra("msg", message);
        // The uptime-based request code gives each notification its own PendingIntent for calls
        // made in different milliseconds; with a shared code, FLAG_UPDATE_CURRENT would overwrite
        // the extras of another notification's intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getInstance().mContext, (int) SystemClock.uptimeMillis(), deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setDeleteIntent(pendingIntent);

        // The chat target is the group when a group ID exists, otherwise the one-to-one user, so a
        // tap opens the matching conversation type.
        ChatInfo chatInfo = new ChatInfo();
        if (!TextUtils.isEmpty(message.getGroupID())) {
            chatInfo.setId(message.getGroupID());//此处是 群id  群会话
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        } else {
            chatInfo.setId(message.getUserID());
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        }
        chatInfo.setChatName(shiftedTitle);

        // A tap broadcasts the ChatInfo to ClickMessageNotificationBroadcastReceiver instead of
        // opening an activity directly.
        Intent messageIntent = new Intent(mContext, ClickMessageNotificationBroadcastReceiver.class);
        messageIntent.setAction("notification_message");
        messageIntent.putExtra("chatInfo", (Serializable) chatInfo);
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(mContext, (int) SystemClock.uptimeMillis(), messageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent1).setAutoCancel(true);
        Notification notification = builder.build();
        // Assigning flags replaces everything the builder set, leaving alert-once and auto-cancel.
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_AUTO_CANCEL;
        // Below Android 8 there are no channels, so default sound, vibration and lights are
        // applied per notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notification.defaults = Notification.DEFAULT_ALL;
        }

        // Matches are collected and removed after the loop, because removing from senderIds while
        // iterating it would throw ConcurrentModificationException.
        List<String> removeIds = new ArrayList<>();
        //清除老的通知
        for (String notificationId : senderIds) {
            // Example: two messages from sender "1005". The first posts id 1005 and records
            // "1005". The second cancels tag plus 1005, removes the entry, re-adds it and posts
            // again under the same id.
            if (!TextUtils.isEmpty(notificationId) && !TextUtils.isEmpty(message.getSender()) && notificationId.equals("" + senderId /*发送者id*/)) {
                try {
                    mManager.cancel(NOTIFICATION_CHANNEL_COMMON, Integer.valueOf(notificationId));
                } catch (Exception ignore){}
                removeIds.add(notificationId);
            }
        }
        //通知缓存管理
        L.INSTANCE.m(MC.M_IM, "音视频通知：" + "清除通知：" + removeIds.toString());
        senderIds.removeAll(removeIds);
        senderIds.add("" + senderId/*发送者id*/);
        mManager.notify(NOTIFICATION_CHANNEL_COMMON, senderId, notification);
    }

    /**
     * Group invitations are skipped. Action 1 maps to type 1, actions 2 to 6 map to 0, action 7
     * maps to 3, and any other action to -1. callType 2 means video and 1 means audio; any other
     * callType continues only when type is 0 or -1.
     */
    public void notifyCalling(V2TIMMessage message) {
        CallModel model = CallModel.convert2VideoCallData(message);
        L.INSTANCE.m(MC.M_IM, "音视频通知：" + "信令 action：--" + "--" + " callType：" + model.callType);
        if (!TextUtils.isEmpty(message.getGroupID())) {
            L.INSTANCE.m(MC.M_IM, "音视频通知：" + "信令 action：--" + "--" + " group");
            //群聊信令邀请，不处理
            return;
        }
        String uid = message.getUserID();
        String name = message.getNickName();
        boolean isVideo;
        int type = -1;
        switch (model.action) {
            case 1:
                type = 1;
                break;
            case 6:
                type = 0;
                break;
            case 3:
                type = 0;
                break;
            case 2:
                type = 0;
                break;
            case 5:
                type = 0;
                break;
            case 4:
                type = 0;
                break;
            case 7:
                type = 3;
                break;
        }


        switch (model.callType) {
            case 2:
                isVideo = true;
                break;
            case 1:
                isVideo = false;
                break;
            default:
                if(type != 0 && type != -1){
                    return;
                }
                isVideo = false;
                break;
        }

        // Type 0 or -1 reaches the default branch of the static overload, which clears both call
        // notifications instead of posting.
        notifyCalling(name, uid, isVideo, (byte) type, model);
    }

    /**
     * Each call clears the high call notification and all Handler callbacks first. Types 1, 2 and
     * 3 pick the ticker text, with 2 and 3 varying by isVideo; any other byte clears both call
     * notifications and returns.
     */
    public static void notifyCalling(String name, String uid, boolean isVideo, byte type, CallModel msg) {
        if (getInstance().mManager == null) {
            return;
        }
        L.INSTANCE.m(MC.M_IM, "音视频通知：" + " name： " + name + "  uid: " + uid + " video:" + isVideo + " type:" + type);
        clearCallNotificationHight();

        getInstance().mHandler.removeCallbacksAndMessages(null);
        String tickerTips = "";
        switch (type) {
            default: {
                clearCallNotificationHight();
                clearCallNotificationMute();
                L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 清除所有通知-------");
                return;
            }
            case 1:
                //等待接听
                tickerTips = "等待接听";
                break;
            case 2:
                if (isVideo) {
                    tickerTips = "发来视频邀请";
                } else {
                    tickerTips = "发来语音邀请";
                }
                break;
            case 3:
                if (isVideo) {
                    tickerTips = "视频通话中";
                } else {
                    tickerTips = "语音通话中";
                }
                break;
        }

        FProcessUtil.INSTANCE.isAppOnForeground();

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 创建 安卓8以上");
            // Posted on the low-importance mute channel, which has no sound or vibration; public
            // visibility shows full content on the lock screen.
            builder = new Notification.Builder(getInstance().mContext, NOTIFICATION_CHANNEL_CALL_MUTE);
            builder.setChannelId(NOTIFICATION_CHANNEL_CALL_MUTE);
            builder.setVisibility(Notification.VISIBILITY_PUBLIC);
        } else {
            L.INSTANCE.m(MC.M_IM, "音视频通知：" + " 创建 安卓8以下");
            builder = new Notification.Builder(getInstance().mContext);
        }

        builder.setTicker(tickerTips).setWhen(System.currentTimeMillis());

        builder.setContentTitle(name);
        builder.setContentText(tickerTips);

        builder.setSmallIcon(R.mipmap.yffs_ic_launcher_round);

        // Dismissal reports the mute tag, id 522 and the caller uid to
        // CancelNotificationBroadcastReceiver.
        Intent deleteIntent = new Intent(getInstance().mContext, CancelNotificationBroadcastReceiver.class);
        deleteIntent.setAction("notification_cancelled");
        deleteIntent.putExtra("notification_tag", NOTIFICATION_CHANNEL_CALL_MUTE);
        deleteIntent.putExtra("notification_id", NOTIFICATION_ID_CALL_MUTE);
        deleteIntent.putExtra("call_uid", uid);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getInstance().mContext, (int) SystemClock.uptimeMillis(), deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setDeleteIntent(pendingIntent);

        // The tap intent carries uid, name, video flag, type byte and CallModel;
        // clickCallNotification fires this same intent programmatically.
        Intent intent1 = new Intent(getInstance().mContext, ClickCallNotificationBroadcastReceiver.class);
        intent1.setAction("notification_call");
        intent1.putExtra("call_uid", uid);
        intent1.putExtra("call_name", name);
        intent1.putExtra("call_is_video", isVideo);
        intent1.putExtra("call_type", type);
        intent1.putExtra("msg", msg);
        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getInstance().mContext, (int) SystemClock.uptimeMillis(), intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent1).setAutoCancel(false).setOngoing(true);

        Notification notification = builder.build();
        // This assignment replaces every flag the builder set, leaving only FLAG_NO_CLEAR.
        notification.flags = Notification.FLAG_NO_CLEAR;
        // Below Android 8, sound and vibration are cleared per notification, matching the silent
        // mute channel used on newer versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //8.0以下关闭声音和振动
            notification.sound = null;
            notification.vibrate = null;
        }
        // Adds "522" on every post; clearCallNotificationMute removes one entry per call.
        senderIds.add("" + NOTIFICATION_ID_CALL_MUTE);
        getInstance().mManager.notify(NOTIFICATION_CHANNEL_CALL_MUTE, NOTIFICATION_ID_CALL_MUTE, notification);
    }

    /**
     * Does nothing below Android 8. isCall selects between creating both call channels and
     * creating the common message channel.
     */
    private void createNotificationChannel(boolean isCall) {
        if (mManager == null) {
            return;
        }
        LocalSettingSp localSpBean = LocalSettingSp.getLocalSpBean();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(isCall) {
                NotificationChannel channel1 = new NotificationChannel(NOTIFICATION_CHANNEL_CALL_HIGHT, Utils.getApp().getString(R.string.call_notification), NotificationManager.IMPORTANCE_HIGH);
                channel1.setDescription(Utils.getApp().getString(R.string.background_tip));
                // Sound and vibration pattern follow the local settings at creation only; Android
                // keeps an existing channel's sound and vibration when it is created again.
                if (localSpBean.msgAudioNewMessageOnline) {
                    channel1.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), null);
                }
                if (localSpBean.msgVibrationNewMessageOnline) {
                    // Pattern: no initial delay, then 1000 ms alternately on and off.
                    channel1.setVibrationPattern(new long[]{0, 1000, 1000, 1000, 1000});
                }
                channel1.enableVibration(true);
                channel1.enableLights(true);
                channel1.setLightColor(Color.RED);
                //Channel Id 需与下面构建 Notification 时传入的 CHANNEL_ID 相同
                mManager.createNotificationChannel(channel1);
                // The mute channel is low importance with sound and vibration off; notifyCalling
                // posts here.
                NotificationChannel channel11 = new NotificationChannel(NOTIFICATION_CHANNEL_CALL_MUTE, Utils.getApp().getString(R.string.call_notification), NotificationManager.IMPORTANCE_LOW);
                channel11.setDescription(Utils.getApp().getString(R.string.background_tip));
                channel11.setSound(null, null);
                channel11.setVibrationPattern(null);
                channel11.enableVibration(false);
                channel11.enableLights(true);
                channel11.setLightColor(Color.RED);
                mManager.createNotificationChannel(channel11);
            }else {
                // The common channel is high importance with no explicit sound, so it uses the
                // system default notification sound.
                NotificationChannel channel1 = new NotificationChannel(NOTIFICATION_CHANNEL_COMMON, Utils.getApp().getString(R.string.new_msg_notification), NotificationManager.IMPORTANCE_HIGH);
                channel1.setDescription(Utils.getApp().getString(R.string.background_tip));
                channel1.enableVibration(true);
                channel1.enableLights(true);
                channel1.setLightColor(Color.RED);
                //Channel Id 需与下面构建 Notification 时传入的 CHANNEL_ID 相同
                mManager.createNotificationChannel(channel1);
            }
        }
    }
}
