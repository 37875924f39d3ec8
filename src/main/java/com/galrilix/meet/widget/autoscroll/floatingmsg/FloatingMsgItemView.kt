/*
 * Shows one incoming chat message as a floating card with avatar, nickname and a preview line,
 * then starts the base-class countdown of countDownSeconds (5). bindBean always cancels any
 * running countdown before bindMessage fills the views, so each new message restarts the timer
 * from the beginning. Tapping the card opens a one-to-one chat with the message's sender and then
 * calls the listener's onCountDownEnd, the same callback the timer would reach.
 */
package com.galrilix.meet.widget.autoscroll.floatingmsg

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.gdyffs.wemiss.R
import com.tencent.qcloud.meet_tim.TIMHelper
import com.tencent.qcloud.meet_tim.uikit.base.TUIKitListenerManager
import com.tencent.qcloud.meet_tim.uikit.modules.conversation.holder.ConversationCommonHolder
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo
import com.galrilix.meet.widget.autoscroll.AutoScrollViewInter
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.BuryingPointManager

class FloatingMsgItemView @JvmOverloads constructor(context: Context) : AutoScrollViewInter<MessageInfo>(context) {
    lateinit var iv: ImageView
    lateinit var tvName: TextView
    lateinit var tvDes: TextView

    override val layoutId: Int get() {
        return R.layout.dialog_msg_home
    }

    override val countDownSeconds: Long get() {
        return 5
    }

    /**
     * Ticks leave the card unchanged; only the start and end of the countdown matter here.
     */
    override fun onCountDown(seconds: Long) {
    }

    override fun initViews() {
        iv = findViewById(R.id.iv_avatar)
        tvName = findViewById(R.id.tv_name)
        tvDes = findViewById(R.id.tv_des)
        // With no bound message the tap does nothing; otherwise the chat target is built from the
        // sender's userID and nickName in timMessage.
        setOnClickListener {
            if (mBean == null) return@setOnClickListener
            val bean = UserInfoBean()
            bean.uid = mBean?.timMessage?.userID
            bean.nickname = mBean?.timMessage?.nickName

            BuryingPointManager.basePoint("u_Message_dialog_page_Source", 1, "4")
            TIMHelper.toChatC2C(bean, null)
            // Ends the card's turn at once after opening the chat, rather than waiting out the
            // remaining seconds.
            mListener?.onCountDownEnd()
        }
    }

    override fun bindBean(msg: MessageInfo?) {
        disposeCountDown()
        bindMessage(msg)
    }

    private fun bindMessage(msg: MessageInfo?) {
        // A null message resets the card to placeholders and clears mBean, so later taps are
        // ignored and no countdown is started.
        if (null == msg) {
            disposeCountDown()
            iv.setImageResource(R.drawable.default_avatar)
            tvName.setText("")
            tvDes.setText("")
            mBean = null
            return
        }
        mBean = msg

        val nickName = msg.timMessage?.nickName
        tvName.setText(nickName ?: "")

        //消息类型大于275时，取第一个会话监听返回的非空显示文本
        if (msg.msgType > 275) {
            val listeners = TUIKitListenerManager.getInstance().getTUIConversationListeners()
            // The first listener returning non-null wins; if all return null, or for lower types
            // when extra is null, tvDes keeps the previous message's text.
            for (listener in listeners) {
                val content = listener.getConversationDisplayString(msg)
                if (content != null) {
                    tvDes.setText(content.toString())
                    break
                }
            }
        } else if (msg.extra != null) {
            val text = msg.extra.toString()
            // The extra text passes through emojiJudge first and the result is rendered as HTML.
            val t = ConversationCommonHolder.emojiJudge(text)
            tvDes.setText(Html.fromHtml(t))
        }
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(
            InitBean.imgAddPrefix(msg.timMessage?.faceUrl),
            iv
        )
        // Started last, so the countdown only runs once every view shows the new message.
        startCountDown()
    }
}
