/*
 * Binds comments under a post: the author's avatar, nickname and formatted time, then the text.
 * When the comment answers someone other than the post owner, the text becomes a reply line with a
 * coloured, clickable @name. Taps on the avatar reach the child click listener, because init
 * registers that view id.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.CommentBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.util.CommonUtil
import com.evtevex.utils.util.Commom

class CommentAdapter :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_piazza_comment) {
    init {
        addChildClickViewIds(R.id.ivHeadPortrait)
    }
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item.reply_fromId?.head_portrait
            ?: "", holder.getView(R.id.ivHeadPortrait))
        holder.setText(R.id.tvName, item.reply_fromId?.nickname ?: "")
            .setText(R.id.tvCreateTime, CommonUtil.timeLong2Str(item.createtime))
        // The reply form is used only when reply_toId has a non-blank uid that differs from
        // dynamic_user's uid; otherwise the plain center text is shown.
        if (!StringUtils.isTrimEmpty(item.reply_toId?.uid) && item.dynamic_user?.uid != item.reply_toId?.uid) {

            val replyName = item.reply_toId?.nickname ?: ""
            val descContent = "回复 @${replyName}: ${item.center}"

            val descSpan = SpannableStringBuilder()
            descSpan.append(descContent)

            // 第一个出现的索引位置
            val s1 = descContent.indexOf("@")
            val name = item.reply_toId?.nickname ?: ""
            // The span covers the @ and the name: with name "Ann", "回复 @Ann: hi" gives s1 3 and s2
            // 7, so exactly "@Ann" is coloured and clickable.
            val s2 = s1 + 1 + name.length
            descSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Commom.toast("个人详情页")
                }

            }, s1, s2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            descSpan.setSpan(ForegroundColorSpan(Color.parseColor("#C785F6")), s1, s2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tvArticleContent, descSpan)
        }else{
            holder.setText(R.id.tvArticleContent, item.center)
        }

        holder.setVisible(R.id.tvMomentOwner,false)
    }

}
