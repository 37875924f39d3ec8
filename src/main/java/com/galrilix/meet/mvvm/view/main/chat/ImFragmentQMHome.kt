/*
 * Shows paged call records in a pull-to-refresh list through the same view-model pattern:
 * onRefresh and onLoadMore call loadCallRecords, and callRecordRefresh and callRecordLoadMore
 * deliver replacement or appended rows to the adapter. initObserver creates both LiveData fields
 * before observing them. Loads are also triggered when the fragment is unhidden, and through
 * tryLoadData when the visibility callback onHidden arrives. Each automatic refresh is skipped
 * while the layout is already refreshing.
 */
package com.galrilix.meet.mvvm.view.main.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.adapter.CallRececordAdapter
import com.galrilix.meet.mvvm.vm.ImViewModelQM
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.CallRecordBean
import kotlinx.android.synthetic.main.fragment_im_contact_list.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ImFragmentQMHome : BaseVmFragment2<ImViewModelQM>(), OnRefreshLoadMoreListener,InterHomeFragmentVisibleChange{

    /**
     * Given to the adapter at construction; initData reads it to decide whether a loading
     * placeholder is needed.
     */
    private val records = mutableListOf<CallRecordBean>()

    companion object {}

    override fun isNeedReload(): Boolean {
        return true
    }

    private val adapter: CallRececordAdapter by lazy {
        CallRececordAdapter(records)
    }

    private fun updateList(it: List<CallRecordBean>?) {
        adapter.setList(it)
    }

    private fun appendList(it: List<CallRecordBean>?) {
        // A null or empty load-more result puts the footer into its no-more-data state and leaves
        // the rows unchanged.
        if(it.isNullOrEmpty()){
            srl_refresh.finishLoadMoreWithNoMoreData()
        }else{
            adapter.addData(it)
        }
    }


    override fun initData() {
        // Skips starting a refresh while one is already running.
        if (srl_refresh.isRefreshing()) {
            return
        }
        // The loading view appears only while records holds no rows, so a reload over existing
        // rows keeps them on screen.
        if (records.isEmpty()) {
            msv?.showLoading()
        }
        srl_refresh.autoRefresh()
    }

    override fun initObserver() {
        // A new LiveData is created on every call, replacing whatever the view model held, and the
        // new observer is tied to this fragment's lifecycle.
        mViewModel.callRecordRefresh = MutableLiveData()
        mViewModel.callRecordRefresh?.observe(this, Observer { updateList(it) })
        mViewModel.callRecordLoadMore = MutableLiveData()
        mViewModel.callRecordLoadMore?.observe(this, Observer { appendList(it) })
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
        srl_refresh.setOnRefreshLoadMoreListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again starts a refresh, which reaches onRefresh and reloads the first
        // page of records.
        if(!hidden){
            if(!srl_refresh.isRefreshing()){
                srl_refresh.autoRefresh()
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // true requests the first page, whose result replaces the list through callRecordRefresh.
        mViewModel.loadCallRecords(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadCallRecords(false)
    }

    override fun onHidden() {
        // Despite the callback's name, it starts a load by delegating to the base class's
        // tryLoadData.
        tryLoadData()
    }

    override fun onShow() {

    }

    override fun isInitDataOnViewCreated(): Boolean {
        return false
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun onPause2() {
    }

    override fun onTop() {
    }
}
