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
import s5.f_2
import u5.h_2

/**
 * Call record list; loading is deferred until the screen is shown or hidden, not done on view
 * creation.
 */
class ImFragmentQMHome : BaseVmFragment2<ImViewModelQM>(), h_2,InterHomeFragmentVisibleChange{

    private val records = mutableListOf<CallRecordBean>()

    companion object

    override fun isNeedReload(): Boolean {
        return true
    }

    private val adapter: CallRececordAdapter by lazy {
        CallRececordAdapter(records)
    }

    private fun updateList(it: MutableList<CallRecordBean>?) {
        adapter.setList(it)
    }

    private fun appendList(it: MutableList<CallRecordBean>?) {
        if(it.isNullOrEmpty()){
            srl_refresh.e()
        }else{
            adapter.addData(it)
        }
    }


    override fun initData() {
        if (srl_refresh.c()) {
            return
        }
        // The loading view appears only for an empty list, so later refreshes keep existing
        // records visible.
        if (records.isEmpty()) {
            msv?.showLoading()
        }
        srl_refresh.f()
    }

    /**
     * Each observer gets newly created LiveData, so values from an earlier view are not delivered
     * again.
     */
    override fun initObserver() {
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
        srl_refresh.Q(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            // Becoming visible starts a refresh unless srl_refresh.c() reports one already
            // running.
            if(!srl_refresh.c()){
                srl_refresh.f()
            }
        }
    }


    override fun r(refreshLayout: f_2) {
        mViewModel.loadCallRecords(true)
    }

    override fun y(refreshLayout: f_2) {
        mViewModel.loadCallRecords(false)
    }

    /**
     * Loading happens when hidden while onShow does nothing; tryLoadData comes from the base
     * class.
     */
    override fun onHidden() {
        tryLoadData()
    }

    override fun onShow() {

    }

    /**
     * Returning false keeps the first load from running when the view is created; it waits for a
     * visibility change.
     */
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
