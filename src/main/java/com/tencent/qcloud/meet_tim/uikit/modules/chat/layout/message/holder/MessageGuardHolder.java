/*
 * Renders a custom guard-request chat message and lets its receiver answer it. Messages the
 * current user sent show a fixed label only. Received ones decode a URL-encoded JSON payload into
 * ChatCustomGuardMessage and show its content with an action button. A tap calls guard with type
 * "1", and the server's reply may open a confirm dialog that calls guard again with type "3".
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomGuardMessage;
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo;
import com.evtevex.utils.R;
import com.evtevex.utils.bean.GuardDialogBean;
import com.evtevex.utils.dialog.DialogUtils;
import com.evtevex.utils.net.NetCommon;
import com.evtevex.utils.util.CheckUtil;
import com.evtevex.utils.util.FProcessUtil;

public class MessageGuardHolder extends MessageContentHolder {
    private TextView tvOk;
    private TextView tvTop;

    public MessageGuardHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return com.tencent.qcloud.meet_tim.uikit.R.layout.message_adapter_item_guard;
    }

    @Override
    public void initVariableViews() {
        tvTop = (TextView) rootView.findViewById(com.tencent.qcloud.meet_tim.uikit.R.id.tv1);
        tvOk = (TextView) rootView.findViewById(com.tencent.qcloud.meet_tim.uikit.R.id.tv_ok);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, int position) {
        V2TIMMessage timModel = msg.getTimMessage();
        V2TIMCustomElem customElem = timModel.getCustomElem();
        // Passing 0 clears the bubble's background resource.
        msgContentFrame.setBackgroundResource(0);
        // Own messages return before any payload parsing, with the button hidden.
        if (msg.isSelf()) {
            tvTop.setText("已向对方求守护");
            tvOk.setVisibility(View.GONE);
            tvTop.setVisibility(View.VISIBLE);
            return;
        }
        try {
            // Any decoding or parsing failure falls to the catch below, which only logs the raw
            // payload.
            ChatCustomGuardMessage guardMessage = JSON.parseObject(EncodeUtils.urlDecode(new String(customElem.getData())), ChatCustomGuardMessage.class);
            // A null result shows both views but keeps the text left from the holder's previous
            // bind.
            if (guardMessage == null) {
                tvOk.setVisibility(View.VISIBLE);
                tvTop.setVisibility(View.VISIBLE);
                return;
            }
            tvTop.setText(guardMessage.content);
            tvOk.setVisibility(View.VISIBLE);
            if (guardMessage.uType == 1) {
                //已守护
                tvOk.setText("已守护");
                tvOk.setSelected(false);
                // A reused holder keeps the listener it got in an earlier bind, so clickable is
                // turned off here to stop that listener firing.
                tvOk.setClickable(false);
            } else {
                tvOk.setSelected(true);
                tvOk.setClickable(true);
                tvOk.setText(guardMessage.consume);
                tvOk.setOnClickListener(v -> {
                    CheckUtil.INSTANCE.checkFastClick();
                    // The peer's user ID is the target, and "1" is the first-step type.
                    guard(timModel.getUserID(), "1");
                });
            }
        } catch (Exception e) {
            LogUtils.wTag("ChatCustomGuardMessage", "invalid json: " + new String(customElem.getData()) + " " + e.getMessage());
        }
    }

    //守护
    private void guard(final String userId, final String type) {
        // A null reply does nothing. A type "1" request whose reply has hold_type 2 only shows a
        // toast. Otherwise a dialog shows title, content and consume, with empty cancel text when
        // hold_type is 2. Example: guard(id, "1") gets hold_type 0, and tapping sure calls
        // guard(id, "3"); if that reply has hold_type 2, the dialog shows again and sure only
        // dismisses it.
        NetCommon.INSTANCE.applyGuard(userId, type, bean -> {
            if (bean != null) {
                if (type.equals("3") || bean.hold_type != 2) {
                    DialogUtils.showChoseDialog(FProcessUtil.INSTANCE.getTopActivity(), bean.title, bean.content, bean.hold_type == 2 ? "" : "取消", bean.consume, true, (controller, v) -> {
                        int id = v.getId();
                        if (id == R.id.dia_tv_sure) {
                            controller.dismiss();
                            // 不是已守护,才发起新的请求
                            if (bean.hold_type != 2) {
                                guard(userId, "3");
                            }
                        } else if (id == R.id.dia_tv_cancel) {
                            controller.dismiss();
                        }
                    }, null, true);
                } else {
                    ToastUtils.showShort("您已是该主播的守护者");
                }
            }
        }, 2);
    }
}
