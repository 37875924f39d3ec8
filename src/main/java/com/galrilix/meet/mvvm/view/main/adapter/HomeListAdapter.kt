/*
 * Single-layout adapter for HomeListBean.Data rows using item_home_list; both the full and the
 * payload convert overrides leave the inflated views as they are.
 */
package com.galrilix.meet.mvvm.view.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.evtevex.utils.bean.HomeListBean

class HomeListAdapter(list: MutableList<HomeListBean.Data>, isHot: Boolean) :
    BaseQuickAdapter<HomeListBean.Data, BaseViewHolder>(R.layout.item_home_list, list) {

    override fun convert(holder: BaseViewHolder, item: HomeListBean.Data) {

    }


    override fun convert(holder: BaseViewHolder, item: HomeListBean.Data, payloads: List<Any>) {

    }

}
