/*
 * Shows the daily white-mission list in a pull-to-refresh RecyclerView with load-more turned off.
 * initView wires the list and the refresh layout, and initObserver attaches an observer to a fresh
 * whiteMissionList LiveData. initData then starts a refresh, and onRefresh asks
 * MissionWhiteViewModel for list "2". Each emitted list replaces the adapter data through setList.
 */
package com.galrilix.meet.mvvm.view.main.per.mission

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.R as MeetR
import com.galrilix.meet.mvvm.view.main.adapter.MissionWhiteListAdapter
import com.galrilix.meet.mvvm.vm.MissionWhiteViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.MissionWhiteBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MissionWhiteFragmentDay : BaseVmFragment<MissionWhiteViewModel>(),
    OnRefreshListener {


    override fun getLayoutId(): Int = R.layout.fragment_mission_white_list

    override fun isNeedReload(): Boolean = false

    private val items = mutableListOf<MissionWhiteBean.Data?>()

    /**
     * Built with the empty items list when the fragment is constructed; data later arrives only
     * through setList.
     */
    private val adapter = MissionWhiteListAdapter(
        items
    )

    companion object {
        fun newInstance(): MissionWhiteFragmentDay {
            return MissionWhiteFragmentDay()
        }
    }

    override fun isRegisteRxbus(): Boolean = true


    private fun updateList(list: List<MissionWhiteBean.Data>?) {
        adapter.setList(list)
    }

    override fun initData() {

        // Skips showing the loading state and starting another refresh while one is already
        // running.
        if (requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).isRefreshing()) return
        msv?.showLoading()
        requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).autoRefresh()
    }

    override fun initObserver() {
        // A fresh LiveData replaces any earlier one before observing, so only values posted to
        // this instance reach updateList; the field is nullable, hence the safe call.
        mViewModel.whiteMissionList = MutableLiveData()
        mViewModel.whiteMissionList?.observe(this) {
            updateList(it)
        }
    }

    override fun initView() {
        // 主布局
        requireView().findViewById<RecyclerView>(MeetR.id.rv_list).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@MissionWhiteFragmentDay.adapter
            // setHasFixedSize tells the RecyclerView that adapter updates do not change its own
            // size. Up to 30 off-screen rows are kept without rebinding, and with change
            // animations off, setList updates redraw rows without a crossfade.
            setHasFixedSize(true)
            setItemViewCacheSize(30)
            (itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations =
                false
        }
        // 刷新组件
        requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).apply {
            // Only pull-to-refresh is offered; nothing here loads further pages.
            setEnableLoadMore(false)
            setOnRefreshListener(this@MissionWhiteFragmentDay)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list type is passed as the string "2" to this view model, whereas
        // MissionViewModel.requestList takes an Int.
        mViewModel.requestList("2")
    }

}
