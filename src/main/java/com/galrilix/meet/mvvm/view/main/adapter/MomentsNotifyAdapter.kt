/*
 * Binds notification rows about the user's own posts: avatar, either the post's first image or its
 * title, nickname and time, and a one-line description of what happened. On each bind convert
 * recomputes item.type from comment_id and is_fabulous, writing it back into the bean, and then
 * picks the description text from that type. Tapping a row opens the post's detail screen with a
 * bean that carries only the post id.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.text.Html
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.MomentsBean
import com.evtevex.utils.bean.MomentsNotifyBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.CommonUtil

/**
 * 消息通知
 */
class MomentsNotifyAdapter(list: MutableList<MomentsNotifyBean>) : BaseQuickAdapter<MomentsNotifyBean, BaseViewHolder>(
    R.layout.item_moments_notify, list) {

    init {
        setOnItemClickListener { _, _, i ->
            CheckUtil.checkFastClick()//防多次点击
            // When checkClickNotNetwork returns true the tap does nothing further.
            if (CheckUtil.checkClickNotNetwork()) return@setOnItemClickListener

            val notifyMomentBean = this@MomentsNotifyAdapter.data[i]
            // Only the id is copied from the notification; the detail screen gets no other fields
            // of the post.
            val item = MomentsBean()
            item.id = notifyMomentBean.dynamic_id
            RouterManager.openPiazzaDynamicDetailActivity(null, item, 1)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MomentsNotifyBean) {
        //头像
        ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(item?.head_portrait ?: "", holder.getView<ImageView>(R.id.riv_bg))

        var momentFrist = item?.image ?: ""
        // An empty or null image shows the title text; otherwise tv_moments is hidden and the
        // image is loaded into riv_moments_first.
        if (StringUtils.isEmpty(momentFrist)) {
            holder.setGone(R.id.tv_moments, false)//显示文字
            holder.setText(R.id.tv_moments, item?.title)
        } else {
            holder.setGone(R.id.tv_moments, true)//隐藏文字，显示图片
            //第一条动态内容
            ImageLoaderUtils.displayImageBySquareCheckViewWhOnPost(momentFrist, holder.getView<ImageView>(R.id.riv_moments_first))
        }

        //名字
        holder.setText(R.id.tv_name, item?.nickname ?: "").setText(R.id.tv_time, CommonUtil.timeLong2Str(item?.createtime ?: ""))

        // A null comment_id also differs from "0" and counts as a comment. Examples: comment_id
        // "12" gives type "1"; "0" with is_fabulous "1" gives "0"; "0" with anything else gives
        // "".
        if (item?.comment_id != "0") {//评论
            item?.type = "1"
        } else {//点赞/不是评论
            if (item?.is_fabulous == "1") {//1：有点赞
                item?.type = "0"
            } else {
                // Neither comment nor like leaves type empty, and tv_content is cleared below.
                item?.type = ""
            }
        }

        //内容类型； 0点赞；1评论；2被分享；3被转发；
        //centers评论内容(type为1有值)
        //toUid : 点赞、转发时没有值
        //touid：评论时有人来评论
        //type：可判断，评论type=1
        when (item?.type) {
            "0" -> { //点赞type=0
                holder.setText(R.id.tv_content, "赞了你的动态")
            }
            "1" -> {//评论type=1
                // With a touid the text becomes a colored "@touid " prefix followed by centers,
                // built as HTML.
                if (StringUtils.isEmpty(item?.touid)) {//没有回复对象，直接显示评论内容
                    holder.setText(R.id.tv_content, item?.centers ?: "")
                } else {//有回复对象，显示@和评论内容
                    holder.setText(R.id.tv_content, Html.fromHtml("<font color= '#DB8CFD'>@" + (item?.touid ?: "") + " </font>" + (item?.centers ?: "")))
                }
            }
            "2" ->{//分享type=2
                holder.setText(R.id.tv_content, "分享了你的动态")
            }
            "3" ->{//转发type=3
                holder.setText(R.id.tv_content, "转发了你的动态")
            }
            else -> {
                holder.setText(R.id.tv_content, "")
            }
        }
    }
}
