/*
 * Shows a paged list of followed contacts inside a pull-to-refresh layout. Refresh and load-more
 * gestures call the view model's loadFollows with true or false, and results come back through
 * followRefresh and followLoadMore. The first replaces the adapter's rows and the second appends
 * them. initObserver creates both LiveData fields before observing them. The first page is also
 * reloaded on every resume and on the "tag_contact_add_new" bus event, unless a refresh is already
 * running.
 */
package com.galrilix.meet.mvvm.view.main.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.main.adapter.ImContactListAdapter
import com.galrilix.meet.mvvm.vm.ImViewModelFollow
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.HomeListBean
import kotlinx.android.synthetic.main.fragment_im_contact_list.*
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ImFragmentFollow : BaseVmFragment<ImViewModelFollow>(), OnRefreshLoadMoreListener {

    /**
     * Backing list handed to the adapter at creation; later updates go through adapter.setList and
     * addData rather than through this list.
     */
    private val items = mutableListOf<HomeListBean.Data>()

    override fun isNeedReload(): Boolean {
        return false
    }

    private val adapter: ImContactListAdapter by lazy {
        ImContactListAdapter(2,items)
    }

    companion object {
        fun newInstance() = ImFragmentFollow()
    }

    private fun updateList(it: List<HomeListBean.Data>?) {
        adapter.setList(it)
    }

    private fun appendList(it: List<HomeListBean.Data>?) {
        // A null or empty page ends paging: the footer is switched to its no-more-data state
        // instead of adding rows.
        if(it.isNullOrEmpty()){
            srl_refresh.finishLoadMoreWithNoMoreData()
        }else{
            adapter.addData(it)
        }
    }

    override fun initData() {
        // Prevents starting a second refresh while the layout is already refreshing.
        if (srl_refresh.isRefreshing()) {
            return
        }
        // msv is nullable, so the loading state is shown only when it exists; autoRefresh then
        // fires onRefresh, which requests the first page.
        msv?.showLoading()
        srl_refresh.autoRefresh()
    }

    override fun initObserver() {
        // Each call installs a new LiveData in the view model, so only the observer attached here
        // receives the results posted afterwards.
        mViewModel.followRefresh = MutableLiveData()
        mViewModel.followRefresh?.observe(this, Observer { updateList(it) })
        mViewModel.followLoadMore = MutableLiveData()
        mViewModel.followLoadMore?.observe(this, Observer { appendList(it) })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_im_contact_list
    }

    override fun initView() {
        rv_list.layoutManager = LinearLayoutManager(activity)
        rv_list.adapter = adapter
        rv_list.setHasFixedSize(true)
        rv_list.setItemViewCacheSize(30)
        (rv_list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        srl_refresh.setEnableLoadMore(true)
        srl_refresh.setOnRefreshLoadMoreListener(this)
    }

    /**
     * 添加新关注了  刷新全局列表
     */
    @Subscribe(tags = [Tag("tag_contact_add_new")], thread = EventThread.MAIN_THREAD)
    fun onEventLocation(o : Any?) {
        // A bus event during an active refresh is dropped, since that refresh already fetches the
        // first page.
        if (!srl_refresh.isRefreshing()) {
            mViewModel.loadFollows(true)
        }
    }


    override fun onResume() {
        super.onResume()
        // Returning to the screen always re-requests the first page unless a refresh is in
        // progress.
        if (!srl_refresh.isRefreshing()) {
            mViewModel.loadFollows(true)
        }
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadFollows(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // false asks the view model for the next page, whose result arrives through
        // followLoadMore.
        mViewModel.loadFollows(false)
    }
}
