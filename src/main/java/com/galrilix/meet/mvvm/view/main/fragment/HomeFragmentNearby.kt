/*
 * Shows a pull-to-refresh list of nearby users. The refresh layout's listener drives loading: a
 * refresh requests a full reload from HomeViewModel and a load-more requests the next page, each
 * only when the location check passes. Results come back on two LiveData that initObserver creates
 * just before observing them. The refresh result goes to adapter.setList and later pages go to
 * adapter.addData, while accost, message and video clicks are passed to the adapter.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.R as MeetR
import com.galrilix.meet.mvvm.view.main.adapter.HomeListAdapterMultil
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.util.CommonUtil
import com.evtevex.utils.widget.AccostOrChatView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 首页-附近
 */
class HomeFragmentNearby : BaseVmFragment<HomeViewModel>(), OnRefreshLoadMoreListener,
    AccostOrChatView.AccostChatListener {
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    /**
     * Handed to the adapter at construction; onHiddenChanged uses its size as the empty-list
     * check.
     */
    private val items = mutableListOf<HomeListBean.Data>()
    private val adapter = HomeListAdapterMultil(items,true)

    override fun getLayoutId(): Int = R.layout.fragment_home_list

    override fun isRegisteRxbus(): Boolean = true

    override fun initData() {
        // A refresh already in progress is left alone, so the loading view is not shown and the
        // refresh is not started a second time.
        if (   requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).isRefreshing()) {
            return
        }
        msv?.showLoading()
        // autoRefresh runs the header animation and calls onRefresh through the listener set in
        // initView.
        requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).autoRefresh()
    }

    override fun initObserver() {
        // New instances replace any earlier ones, so only the observers added below receive
        // results.
        mViewModel.recommendLiveData = MutableLiveData()
        mViewModel.recommendMoreLiveData = MutableLiveData()
        observeLoadRefresh()
        observeNearbyList()
    }


    override fun initView() {
       requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).setOnRefreshLoadMoreListener(this)


        requireView().findViewById<RecyclerView>(MeetR.id.rv_list).layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(MeetR.id.rv_list).adapter = adapter
        (requireView().findViewById<RecyclerView>(MeetR.id.rv_list) as RecyclerView).setRecycledViewPool(recycledViewPool)
        (requireView().findViewById<RecyclerView>(MeetR.id.rv_list)as RecyclerView).setHasFixedSize(true)
        (requireView().findViewById<RecyclerView>(MeetR.id.rv_list) as RecyclerView).setItemViewCacheSize(30)
        // Change animations are turned off so updating a row redraws it in place instead of
        // cross-fading.
        val animator: RecyclerView.ItemAnimator? = (requireView().findViewById<RecyclerView>(MeetR.id.rv_list) as RecyclerView).itemAnimator
        if (animator is SimpleItemAnimator) {
            val simpleItemAnimator: SimpleItemAnimator = animator
            simpleItemAnimator.supportsChangeAnimations = false
        }
        // Clears the no-more-data state that observeNearbyList sets on an empty page.
        requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).resetNoMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // If the location check fails, the header is closed here because no load is started to
        // close it.
        if (CommonUtil.checkLocationOpenDialog(requireContext())) mViewModel.loadRecommend(true) else requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Same check as onRefresh, but it requests the next page, and a failed check closes the
        // footer.
        if (CommonUtil.checkLocationOpenDialog(requireContext())) mViewModel.loadRecommend(false) else requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).finishLoadMore()
    }

    /**
     * 刷新逻辑
     */
    private fun observeLoadRefresh() {
        mViewModel.recommendLiveData?.observe(this) { it ->
            GlobalScope.launch(Dispatchers.Main){
                // Hands the refreshed result to setList, while pages from load-more go to addData
                // below.
                adapter.setList(it)
            }
        }
    }

    private fun observeNearbyList() {
        mViewModel.recommendMoreLiveData?.observe(this) {
            // A null or empty page ends paging: a page of 0 items puts the footer in its
            // no-more-data state and adds nothing.
            if (it .isNullOrEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).finishLoadMoreWithNoMoreData()
                return@observe
            }
            adapter.addData( it)
        }
    }


    override fun isNeedReload(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // Pauses Glide image requests tied to this fragment once it is destroyed.
        Glide.with(this).pauseRequests()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden == false) {
            // Reloads only when nothing is shown and no refresh is running: with 0 items it calls
            // autoRefresh, with 5 items it does nothing.
            if (items.size < 1 && requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).isRefreshing() == false) {
                requireView().findViewById<SmartRefreshLayout>(MeetR.id.srl_refresh).autoRefresh()
            }
        }
    }

    override fun onClickAccostSuccess(itemV: View?, uid: String) {
        // These callbacks are forwarded unchanged to the adapter, which builds the rows.
        adapter.onClickAccostSuccess(itemV, uid)
    }

    override fun onClickMsg(itemV: View?) {
        adapter.onClickMsg(itemV)
    }

    override fun onClickVideo(itemV: View?) {
        adapter.onClickVideo(itemV)
    }

    companion object
}
