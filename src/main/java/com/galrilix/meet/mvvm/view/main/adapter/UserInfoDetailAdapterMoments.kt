/*
 * Binds a UserInfoBeanM into one UserInfoDetailBottomView from the item layout, passing its
 * wrapped u value first to bindMoment and then to bindDetail, so the moment part is filled before
 * the detail part on every bind.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.user_detail.info.UserInfoDetailBottomView
import com.evtevex.utils.bean.UserInfoBeanM
import com.drakeet.multitype.ItemViewBinder as ItemTypeBinder

class UserInfoDetailAdapterMoments(private val isMe: Boolean = false) : ItemTypeBinder<UserInfoBeanM, BaseViewHolder>() {
    override fun onBindViewHolder(holder: BaseViewHolder, u: UserInfoBeanM) {
        val bottomView = holder.getView<UserInfoDetailBottomView>(R.id.v_uidb)
        bottomView.bindMoment(u.u)
        bottomView.bindDetail(u.u)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(inflater.inflate(R.layout.view_user_info_detail_2, parent,false))
    }

}
