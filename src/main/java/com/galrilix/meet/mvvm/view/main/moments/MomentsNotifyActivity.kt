/*
 * Shows the list of comment notifications for moments. Pulling the refresh layout, or the
 * automatic refresh that initData starts, calls the view model's loadNotifications. Each list it
 * posts to notifications replaces the contents of momentsList, and the adapter is then told to
 * redraw. The adapter was built on that same ArrayList, so the list is changed in place and never
 * reassigned.
 */
package com.galrilix.meet.mvvm.view.main.moments

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.adapter.MomentsNotifyAdapter
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.MomentsNotifyBean
import kotlinx.android.synthetic.main.activity_moments_notify.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 评论消息列表类
 */

@Route(path = "/YFFS/MomentsNotifyActivity")
class MomentsNotifyActivity : BaseVmActivity<MomentsViewModel>(R.layout.activity_moments_notify),OnRefreshListener{

    private val momentsList = ArrayList<MomentsNotifyBean>()
    private val momentsNotifyAdapter = MomentsNotifyAdapter(momentsList)
    private var registerRxbus = true

    override fun initView() {
        srl_refresh.setOnRefreshListener(this)

        /*列表*/
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = momentsNotifyAdapter
    }

    override fun initData() {
        // A second load is skipped while a refresh is already running; otherwise autoRefresh
        // starts the load through onRefresh.
        if(srl_refresh.isRefreshing()) return
        msv?.showLoading()
        /*获取数据*/
        srl_refresh.autoRefresh()
    }

    override fun initObserver() {
        // A fresh MutableLiveData is set before observing, so the observer starts with no stored
        // value and reacts only to what loadNotifications posts after this point.
        mViewModel?.notifications = MutableLiveData()
        //评论通知列表
        mViewModel?.notifications?.observe(this,{list ->
            momentsList.clear()
            momentsList.addAll(list)
            momentsNotifyAdapter.notifyDataSetChanged()
        })
    }

    override fun isRegisteRxbus(): Boolean = registerRxbus

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel?.loadNotifications()
    }
}
