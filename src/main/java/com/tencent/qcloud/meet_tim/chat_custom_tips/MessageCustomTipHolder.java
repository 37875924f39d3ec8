/*
 * Renders one custom tip message by re-parsing its URL-decoded JSON payload and hiding the row
 * when there is nothing to show. It then picks the tip text, which types 1 and 1001 override
 * depending on whether the current user sent the message. Each button label is appended as a
 * coloured, optionally clickable span. Clicking a known label opens a screen, shows a toast or
 * sends a gift through sendGift, which reports the result in toasts and, for error code 2, asks
 * for confirmation and then retries.
 */
package com.tencent.qcloud.meet_tim.chat_custom_tips;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomTipMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.evtevex.utils.bean.MsgSendedBean;
import com.evtevex.utils.constant.AppConstants;
import com.evtevex.utils.dialog.DialogMaker;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.gift.bean.GiftCategoryEntity;
import com.evtevex.utils.inter.IUIKitCallBack1;
import com.evtevex.utils.manager.BuryingPointManager;
import com.evtevex.utils.manager.IMManager;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.util.FProcessUtil;
import com.evtevex.utils.util.L;

import java.util.ArrayList;
import java.util.List;

public class MessageCustomTipHolder extends MessageBaseHolder {

    /**
     * tvTips holds the tip text with its button spans; iv is an optional icon shown only when the
     * payload gives imageRes.
     */
    private TextView tvTips;
    private ImageView iv;

    public MessageCustomTipHolder(View itemView) {
        super(itemView);
        iv = itemView.findViewById(R.id.iv);
        tvTips = itemView.findViewById(R.id.tv_tip);
    }

    /**
     * Sends the gift's id and count to toId with the given sendType; every outcome dismisses the
     * progress dialog that the click handler opened.
     */
    private void sendGift(String toId, GiftCategoryEntity.GiftEntity model, int sendType) {
        IMManager.INSTANCE.sendGiftMessage(toId, model.getId(), model.getNum(), new IUIKitCallBack1() {
            @Override
            public void onError(String module, int errCode, String errMsg, Object data) {
                DialogMaker.dismissProgressDialog();
                // Error code 2 carrying a MsgSendedBean shows that bean's title and text in a
                // dialog on the top activity after 200 ms, and a result of "1" resends the same
                // gift with sendType 0. Code 2 without data ends with no message, and any other
                // code shows a failure toast.
                if (errCode == 2) {
                    if (data != null) {
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            MsgSendedBean bean = (MsgSendedBean) data;
                            DialogUtils.showProclamationDialog(FProcessUtil.INSTANCE.getTopActivity(), true, bean.title, bean.describe, (value) -> {
                                if (value != null && value.equals("1")) {
                                    sendGift(toId, model, 0);
                                }
                            });
                        }, 200);
                    }
                } else {
                    ToastUtils.showShort("发送失败");
                }
            }

            @Override
            public void onSuccess(Object data) {
                ToastUtils.showShort("发送成功");
                DialogMaker.dismissProgressDialog();
            }
        }, sendType, null);
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        // Only tip infos are drawn; any other info leaves the row's views untouched.
        if (!(msg instanceof ChatCustomTipMessageInfo)) {
            return;
        }
        ChatCustomTipMessageInfo message = (ChatCustomTipMessageInfo) msg;
        V2TIMCustomElem customElem = message.getTimMessage().getCustomElem();
        ChatCustomTipMessage chatCustomMessage;
        // Uses the same decode as the controller (default-charset string, URL-decode, fastjson);
        // on failure the message is treated as empty.
        try {
            String custom = new String(customElem.getData());
            chatCustomMessage = JSON.parseObject(EncodeUtils.urlDecode(custom), ChatCustomTipMessage.class);
        } catch (Exception e) {
            LogUtils.wTag("MessageTopUserInfo", "invalid json: " + (new String(customElem.getData())) + " " + e.getMessage());
            chatCustomMessage = null;
        }
        // The row is hidden when parsing failed, or when the tip is blank and type is zero or
        // negative. A blank tip with a positive type stays visible, because types 1 and 1001
        // supply their own text below.
        if (chatCustomMessage == null || (StringUtils.isTrimEmpty(chatCustomMessage.tip) && chatCustomMessage.type <= 0)) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // imageRes is used directly as a drawable resource id; zero or a negative value hides the
        // icon.
        if (chatCustomMessage.imageRes > 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(chatCustomMessage.imageRes);
        } else {
            iv.setVisibility(View.GONE);
        }
        final ChatCustomTipMessage msgFinal = chatCustomMessage;
        String tips = chatCustomMessage.tip;
        // Types 1 and 1001 replace the payload tip with fixed text that differs for sender and
        // receiver. Type 1001 also rewrites tipBtn on the parsed object, giving the receiver one
        // verify button and the sender none, while other types keep the payload tip and buttons.
        switch (chatCustomMessage.type) {
            case 1:
                if (UserManager.INSTANCE.getUserId().equals(message.getFromUser())) {
                    tips = "已向心仪的TA搭讪，请静候佳音吧";
                } else {
                    tips = "对方觉得你很有魅力，主动想你搭讪\n" +
                            "赶快聊聊吧，回复消息还可以获得积分哦\n" +
                            "6小时内回复可获得积分奖励";
                }
                break;
            case 1001:
                if (UserManager.INSTANCE.getUserId().equals(message.getFromUser())) {
                    tips = "您已邀请对方进行实名认证";
                    chatCustomMessage.tipBtn = null;
                } else {
                    tips = "对方邀请你进行实名认证";
                    chatCustomMessage.tipBtn = new ArrayList<>();
                    chatCustomMessage.tipBtn.add("立即认证");
                }
                break;
        }

        // A null tip is treated as empty text, so the builder starts with the buttons alone.
        if (tips == null) {
            tips = "";
        }
        final String defTips = tips;
        final List<String> tipBtn = chatCustomMessage.tipBtn;
        final List<String> tipsColor = chatCustomMessage.tipColor;
        final List<Boolean> tipsClick = chatCustomMessage.tipClickAble;
        SpannableStringBuilder mss = new SpannableStringBuilder();
        mss.append(defTips);
        if (tipBtn != null) {
            for (int i = 0; i < tipBtn.size(); i++) {
                // The default button colour is the main colour, or a different resource when the
                // package is COMEMEET.
                int color2 = ContextCompat.getColor(iv.getContext(), R.color.main);
                if (AppConstants.Companion.pName() == AppConstants.MAJIA.COMEMEET) {
                    color2 = ContextCompat.getColor(iv.getContext(), R.color.c_swipe_card_des);
                }
                L.INSTANCE.d("CCCC: A = " + color2);
                String btn = tipBtn.get(i);
                // Null or empty labels are skipped entirely, including their line break.
                if (btn == null || btn.length() < 1) {
                    continue;
                }
                // Per-button colours apply only when the colour list is exactly as long as tipBtn;
                // a colour string that cannot be parsed keeps the default.
                if (tipsColor != null && tipsColor.size() == tipBtn.size()) {
                    try {
                        color2 = Color.parseColor(tipsColor.get(i));
                    } catch (Exception exx) {
                    }
                }
                boolean clickAble = true;
                // Clickability is matched by index in the same way and used only when its list
                // length equals tipBtn's; otherwise every button is clickable.
                if (tipsClick != null && tipsClick.size() == tipBtn.size()) {
                    clickAble = tipsClick.get(i);
                    L.INSTANCE.d("CCCC: B = " + color2);
                }

                // Unless singleLine is set, each button starts on a new line.
                if (!msgFinal.singleLine) {
                    mss.append("\n");
                }
                // Offsets are taken after the line break. With tip "ab" and button "立即认证", the
                // break brings the length to 3, so both spans cover 3 to 7.
                int itemStart = mss.toString().length();
                int itemEnd = itemStart + btn.length();
                mss.append(btn);
                final ChatCustomTipMessage tipMessage = chatCustomMessage;
                if (clickAble) {
                    // The handler dispatches on the label text, so a label not listed below does
                    // nothing when tapped.
                    mss.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            switch (btn) {
                                case "立即认证":
                                    RouterManager.Companion.openAuth(false);
                                    break;
                                case "免费赚币":
                                    RouterManager.Companion.h5Activity(null, "app/taskCenter/index.html", "任务中心", "", 0, "", "", false, 0, com.evtevex.utils.R.color.white, false, com.evtevex.utils.R.color.white, false, com.evtevex.utils.R.color.white, true, true, false);
                                    break;
                                case "马上充值":
                                    BuryingPointManager.INSTANCE.basePoint("u_Coin_recharge_Source", 1, "1");
                                    RouterManager.Companion.openRechargeActivity(null, 0, 0);
                                    break;
                                // Builds a one-count gift from the payload's gift fields, shows a
                                // progress dialog and sends it to to_uid. sendType is 0 when the
                                // current user's sex is "2", and 1 otherwise, including when no
                                // user is loaded.
                                case "立即赠送":
                                    GiftCategoryEntity.GiftEntity entity = new GiftCategoryEntity.GiftEntity();
                                    entity.setId(tipMessage.gift_id);
                                    entity.setNum("1");
                                    entity.setIcon(tipMessage.giftUrl);
                                    entity.setImage(tipMessage.giftUrlSVGA);
                                    entity.setTitle(tipMessage.gift_name);
                                    DialogMaker.showProgressDialog(FProcessUtil.INSTANCE.getTopActivity());
                                    sendGift(tipMessage.to_uid, entity, UserManager.INSTANCE.getUser() != null && UserManager.INSTANCE.getUser().sex.equals("2") ? 0 : 1);
                                    break;
                                // These labels only show their own text as a toast.
                                case "点击查看":
                                case "邀请认证":
                                case "点击听听TA性感的声音":
                                case "点击看看TA迷人的脸庞":
                                    ToastUtils.showShort(btn);
                                    break;
                            }
                        }
                    }, itemStart, itemEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // The colour span is applied to every non-empty button, clickable or not, over the
                // same range as the click span.
                final int color = color2;
                try {
                    mss.setSpan(new ForegroundColorSpan(color), itemStart, itemEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception ex) {

                }
            }
        }

        // Without LinkMovementMethod the ClickableSpans in the text would not receive taps.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setText(mss);
    }
}
