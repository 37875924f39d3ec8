/*
 * Binds each ImGroupBean into an item_group_list row: the group avatar is loaded with a 10dp
 * border and the default_avatar fallback, name and notice fill two text views, and a third line is
 * built from an HTML string resource. Item clicks first pass a fast-click check and then a network
 * check.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.bean.InitBean
import com.evtevex.utils.image.ImageLoaderUtils
import com.evtevex.utils.util.CheckUtil

class GroupListAdapter(list: MutableList<ImGroupBean>, isHot: Boolean) :
    BaseQuickAdapter<ImGroupBean, BaseViewHolder>(R.layout.item_group_list, list) {

    override fun convert(holder: BaseViewHolder, item: ImGroupBean) {
        val riv_bg=holder.getView<ImageView>(R.id.riv_bg)
        ImageLoaderUtils.displayImageBorder(riv_bg.context,InitBean.imgAddPrefix(item.gAvatar),riv_bg,SizeUtils.dp2px(10F),0,R.drawable.default_avatar)
        holder.setText(R.id.tv_name,item.gName)
            .setText(R.id.tv_content,item.gNotice);
        // The format string receives gMembersCount then prestige_value in that order, and
        // Html.fromHtml lets the resource carry markup.
        holder.getView<TextView>(R.id.tv_des).text=
            Html.fromHtml(String.format(context.getString(com.evtevex.utils.R.string.im_group_list_item_num),item.gMembersCount,item.prestige_value))
    }

    init {

        setOnItemClickListener { adapter, view, position ->
          CheckUtil.checkFastClick()
            // When checkClickNotNetwork returns true, the click is dropped before the row's bean
            // is read.
            if(CheckUtil.checkClickNotNetwork()){
                    return@setOnItemClickListener
            }
            val bean=data.get(position)

        }

    }

}
