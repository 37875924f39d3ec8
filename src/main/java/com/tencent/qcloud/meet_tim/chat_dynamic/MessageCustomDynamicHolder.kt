/*
 * Binds a chat row that shows a dynamic card. The first entry parsed from the message's JSON
 * content supplies the card image and the link the card opens. The alert text comes from the
 * message data. Whether the sender is the current user decides the row's alignment and whether the
 * avatar is shown.
 */
package com.tencent.qcloud.meet_tim.chat_dynamic

import android.view.Gravity
import android.view.View
import com.alibaba.fastjson.JSON
import com.tencent.qcloud.meet_tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.meet_tim.uikit.databinding.MessageAdapterItemDynamicBinding
import com.tencent.qcloud.meet_tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfo
import com.evtevex.utils.bean.SystemMsgBean
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.ui.setOnClickListener2

/**
 * 动态卡片消息
 */
class MessageCustomDynamicHolder(itemView: View) : MessageBaseHolder(itemView) {
    /**
     * Created lazily on first access, once per holder, and reused on every later rebind.
     */
    private val binding by lazy { MessageAdapterItemDynamicBinding.bind(itemView) }

    override fun layoutViews(info: MessageInfo, position: Int) {
        if (info !is ChatCustomDynamicMessageInfo) return
        val timMessage = info.timMessage
        // Only the first parsed element is used below; any further entries are ignored.
        val contentList = JSON.parseArray(info.data?.json_content, SystemMsgBean.ContentData::class.java)
        // A null or empty list clears the image and the card click listener.
        if (!contentList.isNullOrEmpty()) {
            GlideEngine.loadHeader(binding.ifvDynaImageIv, contentList[0].imgurl, true)
            binding.clDynamicContent.setOnClickListener2 { RouterManager.openUrlActivity(contentList[0].url) }
        } else {
            binding.ifvDynaImageIv.setImageDrawable(null)
            // Holders are recycled, so without this reset a previous message's image and link
            // would stay on the card.
            binding.clDynamicContent.setOnClickListener(null)
        }
        binding.tvDynaAlertText.text = info.data?.content

        // Both branches set gravity and avatar visibility so a recycled row never keeps the other
        // side's layout.
        if (info.isSelf) {
            binding.root.gravity = Gravity.RIGHT
            binding.leftUserIconView.visibility = View.GONE
        } else {
            binding.leftUserIconView.visibility = View.VISIBLE
            binding.root.gravity = Gravity.LEFT
            GlideEngine.loadHeader(binding.leftUserIconView, timMessage.faceUrl, true)
            binding.leftUserIconView.setOnClickListener2 {
                // The profile request carries only the sender's ID and nickname.
                val userInfoBean = UserInfoBean().apply {
                    uid = timMessage.userID
                    nickname = timMessage.nickName
                }
                RouterManager.openPersonalActivity2(userInfoBean)
            }
        }
    }
}
