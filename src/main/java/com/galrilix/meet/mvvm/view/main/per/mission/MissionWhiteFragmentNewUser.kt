/*
 * Shows a pull-to-refresh list of mission entries for new users. initView connects a RecyclerView
 * to an adapter built over the fragment's own missionList and registers the fragment as the
 * refresh listener. initData then starts an automatic refresh, and onRefresh asks the view model
 * for the list. initObserver puts a new LiveData on the view model, and each value it emits
 * replaces the adapter's content.
 */
package com.galrilix.meet.mvvm.view.main.per.mission

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.R.id
import com.galrilix.meet.mvvm.view.main.adapter.MissionWhiteListAdapter
import com.galrilix.meet.mvvm.vm.MissionWhiteViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.MissionWhiteBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MissionWhiteFragmentNewUser :BaseVmFragment<MissionWhiteViewModel>(), OnRefreshListener {
    private val adapter: MissionWhiteListAdapter
    /**
     * Handed to the adapter at construction; updateList goes through the adapter's setList and
     * never touches this list itself.
     */
    private val missionList: MutableList<MissionWhiteBean.Data?> = ArrayList()

    init {
        adapter = MissionWhiteListAdapter(missionList)
    }

    companion object {
        fun newInstance(): MissionWhiteFragmentNewUser {
            return MissionWhiteFragmentNewUser()
        }
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mission_white_list
    }

    override fun isNeedReload(): Boolean {
        return false
    }

    override fun initData() {
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
        // Returns early while a refresh is already running, so repeated initData calls do not
        // stack requests or loading states.
        if (refreshLayout.isRefreshing()){
            return
        }
        val msv=this.msv
        msv?.showLoading()
        // Puts the layout into its refreshing state, which reaches onRefresh below because
        // initView registered this fragment as the listener.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh).autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Always asks for "1"; load-more is switched off in initView, so no other value is
        // requested.
        mViewModel.requestList("1")
    }

    override fun initObserver() {
        // The LiveData is replaced before observing, so only values posted to this new instance
        // reach updateList.
        mViewModel.whiteMissionList = MutableLiveData<List<MissionWhiteBean.Data>>()
        mViewModel.whiteMissionList?.observe(this, androidx.lifecycle.Observer { data -> updateList(data) })
    }

    private fun updateList(data: List<MissionWhiteBean.Data>?) {
        adapter.setList(data)
    }

    override fun initView() {
        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.srl_refresh)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rv_list)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // Change animations are disabled so rebinding an item does not cross-fade it.
        stopChangeAnimation(recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemViewCacheSize(30)
        // With load-more off, the list is filled only by a refresh.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(this)
    }

    private fun stopChangeAnimation(rv: RecyclerView) {
        val animator = rv.getItemAnimator()
        if (animator is SimpleItemAnimator) {
            animator.setSupportsChangeAnimations(false)
        }
    }

}
