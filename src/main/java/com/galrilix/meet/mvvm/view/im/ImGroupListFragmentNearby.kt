/*
 * Shows a paged, pull-to-refresh nearby list of HomeListBean.Data items from HomeViewModel.
 * initData triggers an automatic refresh; onRefresh calls loadNearbyList(true) and onLoadMore
 * calls loadNearbyList(false). Results come back through recommendLiveData, which replaces the
 * adapter's list, and through recommendMoreLiveData, which appends to it. initObserver replaces
 * both with new instances before observing them.
 */
package com.galrilix.meet.mvvm.view.im

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.adapter.HomeListAdapter
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.HomeListBean
import kotlinx.android.synthetic.main.fragment_home_list.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ImGroupListFragmentNearby : BaseVmFragment<HomeViewModel>(), OnRefreshLoadMoreListener {

    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    private val items: MutableList<HomeListBean.Data> = ArrayList()
    private val adapter = HomeListAdapter(items, false)
    override fun isNeedReload(): Boolean {
        return false
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_list
    }


    override fun initObserver() {
        mViewModel.recommendLiveData = MutableLiveData()
        mViewModel.recommendLiveData?.observe(this) {
            adapter.setList(it)
        }
        mViewModel.recommendMoreLiveData = MutableLiveData()
        mViewModel.recommendMoreLiveData?.observe(this) {
            // A null or empty page ends paging: the footer shows no more data and the adapter is
            // left unchanged.
            if (it == null || it.isEmpty()) {
                srl_refresh.finishLoadMoreWithNoMoreData()
                return@observe
            }
            adapter.addData(it);
        }
    }

    override fun initView() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        rv_list.layoutManager = LinearLayoutManager(activity)
        rv_list.adapter = adapter
        rv_list.setRecycledViewPool(recycledViewPool)
        rv_list.setHasFixedSize(true);
        // With a 30-view cache, items scrolled just off screen stay bound and come back without
        // rebinding.
        rv_list.setItemViewCacheSize(30);
        (rv_list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun initData() {
        // No new refresh is started while one is already running.
        if (srl_refresh.isRefreshing()) return
        msv?.showLoading()
        srl_refresh.autoRefresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pausing the fragment's Glide requests stops further image loads for its list once it is
        // destroyed.
        Glide.with(this).pauseRequests();
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadNearbyList(true);
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadNearbyList(false);
    }

    init {
        with(adapter) {
            setHasStableIds(true)
        }
    }
}
