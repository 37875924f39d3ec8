/*
 * Runs a one-to-one chat screen: it reads a ChatInfo from the launching intent, embeds a
 * ChatFragment that does the chatting, and relays RxBus tags and LiveEventBus keys into that
 * fragment. It keeps monthly card purchase details, filled by the InterChatMonthCardPay callbacks
 * before a payment, and reads them in the PayResultsListener callbacks to show a success dialog;
 * every payment outcome clears them. On back press it builds a summary of the last message and
 * posts it so a message list can refresh. RxBus and pay-listener registration happen in onCreate
 * and chat and are undone in onDestroy.
 */
package com.tencent.qcloud.meet_tim.chat;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.BaseActivity;
import com.tencent.qcloud.meet_tim.R;
import com.tencent.qcloud.meet_tim.helper.IBaseLiveListener;
import com.tencent.qcloud.meet_tim.helper.TUIKitLiveListenerManager;
import com.tencent.qcloud.meet_tim.uikit.TUIKit;
import com.tencent.qcloud.meet_tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.meet_tim.uikit.base.TUIKitListenerManager;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.base.OfflineMessageBean;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.meet_tim.utils.DemoLog;
import com.evtevex.utils.bean.IMC2CCheckCoinBean;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.bean.Local5StringBean;
import com.evtevex.utils.bean.LocalSpBean;
import com.evtevex.utils.bean.MessageResultBean;
import com.evtevex.utils.bean.MonthCard;
import com.evtevex.utils.bean.PayProductListBean;
import com.evtevex.utils.bean.TemplateBean;
import com.evtevex.utils.bean.UserInfoBean;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.gift.GiftManager;
import com.evtevex.utils.inter.InterChatMonthCardPay;
import com.evtevex.utils.inter.PayListenerUtils;
import com.evtevex.utils.inter.PayResultsListener;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.util.PermissionUtilF;
import com.evtevex.utils.util.VideoUtil;
import com.evtevex.utils.util.softkeyboard.SoftKeyBoardManger;

import java.util.ArrayList;
import java.util.Objects;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 聊天界面
 */
@Route(path = "/YFFS_COMMON/ChatActivity")
public class ChatActivity extends BaseActivity implements PayResultsListener, InterChatMonthCardPay {

    private static final String TAG = "ChatActivity";
    private ChatFragment mChatFragment;
    private ChatInfo mChatInfo;
    /**
     * Set true in onCreate and cleared by the first onResume, so the permission check runs once
     * per creation rather than on every resume.
     */
    private boolean onResumeFirst;
    /**
     * Parsed from the chat id in chat and sent back in the back-press summary.
     */
    private int to_uid;
    /**
     * Month card state written by setMonthCardPaySate and setMonthCardPayGiveCoin before a payment
     * result arrives, then read by onPaySuccess.
     */
    private boolean isMonthCardResult;
    private int getSuccessMonthCardType;
    private String getSuccessfulCoin, getSuccessMonthCardName;
    /**
     * Stays null until the product list callback in onCreate runs; setMonthCardPayGiveCoin
     * iterates it.
     */
    private ArrayList<MonthCard> mMonthCardList;

    /**
     * Resets only the flag and the coin text; the type and name keep old values until the next
     * matching card overwrites them.
     */
    private void clearMonthCardData() {
        isMonthCardResult = false;
        getSuccessfulCoin = "";
    }

    @Override
    public void setMonthCardPayGiveCoin(@NonNull String monthCardId) {
        // Linear search by id in which the first match wins; if no card matches, the previous
        // coin, type and name stay as they were.
        for (MonthCard bean : mMonthCardList) {
            if (StringUtils.equals(bean.id, monthCardId)) {
                getSuccessfulCoin = bean.pay_give;
                //2-黄金，3-钻石，其余为1
                getSuccessMonthCardType = bean.card_name.contains("黄金") ? 2 : bean.card_name.contains("钻石") ? 3 : 1;
                getSuccessMonthCardName = bean.card_name;
                break;
            }
        }
    }

    @Override
    public void setMonthCardPaySate(boolean state) {
        isMonthCardResult = state;
    }

    @Override
    protected void onResume() {
        DemoLog.i(TAG, "onResume");
        super.onResume();

        // Skipped entirely on the test server; on other servers it asks for camera, record and
        // storage permission with a null callback.
        if (!AppConstants.Companion.isTestServer() && onResumeFirst) {
            onResumeFirst = false;
            PermissionUtilF.INSTANCE.checkCameraRecordAndStoragePermission(null);
        }

        // Runs on every resume, not only the first.
        GiftManager.cacheGift(this);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DemoLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);

        onResumeFirst = true;

        // Registered before chat runs, so the annotated subscribers are live even if chat finishes
        // the activity right away.
        RxBus.get().register(this);

        chat(getIntent());

        // The product list arrives through a callback; each delivery replaces the list, and a null
        // result leaves it empty rather than null.
        PayProductListBean.requestByLocalOrServer(payProductList -> {
            mMonthCardList = new ArrayList<>();
            if (payProductList != null) {
                mMonthCardList.addAll(payProductList);
            }
        }, true);

        initEvent();
    }

    @Subscribe(tags = {@Tag("tag_feed_back_success")}, thread = EventThread.MAIN_THREAD)
    public void refreshFeedback(byte b) {
        // Returns when the fragment has no chat info; the byte payload is not used.
        if (mChatFragment.getChatInfo() == null) {
            return;
        }
        mChatFragment.refreshFeedbackOver();
    }

    @Subscribe(tags = {@Tag("tag_im_chat_wechat_state")}, thread = EventThread.MAIN_THREAD)
    public void wechatState(byte b) {
        if (mChatFragment.getChatInfo() == null) {
            return;
        }
        // Writes the byte straight onto the fragment's ChatInfo, so later reads in the fragment
        // see the new state.
        mChatFragment.getChatInfo().is_wx_state = b;
    }

    @Subscribe(tags = {@Tag("tag_im_chat_private_photo_send")}, thread = EventThread.MAIN_THREAD)
    public void sendPrivatePhoto(Local5StringBean bean) {
        if (mChatFragment.getChatInfo() == null) {
            return;
        }
        if (bean != null) {
            // The flag is true only when s1 is "1"; s2 carries the message id. The picker below
            // opens even when the bean is null.
            mChatFragment.setPrivatePhotoSendByBoyAsk("1".equals(bean.s1));
            mChatFragment.setPrivatePhotoSendByBoyAskMessageId(bean.s2);
        }
        mChatFragment.getChatLayout().getInputLayout().selectPrivatePhoto();
    }

    @Subscribe(tags = {@Tag("TAG_PRIVATE_PHOTO_DEL")}, thread = EventThread.MAIN_THREAD)
    public void sendPrivatePhotoDel(Object dataImgMessageKey) {
        if (mChatFragment.getChatInfo() == null) {
            return;
        }
        if (dataImgMessageKey != null) {
            // The payload must be a String, or the cast throws ClassCastException.
            String dataImgMessageKeyString = (String) dataImgMessageKey;
            if (!StringUtils.isEmpty(dataImgMessageKeyString)) {
                mChatFragment.getChatLayout().deleteMessage(dataImgMessageKeyString);
            }
        }
    }

    @Subscribe(tags = {@Tag("tag_im_chat_hide_fost")}, thread = EventThread.MAIN_THREAD)
    public void hideSoftKeyboard(Object o) {
        // Posts true to the more-actions key before the null-checked chain hides the input
        // background.
        LiveEventBus.get("event_chat_action_more").post(true);
        if (mChatFragment != null && mChatFragment.getChatLayout() != null && mChatFragment.getChatLayout().getInputLayout() != null) {
            mChatFragment.getChatLayout().getInputLayout().hideBgCurrentStateIsNotInputOrEmoji();
        }
    }

    public void newMessage(V2TIMMessage message) {
        // Hands an incoming SDK message to the fragment's chat manager; the fragment must already
        // exist.
        mChatFragment.getChatLayout().getChatManager().onRecvNewMessage(message);
    }

    private void chat(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        DemoLog.i(TAG, "bundle: " + bundle + " intent: " + intent);
        // With no extras, the splash screen opens with null extras; startSplashActivity also
        // finishes this activity.
        if (bundle == null) {
            startSplashActivity(null);
            return;
        }
        // When not logged in, the bundle is forwarded to the splash screen instead of being shown
        // here.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            startSplashActivity(bundle);
            finish();
            return;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (mChatInfo != null) {
            // A blank id closes the screen; a non-numeric id makes parseInt throw.
            if (StringUtils.isTrimEmpty(mChatInfo.getId())) {
                finish();
                return;
            }
            to_uid = Integer.parseInt(mChatInfo.getId());
            DemoLog.i(TAG, "start chatActivity chatInfo: " + mChatInfo);
        }
        if (mChatInfo != null) {
            // The fragment receives the whole bundle, and commitAllowingStateLoss lets the replace
            // go through even after state is saved, as when onNewIntent calls chat. mChatInfo is
            // then cleared, so from here on the fragment's ChatInfo is the one read.
            mChatFragment = ChatFragment.newInstance();
            mChatFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
            mChatInfo = null;
            PayListenerUtils.INSTANCE.addPayResultListener(this);
        } else {
            finish();
        }
    }

    /**
     * 离线推送唤醒或者点击
     *
     * @param offlineMessageBean
     */
    private void startAVCall(OfflineMessageBean offlineMessageBean) {
        // Passes the offline push to the base call listener only if one is registered; otherwise
        // nothing happens.
        IBaseLiveListener baseCallListener = TUIKitLiveListenerManager.getInstance().getBaseCallListener();
        if (baseCallListener != null) {
            baseCallListener.handleOfflinePushCall(offlineMessageBean);
        }
    }

    private void startSplashActivity(Bundle extras) {
        // Opens the splash activity by its class name inside this app's package, then finishes
        // this screen.
        ActivityUtils.startActivity(AppUtils.getAppPackageName(), "com.galrilix.meet.mvvm.view.splash.SplashActivity", extras);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment; the fragment must already exist.
        mChatFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the keyboard layout listener, the RxBus registration and the pay listener added
        // in chat.
        SoftKeyBoardManger.removeOnGlobalLayout();
        RxBus.get().unregister(this);
        PayListenerUtils.INSTANCE.removePayResultListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        DemoLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        // Runs chat again, so a new intent replaces the current fragment with one built from the
        // new extras.
        chat(intent);
    }

    @Subscribe(tags = {@Tag("tag_im_chat_template_change")}, thread = EventThread.MAIN_THREAD)
    public void changeTemplate(TemplateBean bean) {
        // Ignores null templates or ones with a blank word, before anything is saved or sent.
        if (bean == null || StringUtils.isTrimEmpty(bean.word)) {
            return;
        }
        LocalSpBean.saveImTemplate(bean);
        mChatFragment.getChatLayout().refreshTemplateViewContent();

        final MessageInfo info;
        // Typer "2" with a voice sends audio, "3" with an image sends an image, and anything else
        // sends the word as text.
        if ("2".equals(bean.typer) && !TextUtils.isEmpty(bean.voice)) {
            String voiceUrl = bean.voice;
            // The duration comes back as a string, is parsed to int and multiplied by 1000; a
            // result of "3" gives 3000.
            info = MessageInfoUtil.buildAudioMessage("", voiceUrl, Integer.parseInt(VideoUtil.obtainVideoDuration(InitBean.imgAddPrefix(voiceUrl))) * 1000);
        } else if ("3".equals(bean.typer) && !TextUtils.isEmpty(bean.img)) {
            info = MessageInfoUtil.buildImageMessageByUrl(bean.img);
        } else {
            info = MessageInfoUtil.buildTextMessage(bean.word);
        }
        // Tags the outgoing message with the template id before it is sent.
        TUIKit.setTemplateId(info.getTimMessage(), bean.id);
        mChatFragment.getChatLayout().sendMessage(info, false);

    }

    @Override
    public void onBackPressed() {
        // Without a fragment nothing is posted and the activity just goes back.
        if (mChatFragment != null) {
            MessageResultBean messageResultBean = new MessageResultBean();
            messageResultBean.intimacy = mChatFragment.getChatLayout().getQMD();

            String lastMassage = "";
            long lastTime = 0L;
            V2TIMConversation conversation = mChatFragment.getChatLayout().getConversation();
            if (conversation != null) {
                ConversationInfo info = ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(conversation);
                MessageInfo messageInfo = info.getLastMessage();

                if (messageInfo != null) {
                    IMC2CCheckCoinBean messageCoinOrIntegral = TUIKit.getMsgCoinOrIntegral(messageInfo.getTimMessage());
                    // For types above 275 each registered listener is asked for a display string;
                    // the last non-null answer wins and is cast to String.
                    if (messageInfo.getMsgType() > 275) {
                        for (TUIConversationControllerListener conversationListener : TUIKitListenerManager.getInstance().getTUIConversationListeners()) {
                            CharSequence charSequence = conversationListener.getConversationDisplayString(messageInfo);
                            if (charSequence != null) {
                                lastMassage = (String) charSequence;
                            }
                        }
                    } else {
                        // Otherwise the extra text passes through emojiJudge and Html.fromHtml,
                        // and only the plain text of the result is kept.
                        if (messageInfo.getExtra() != null) {
                            String messageString = messageInfo.getExtra().toString();
                            messageString = ConversationCommonHolder.emojiJudge(messageString);
                            Spanned spanned = Html.fromHtml(messageString);
                            lastMassage = String.valueOf(spanned);
                        }
                    }
                    // For a message from the other side whose illegal flag is "1", the preview
                    // becomes the bracketed illegal_content.
                    if (!messageInfo.isSelf()) {
                        if (messageCoinOrIntegral != null) {
                            if ("1".equals(messageCoinOrIntegral.illegal)) {
                                lastMassage = "[" + messageCoinOrIntegral.illegal_content + "]";
                            }
                        }
                    }
                    // The span is in seconds because the unit is 1000 ms, and the message time is
                    // multiplied by 1000 to get milliseconds; abs keeps clock skew from making it
                    // negative.
                    long span = TimeUtils.getTimeSpanByNow(messageInfo.getMsgTime() * 1000L, 1000);
                    span = Math.abs(span);

                    // An own message 90000 seconds old passes the 86400-second (one day) check, so
                    // its preview is replaced with the fixed prompt text.
                    if (messageInfo.isSelf()) {
                        if (span >= 86400) {
                            lastMassage = "🥺问他为啥不理我🥺";
                        }
                    }

                    // The cast to int narrows the value before it is widened back into the long
                    // field.
                    lastTime = (int) info.getLastMessageTime();
                }
            }
            messageResultBean.to_uid = to_uid;
            messageResultBean.lastMassage = lastMassage;
            messageResultBean.lastTime = lastTime;
            RxBus.get().post("tag_refresh_message_list_for_result", messageResultBean);
        }

        super.onBackPressed();
    }

    @Override
    public void onPaySuccess(String order) {
        // Records a recharge in SharedPreferences, dismisses the progress dialog and posts false
        // to the me-page tag.
        SPUtils.getInstance().put("sp_key_user_coin_is_cz", "1");
        DialogMaker.dismissProgressDialog();
        RxBus.get().post("tag_page_me", false);

        if (isMonthCardResult) {
            // A blank coin text falls back to the fixed "+300金币" label; the dialog callback does
            // nothing.
            DialogUtils.showMonthSuccessfulDialog(this, getSuccessMonthCardName, getSuccessMonthCardType, StringUtils.isTrimEmpty(getSuccessfulCoin) ? "+300金币" : getSuccessfulCoin, true, aBoolean -> {
            });
        }
        // Cleared after every success, whether or not the dialog was shown.
        clearMonthCardData();
    }

    @Override
    public void onPayCancel() {
        clearMonthCardData();
    }

    @Override
    public void onPayFailure() {
        clearMonthCardData();
    }

    private void initEvent() {
        LiveEventBus.get("event_chat_intimacy").observe(this, event -> {

            if (mChatFragment == null) {
                return;
            }
            String qmd = mChatFragment.getChatLayout().getQMD();
            // Needs a non-blank intimacy value, which parseInt below also requires to be numeric.
            if (StringUtils.isTrimEmpty(qmd)) {
                return;
            }
            UserInfoBean userInfoBean = mChatFragment.getChatInfo().mUserInfoBean;
            String leftHead, rightHead;
            // For a female user the other party's head portrait goes on the left; otherwise the
            // current user's goes on the left.
            if (UserManager.INSTANCE.isFemale()) {
                leftHead = userInfoBean.head_portrait;
                rightHead = Objects.requireNonNull(UserManager.INSTANCE.getUser()).head_portrait;
            } else {
                leftHead = Objects.requireNonNull(UserManager.INSTANCE.getUser()).head_portrait;
                rightHead = userInfoBean.head_portrait;
            }
            DialogUtils.showIntimacyDialog(this, true, Integer.parseInt(qmd), leftHead, rightHead);
        });

        //关闭本页面的通知事件
        LiveEventBus.get("event_close_im_page").observe(this, event -> {

            if (event == null) {
                return;
            }

            if (mChatFragment == null) {
                return;
            }

            ChatInfo chatInfo = mChatFragment.getChatInfo();
            if (chatInfo.getId() != null) {
                // Closes only when the event's string matches this chat's id, and goes through
                // onBackPressed so the summary is still posted.
                if (StringUtils.equals(chatInfo.getId(), event.toString())) {
                    onBackPressed();
                }
            }

        });

        // The observer is bound to this activity's lifecycle and its body does nothing.
        LiveEventBus.get("event_chat_message_dynamic").observe(this, event -> {

        });

    }

    /**
     * Returns an empty string when there is no fragment or chat info; otherwise returns the id as
     * stored, which may be null.
     */
    public String getChatId() {
        if (mChatFragment == null) {
            return "";
        }

        ChatInfo chatInfo = mChatFragment.getChatInfo();
        if (chatInfo == null) {
            return "";
        }

        return chatInfo.getId();
    }

}
