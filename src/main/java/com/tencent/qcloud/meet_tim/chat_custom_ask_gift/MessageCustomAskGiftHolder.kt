/*
 * Renders a custom chat message that asks for a gift, choosing a view from who the current user
 * is. The message's custom payload is URL-decoded and parsed from JSON into a
 * ChatCustomAskGiftMessage. The sender of the request sees only their own text, and the recipient
 * sees the gift card with an action that sends that gift back. Any other viewer, or a payload that
 * fails to parse, gets a hidden row. initVariableViews must run before layoutVariableViews,
 * because the view fields start out null.
 */
package com.tencent.qcloud.meet_tim.chat_custom_ask_gift

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.meet_tim.uikit.R
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomAskGiftMessage
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.inter.IUIKitCallBack
import com.evtevex.utils.manager.IMManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.FProcessUtil

class MessageCustomAskGiftHolder(itemView: View) : com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageContentHolder(itemView) {

    private var tv_seft: TextView? = null
    private var tv1: TextView? = null
    private var tv2: TextView? = null
    private var tvOk: TextView? = null
    private var iv: ImageView? = null
    private var clSend: ConstraintLayout? = null
    private var clGift: ConstraintLayout? = null

    override fun getVariableLayout(): Int {
        return R.layout.layout_im_1v1_custom_ask_gift
    }

    override fun initVariableViews() {
        tv_seft = itemView.findViewById(R.id.tv_send)
        tv1 = itemView.findViewById(R.id.tv1)
        tv2 = itemView.findViewById(R.id.tv2)
        tvOk = itemView.findViewById(R.id.tv_ok)
        iv = itemView.findViewById(R.id.iv)
        clSend = itemView.findViewById(R.id.cl_send)
        clGift = itemView.findViewById(R.id.cl_gift)
    }

    override fun layoutVariableViews(msg: MessageInfo?, position: Int) {
        isReadText.visibility = View.GONE
        // Other message types return here without any view changes, so only
        // ChatCustomAskGiftMessageInfo is parsed.
        if (msg !is ChatCustomAskGiftMessageInfo) {
            return
        }
        val element = msg.timMessage.customElem
        var data: ChatCustomAskGiftMessage?
        try {
            // The raw bytes become a String in the default charset, are URL-decoded, and are then
            // parsed as JSON; any exception leaves data null.
            data = JSON.parseObject(EncodeUtils.urlDecode(String(element.data)), ChatCustomAskGiftMessage::class.java)
        } catch (e: java.lang.Exception) {
            LogUtils.wTag("MessageTopUserInfo", "invalid json: " + String(element.data) + " " + e.message)
            data = null
        }
        // Clears the bubble background so only this layout's own background shows.
        msgContentFrame.setBackgroundResource(0)
        if (data == null) {
            // Hides the whole row when the payload could not be parsed.
            rootView.visibility = View.GONE
        } else if (UserManager.getUserId() == data.self_uid) {
            //自己
            clSend?.visibility = View.VISIBLE
            // self_uid is checked before to_uid, so if both match the current user, the sender
            // view wins.
            clGift?.visibility = View.GONE
            tv_seft?.text = data.self_content
        } else if (UserManager.getUserId() == data.to_uid) {
            //他人
            clSend?.visibility = View.GONE
            clGift?.visibility = View.VISIBLE
            tv1?.text = data.title
            // The text is built by plain concatenation: name "Rose" and price 10 give "Rosex1
            // 10金币".
            tv2?.text = data.name + "x1" + " " + data.price + "金币"
            ImageLoaderUtils.setNormalImage2(iv?.context, InitBean.imgAddPrefix(data.image), iv, 0, 0, R.drawable.default_avatar, false)
            // Each bind sets a new listener, replacing the one from the previous message bound to
            // this holder.
            tvOk?.setOnClickListener {
                CheckUtil.checkFastClick()
                DialogMaker.showProgressDialog(FProcessUtil.getTopActivity())
                // Sends the gift to the message's userID, using the gift fields from the parsed
                // payload.
                IMManager.sendImMsgById(msg.timMessage.userID, data.gift_id, data.gift_num, data.name, data.image, data.svga, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        Commom.toast("发送成功")
                        DialogMaker.dismissProgressDialog()
                    }

                    // The progress dialog is dismissed on both success and error, so it never
                    // stays open after a reply.
                    override fun onError(module: String?, code: Int, desc: String?) {
                        DialogMaker.dismissProgressDialog()
                        if (StringUtils.isEmpty(desc)) {
                            Commom.toast("发送失败")
                        } else {
                            Commom.toast(desc!!)
                        }
                    }

                })
            }
        } else {
            // Hides the row for viewers who are neither the sender nor the recipient.
            rootView.visibility = View.GONE
        }
    }


}
