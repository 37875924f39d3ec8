/*
 * Gift and greeting chat row built on MessageContentHolder's variable area. getVariableLayout
 * names the inner layout, initVariableViews caches its three views, and layoutVariableViews fills
 * them on each bind. The custom payload is parsed again from URL-encoded JSON on every bind, and a
 * failed parse or blank fromId hides the row. Text and colour depend on whether the current user
 * sent it and on whether type is "2". The small gift image is reloaded only when its URL changes.
 * An animation is started through AnimUtils only for recent messages.
 */
package com.tencent.qcloud.meet_tim.chat_custom_gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomGiftMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.evtevex.utils.image.ImageLoaderUtils;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.util.AnimUtils;
import com.evtevex.utils.util.L;

public class MessageCustomGiftHolder extends MessageContentHolder {

    /**
     * These fields are filled by initVariableViews and reused across every bind of this holder.
     */
    private LinearLayout llGiftNum;
    private TextView vGiftNumText;
    private ImageView vGiftNumIv;

    public MessageCustomGiftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_im_1v1_custom_gift;
    }

    @Override
    public void initVariableViews() {
        llGiftNum = rootView.findViewById(R.id.ll_gift_num);
        vGiftNumText = rootView.findViewById(R.id.tv_gift_num_text);
        vGiftNumIv = rootView.findViewById(R.id.iv_gift_small);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        if (msg instanceof ChatCustomGiftMessageInfo) {
            ChatCustomGiftMessageInfo info = (ChatCustomGiftMessageInfo) msg;
            V2TIMCustomElem customElem = msg.getTimMessage().getCustomElem();
            ChatCustomGiftMessage customGiftMessage = null;
            try {
                customGiftMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())),
                        ChatCustomGiftMessage.class);
            } catch (Exception e) {
                LogUtils.wTag("MessageTopUserInfo", "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
            }
            if (customGiftMessage == null || StringUtils.isTrimEmpty(customGiftMessage.fromId)) {
                rootView.setVisibility(View.GONE);
                return;
            }
            rootView.setVisibility(View.VISIBLE);
            String giftUrlSVG = "";
            // The SVGA URL wins when non-empty; otherwise the JSON URL is used, which may itself
            // be empty and then blocks the animation below.
            if(StringUtils.isEmpty(customGiftMessage.giftUrlSVGA)){
                giftUrlSVG = customGiftMessage.giftUrlJson;
            }else{
                giftUrlSVG = customGiftMessage.giftUrlSVGA;
            }
            llGiftNum.setVisibility(View.VISIBLE);
            L.INSTANCE.d("搭讪礼物：" + customGiftMessage.giftUrl);
            // The image view's tag remembers the last URL loaded. A rebind with the same giftUrl
            // skips the reload, while a null tag or a different URL loads the image and stores the
            // new URL.
            if (vGiftNumIv != null&&(vGiftNumIv.getTag() == null
                    || !StringUtils.equals(customGiftMessage.giftUrl, vGiftNumIv.getTag().toString()))) {
                ImageLoaderUtils.INSTANCE.setNormalImage2(rootView.getContext(), customGiftMessage.giftUrl, vGiftNumIv,
                        0, 0, R.drawable.trans_bg, false);
                vGiftNumIv.setTag(customGiftMessage.giftUrl);
            }
            // The payload's fromId, not the message's sender, decides between the self and the
            // other wording.
            if(UserManager.INSTANCE.getUserId().equals(customGiftMessage.fromId)){
                if ("2".equals(customGiftMessage.type)) {
                    vGiftNumText.setText("你已向TA打招呼");
                } else {
                    // E.g. toName "A", giftTitle "Rose" and giftCount 3 give "送给 A\nRose x3".
                    vGiftNumText.setText("送给 " + customGiftMessage.toName + "\n"+customGiftMessage.giftTitle + " x" + customGiftMessage.giftCount);
                }
                vGiftNumText.setTextColor(rootView.getContext().getColor(R.color.chat_custom_gift_text_self_color));
            }else{
                if ("2".equals(customGiftMessage.type)) {
                    vGiftNumText.setText(customGiftMessage.fromName + " 向你打招呼");
                } else {
                    vGiftNumText.setText(customGiftMessage.fromName + " 送给你\n"+customGiftMessage.giftTitle + " x" + customGiftMessage.giftCount);
                }
                vGiftNumText.setTextColor(rootView.getContext().getColor(R.color.c_333333));
            }
            //收到活消息，才显示礼物动画
            if (!StringUtils.isEmpty(customGiftMessage.giftId) && !StringUtils.isEmpty(giftUrlSVG) && (info.getStatus() == 2 || info.getStatus() == 0)) {
                long msgDateTime = info.getMsgTime();
                L.INSTANCE.d("IM_GIFT_SHOW_SVGN_TIME:" + (System.currentTimeMillis() / 1000 - msgDateTime));
                // getMsgTime is compared against the current time in seconds, so only messages
                // under 5 seconds old animate. E.g. sent at 1000 and bound at 1003 gives 3 and
                // plays, but at 1006 it does not, so rebinding older rows while scrolling does not
                // replay it.
                if ((System.currentTimeMillis() / 1000 - msgDateTime) < 5) {
                    AnimUtils.INSTANCE.showGiftAnimation(customGiftMessage.giftId, giftUrlSVG);
                }
            }
        }
    }

    /**
     * Starts the accost animation only when accostUrl is non-empty; any exception from AnimUtils
     * is swallowed, so the caller never sees a failure.
     */
    public void showAccostAnimation(String giftId, String fromName, String accostUrl) {
        if (StringUtils.isEmpty(accostUrl)) {
            return;
        }
        try {
            AnimUtils.INSTANCE.showAccostAnimation(giftId, fromName, accostUrl);
        } catch (Exception e) {

        }
    }

    /**
     * Same guard style as the accost variant, but both giftId and giftUrl must be non-empty before
     * AnimUtils is called; exceptions are swallowed.
     */
    public void showGiftAnimation(String giftId, String giftUrl) {
        if (StringUtils.isEmpty(giftUrl) || StringUtils.isEmpty(giftId)) {
            return;
        }
        try {
            AnimUtils.INSTANCE.showGiftAnimation(giftId, giftUrl);
        } catch (Exception e) {

        }
    }
}
