/*
 * Renders a custom system-tip chat message as one styled, partly clickable block of text.
 * layoutViews decodes the custom element's bytes, URL-decodes them and parses them as JSON. It
 * then picks whichever of the two payload entries carries the current user's uid, and hides the
 * row when neither matches or parsing fails. The chosen entry's json_content is a second JSON
 * array of segments. Each segment is appended to one SpannableStringBuilder with a colour span,
 * and segments of type "1" also get a ClickableSpan that records a tracking point and opens their
 * url.
 */
package com.tencent.qcloud.meet_tim.chat_custom_tips_system

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.meet_tim.uikit.R
import com.tencent.qcloud.meet_tim.uikit.common.ChatCustomTipSystemMessage
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.L

class MessageCustomTipSystemHolder(itemView: View) : com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder(itemView) {

    /**
     * Both views are looked up once in init and reused on every bind of this recycled holder.
     */
    private val tvTips: TextView
    private val clCustomTipSystem: ConstraintLayout

    init {
        tvTips = itemView.findViewById(R.id.tv_tip_sys)
        clCustomTipSystem = itemView.findViewById(R.id.cl_custom_tip_system)
    }

    override fun layoutViews(msg: MessageInfo, position: Int) {
        // Messages of any other type return here without touching the row's visibility or text.
        if (msg !is ChatCustomTipSystemMessageInfo) {
            return
        }
        val element = msg.timMessage.customElem
        var data: ChatCustomTipSystemMessage?
        try {
            // Any decode or parse failure leaves data null, which later sends control to the GONE
            // branch.
            data = JSON.parseObject(EncodeUtils.urlDecode(String(element.data)),
                    ChatCustomTipSystemMessage::class.java)
        } catch (e: java.lang.Exception) {
            LogUtils.wTag("MessageTopUserInfo", "invalid json: " + String(element.data) + " " + e.message)
            data = null
        }


        val userId = UserManager.getUserId()
        val contentData: SystemMsgBean?
        if (userId == data?.data?.uid) {
            contentData = data?.data
        } else if (userId == data?.dataSelf?.uid) {
            contentData = data?.dataSelf
        } else {
            contentData = null
        }
        if (data != null && contentData != null) {
            rootView.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            L.d("消息通知：" + contentData.json_content)
            // An unparsable json_content yields null here, so the row stays visible with empty
            // text.
            runCatching { JSON.parseArray(contentData.json_content, SystemMsgBean.ContentData::class.java) }.getOrNull()?.let {
                it.forEach {
                    try {
                        // start and end are taken before the append so both spans cover exactly
                        // this segment. Example: builder holds 5 chars and text is "abc", so the
                        // span range is [5, 8).
                        val start = builder.length
                        val end = start + (it.text?.length ?: 0)
                        builder.append(it.text)
                        // Grey is the default; only type "1" segments and the special texts below
                        // replace it.
                        var color = ContextCompat.getColor(itemView.context, R.color.c_999999)
                        if (it.type == "1") {//跳转
                            color = when (AppConstants.pName()) {
                                AppConstants.MAJIA.COMEMEET -> {
                                    ContextCompat.getColor(itemView.context, R.color.black)
                                }

                                AppConstants.MAJIA.SEARCHLOVE -> {
                                    ContextCompat.getColor(itemView.context, R.color.c_ffb413)
                                }

                                else -> {
                                    ContextCompat.getColor(itemView.context, R.color.c_yf_theme)
                                }
                            }
                            // The tracking point is recorded only when the url contains one of the
                            // two names, but the url is opened in every case.
                            builder.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    if (it.url?.contains("VipActivity") == true) {
                                        BuryingPointManager.basePoint("u_VIP_Source", 1, "2")
                                    } else if (it.url?.contains("SalableCardActivity") == true) {
                                        BuryingPointManager.basePoint("u_Chat_card_Source", 1, "1")
                                    }
                                    RouterManager.openUrlActivity(it.url)
                                }
                            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // Matching this exact text also changes the whole TextView's typeface
                            // and the container's background, not just this segment.
                            if (it.text == "已读未读") {
                                tvTips.setTypeface(null, Typeface.NORMAL);
                                when (AppConstants.pName()) {
                                    AppConstants.MAJIA.CITYMET, AppConstants.MAJIA.ASJY -> {
                                        clCustomTipSystem.setBackgroundResource(R.drawable.shape_20_fff)
                                    }

                                    AppConstants.MAJIA.NEARBYAPPOINTMENT, AppConstants.MAJIA.MEET -> {
                                        clCustomTipSystem.setBackgroundResource(R.drawable.shape_20_f4f6f9)
                                    }

                                    else -> {
                                        clCustomTipSystem.setBackgroundResource(R.drawable.shape_20_f5f5f5)
                                    }

                                }
                                color = ContextCompat.getColor(itemView.context, R.color.chat_message_read_select_color)
                            }
                        } else {
                            // For non-link segments, the pName check takes priority over the text
                            // match below.
                            if (AppConstants.pName() == AppConstants.MAJIA.SEARCHLOVE) {
                                color = ContextCompat.getColor(itemView.context, R.color.c_afb6c4)
                            } else {
                                if (it.text == "想知道对方") {
                                    color = ContextCompat.getColor(itemView.context, R.color.chat_message_read_un_select_color)
                                }
                            }
                        }
                        // Every segment gets a colour span, whether it is clickable or not.
                        builder.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        //换行
                        if (it.type1 == "1") {
                            builder.append("\r\n")
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            // Without this movement method, the ClickableSpans would not receive taps.
            tvTips.movementMethod = LinkMovementMethod.getInstance();
            tvTips.text = builder

        } else {
            // Shown only when the payload names the current user; otherwise the row is collapsed.
            rootView.visibility = View.GONE
        }
    }

}
