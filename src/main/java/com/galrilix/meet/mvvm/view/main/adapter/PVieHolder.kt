/*
 * View holder that sets a 21 dp comment icon left of tvMsgLeave once at creation; onPartialUpdate
 * only acts on holders of this type.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.util.TVUtil

class PVieHolder(view: View) : BaseViewHolder(view) {
    init {
        TVUtil.drawableLeft(view.findViewById<TextView>(R.id.tvMsgLeave), com.evtevex.utils.R.mipmap.icon_moment_comment, SizeUtils.dp2px(21f))
    }
}
