/*
 * Renders private-photo custom messages whose URL-decoded JSON payload carries a numeric type: 1 a
 * purchase request, 2 a completed purchase, 3 a view request, 4 a viewed photo, and any other
 * value a failure note. Each type branches again on whether the current user's sex field is "2",
 * switching between a text panel and an image panel. Taps reach the server through NetCommon,
 * other screens through an RxBus post, or the photo screen through RouterManager.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.uikit.R;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomPrivatePhotoMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.bean.Local5StringBean;
import com.evtevex.utils.image.BlurTransformation;
import com.evtevex.utils.image.GlideScreenWidthTransform;
import com.evtevex.utils.manager.RouterManager;
import com.evtevex.utils.manager.UserManager;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.CheckUtil;

import com.hwangjr.rxbus.RxBus;

public class MessagePrivatePhotoHolder extends MessageContentHolder {
    private TextView tvTop;
    private TextView tvCancel;
    private TextView tvOk;
    private TextView tvRqPhoto;
    private View vImage;
    private View vTv;
    private ImageView ivBig;
    private TextView tvDes;

    public MessagePrivatePhotoHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_item_private_photo;
    }

    @Override
    public void initVariableViews() {
        tvTop = (TextView) rootView.findViewById(R.id.tv1);
        tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
        tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
        vTv = rootView.findViewById(R.id.cl_tv);
        tvRqPhoto = (TextView) rootView.findViewById(R.id.tv_rq_photo);
        ivBig = (ImageView) rootView.findViewById(R.id.iv_private_photo);
        tvDes = (TextView) rootView.findViewById(R.id.tv_private_photo_des);
        vImage = rootView.findViewById(R.id.cl_private_photo);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        V2TIMMessage timModel = msg.getTimMessage();
        V2TIMCustomElem customElem = timModel.getCustomElem();
        // Color 0 is fully transparent, so this clears the bubble background.
        msgContentFrame.setBackgroundColor(0);
        try {
            // Any decoding or parsing failure ends in the catch, which only logs the raw payload
            // and leaves the views as they were.
            ChatCustomPrivatePhotoMessage guardMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())), ChatCustomPrivatePhotoMessage.class);
            // A null result returns without touching any view, so a reused holder keeps the
            // previous message's layout.
            if (guardMessage == null) {
                return;
            }
            int type = guardMessage.type;
            // Type 1 returns at its end, as do types 2 and 3, so none of the later branches run
            // for them.
            if (type == 1) {
                vTv.setVisibility(View.VISIBLE);
                vImage.setVisibility(View.GONE);
                tvTop.setVisibility(View.VISIBLE);
                //请求购买
                if ("2".equals(UserManager.INSTANCE.getUser().sex)) {
                    //主播
                    tvCancel.setVisibility(View.VISIBLE);
                    tvOk.setVisibility(View.VISIBLE);
                    tvRqPhoto.setVisibility(View.GONE);
                    tvTop.setText(guardMessage.content);
                    // Refusal goes straight to the server with the payload id and the chat message
                    // id, and the third argument is null.
                    tvCancel.setOnClickListener(v -> {
                        CheckUtil.INSTANCE.checkFastClick();
                        NetCommon.INSTANCE.im_private_photo_pay_refuse_photo(guardMessage.id, msg.getId(), null);
                    });
                    tvOk.setOnClickListener(v -> {
                        CheckUtil.INSTANCE.checkFastClick();
                        // Acceptance is not sent here; the tag_im_chat_private_photo_send event
                        // carries "1" and the message id to whichever RxBus subscriber handles it.
                        RxBus.get().post("tag_im_chat_private_photo_send", new Local5StringBean("1", msg.getId()));
                    });
                } else {
                    //用户
                    tvRqPhoto.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.GONE);
                    tvOk.setVisibility(View.GONE);
                    tvTop.setVisibility(View.GONE);
                    tvRqPhoto.setText(guardMessage.self_content);
                }
                return;
            }
            if (type == 2) {
                //请求购买成功
                tvRqPhoto.setVisibility(View.GONE);
                // On the "2" side the image panel stays hidden, and a fixed sent label replaces
                // the buttons.
                if ("2".equals(UserManager.INSTANCE.getUser().sex)) {
                    //主播
                    vTv.setVisibility(View.VISIBLE);
                    vImage.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvOk.setVisibility(View.GONE);
                    tvTop.setVisibility(View.GONE);
                    tvRqPhoto.setVisibility(View.VISIBLE);
                    tvRqPhoto.setText("已发送私照");
                } else {
                    //用户
                    vTv.setVisibility(View.GONE);
                    vImage.setVisibility(View.VISIBLE);
                    tvDes.setVisibility(View.VISIBLE);
                    // imgAddPrefix turns the payload's photo value into the address Glide loads.
                    // The image is scaled by GlideScreenWidthTransform and then blurred before
                    // display.
                    String s = InitBean.imgAddPrefix(guardMessage.photo);
                    Glide.with(rootView.getContext()).load(s).transform(new GlideScreenWidthTransform(), new BlurTransformation(rootView.getContext(), 40, 9)).into(ivBig);
                    vImage.setOnClickListener(v -> {
                        CheckUtil.INSTANCE.checkFastClick();
                        // consume is concatenated with an empty string so it can be passed as a
                        // String. The false and 0L arguments are the same on every tap.
                        RouterManager.Companion.openPrivatePhotoActivity(guardMessage.id, false, guardMessage.photo, guardMessage.consume + "", guardMessage.destory_time, 0L, msg.getId(), guardMessage.title, guardMessage.content);
                    });
                }
                return;
            }
            // Type 3 shows one text line: self_content on the "2" side and content on the other.
            if (type == 3) {
                //请求查看
                vTv.setVisibility(View.VISIBLE);
                vImage.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                tvTop.setVisibility(View.GONE);
                tvRqPhoto.setVisibility(View.VISIBLE);
                if ("2".equals(UserManager.INSTANCE.getUser().sex)) {
                    //主播
                    tvRqPhoto.setText(guardMessage.self_content);
                } else {
                    //用户
                    tvRqPhoto.setText(guardMessage.content);
                }
                return;
            }
            // Reached only for type 4 and unknown types, and both hide the request text.
            tvRqPhoto.setVisibility(View.GONE);
            if (type == 4) {
                //查看
                vTv.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                tvDes.setVisibility(View.GONE);
                if ("2".equals(UserManager.INSTANCE.getUser().sex)) {
                    //主播
                    tvTop.setVisibility(View.VISIBLE);
                    tvTop.setText(guardMessage.self_content);
                    vImage.setVisibility(View.GONE);
                } else {
                    //用户
                    tvTop.setVisibility(View.GONE);
                    vImage.setVisibility(View.VISIBLE);
                    // The listener from a type 2 bind is cleared so a reused holder cannot open
                    // the photo screen. The image source is dropped, and a fixed drawable is shown
                    // as the background instead.
                    vImage.setOnClickListener(null);
                    ivBig.setImageResource(0);
                    ivBig.setBackgroundResource(R.mipmap.img_private_photo_2);
                }
            } else {
                // 未知类型
                vTv.setVisibility(View.VISIBLE);
                vImage.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvOk.setVisibility(View.GONE);
                tvTop.setVisibility(View.VISIBLE);
                tvTop.setText("求私照发送失败");
            }
        } catch (Exception e) {
            LogUtils.wTag("MessagePrivatePhotoHolder", "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
        }
    }
}
