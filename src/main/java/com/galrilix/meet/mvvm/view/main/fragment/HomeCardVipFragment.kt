/*
 * Shows a recommendation list in a RecyclerView inside a pull-to-refresh layout that also loads
 * more on scroll. A refresh or load-more calls getRecommendList on the view model, and the result
 * returns through one of two LiveData objects created in initObserver. The adapter is built over
 * dataList, and refreshUI and blockUser search that list by uid before notifying the adapter.
 * initObserver must run before a request delivers results, or nothing observes them.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gdyffs.wemiss.R
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.InterUserBlack
import com.galrilix.meet.mvvm.view.main.adapter.HomeListAdapterMultil
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.HomeListBean
import com.evtevex.utils.widget.AccostOrChatView
import kotlinx.android.synthetic.main.fragment_home_card_vip.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 首页 VIP 卡片列表，支持下拉刷新与上拉加载。
 */
class HomeCardVipFragment : BaseVmFragment2<HomeViewModel>(), OnRefreshLoadMoreListener,
    InterHomeFragmentVisibleChange, InterUserBlack, AccostOrChatView.AccostChatListener {

    companion object {
        fun newInstance() = HomeCardVipFragment()
    }

    /**
     * Given to the adapter; refreshUI and blockUser look up positions in it by uid.
     */
    private val dataList = mutableListOf<HomeListBean.Data>()
    private val adapter by lazy {
        HomeListAdapterMultil(dataList, false).apply {
            setHasStableIds(true)
        }
    }

    /**
     * Returning true is what allows the refreshUI subscription below to receive events.
     */
    override fun isRegisteRxbus(): Boolean= true

    override fun isNeedReload(): Boolean = false

    override fun initData() {
        // If a refresh is already running, a second call to show the fragment starts no duplicate
        // request.
        if (srl_refresh.isRefreshing()) return
        // Shows the loading state only on the first load; later refreshes keep the current rows on
        // screen.
        if (dataList.isEmpty()) msv?.showLoading()
        srl_refresh.autoRefresh()
    }

    override fun onShow() {
        initData()
    }

    override fun initObserver() {
        // Creates new LiveData instances on the view model before observing them, so these two
        // observers are the ones attached.
        mViewModel.recommendLiveData = MutableLiveData()
        mViewModel.recommendLiveData?.observe(this) {
            applyRecommendList(it)
        }
        mViewModel.recommendMoreLiveData = MutableLiveData()
        mViewModel.recommendMoreLiveData?.observe(this) {
            handleMoreList(it)
        }
    }

    private fun applyRecommendList(list: List<HomeListBean.Data>?) {
        GlobalScope.launch(Dispatchers.Main) {
            adapter.setList(list)
        }
    }

    private fun handleMoreList(list: List<HomeListBean.Data>?) {
        // A null or empty page ends paging, and the footer shows that there is no more data.
        if (list.isNullOrEmpty()) {
            srl_refresh.finishLoadMoreWithNoMoreData()
        } else {
            adapter.addData(list)
        }
    }

    override fun initView() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        rv_list.layoutManager = LinearLayoutManager(activity)
        rv_list.adapter = adapter
        rv_list.setItemViewCacheSize(30)
        (rv_list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Refresh and load-more differ only in the first argument passed to getRecommendList.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getRecommendList(true, false, 1)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.getRecommendList(false, false, 1)
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_card_vip

    override fun onTop() {}

    override fun onHidden() {}

    override fun onPause2() {}

    override fun onClickAccostSuccess(view: View?, uid: String) {
        adapter.onClickAccostSuccess(view, uid)
    }

    override fun onClickMsg(view: View?) {
        adapter.onClickMsg(view)
    }

    override fun onClickVideo(view: View?) {
        adapter.onClickVideo(view)
    }

    /**
     * Receives chat_type updates for users in the list. Each entry is matched by uid, and entries
     * with no matching row are skipped.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = [Tag("tag_refresh_home_recommend_accost_state")])
    fun refreshUI(mutableList: ArrayList<HomeListBean.Data>?) {
        mutableList?.forEach { pus ->
            val data = dataList.find { it.uid == pus?.uid }
            data?.let {
                it.chat_type = pus?.chat_type
                val position = dataList.indexOf(it)
                if (position >= 0 && position < dataList.size) {
                    // Passing payload 1 requests a partial rebind of the changed row instead of a
                    // full rebind.
                    adapter.notifyItemChanged(position, 1)
                }
            }
        }
    }

    /**
     * Only the first row with the given uid is changed. If no row matches, indexOfFirst returns -1
     * and nothing happens.
     */
    override fun blockUser(uid: String) {
        val index = dataList.indexOfFirst { it.uid == uid }
        if (index >= 0) {
            dataList[index].head_portrait = ""
            adapter.notifyItemChanged(index)
        }
    }
}
