/*
 * Shows one paged, pull-to-refresh list of groups whose kind is the type string given to
 * newInstance. initData starts an automatic refresh, and onRefresh and onLoadMore then call
 * loadGroups with that type and true or false. The view model answers through groupsRefresh, which
 * replaces the list, or through groupsLoadMore, which appends to it. initObserver must have
 * installed those LiveData objects before results arrive, since it replaces them with new
 * instances.
 */
package com.galrilix.meet.mvvm.view.im

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.adapter.GroupListAdapter
import com.galrilix.meet.mvvm.vm.ImViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.ImGroupBean
import com.evtevex.utils.manager.RouterManager
import kotlinx.android.synthetic.main.fragment_home_list.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ImGroupListFragmentDay : BaseVmFragment<ImViewModel>(), OnRefreshLoadMoreListener {

    private var recycledViewPool: RecyclerView.RecycledViewPool? = null
    private val groups = mutableListOf<ImGroupBean>()
    private val adapter = GroupListAdapter(groups, false)
    private var type = ""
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
        mViewModel.groupsRefresh = MutableLiveData()
        mViewModel.groupsRefresh?.observe(this) {
            adapter.setList(it)
        }

        mViewModel.groupsLoadMore = MutableLiveData()
        mViewModel.groupsLoadMore?.observe(this) {
            // A null or empty page means the end was reached: the footer switches to no-more-data
            // and nothing is appended.
            if (it == null || it.isEmpty()) {
                srl_refresh.finishLoadMoreWithNoMoreData()
                return@observe
            }
            adapter.addData(it)
        }
    }


    override fun initView() {
        // Both !! throw if the fragment was created without a "type" argument, so instances must
        // come from newInstance.
        type = arguments!!.getString("type")!!
        srl_refresh.setOnRefreshLoadMoreListener(this)
        rv_list.layoutManager = LinearLayoutManager(activity)
        rv_list.adapter = adapter
        rv_list.setRecycledViewPool(recycledViewPool)
        rv_list.setHasFixedSize(true);
        rv_list.setItemViewCacheSize(30);
        (rv_list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

    }

    override fun initData() {
        // Skips a second refresh while one is already running, so the same first page is not
        // requested twice.
        if (srl_refresh.isRefreshing()) return
        msv?.showLoading()
        srl_refresh.autoRefresh()

    }


    override fun onDestroy() {
        super.onDestroy()
        Glide.with(this).pauseRequests();
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.loadGroups(type, true);
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadGroups(type, false);
    }

    companion object {
        fun newInstance(type: String): ImGroupListFragmentDay {
            val fragment = ImGroupListFragmentDay().apply {
                arguments = bundleOf("type" to type
                )
            }
            return fragment;
        }
    }

    /**
     * Runs during construction after the property initializers above it, so adapter already exists
     * here.
     */
    init {
        with(adapter) {
            setHasStableIds(true)

            setOnItemClickListener { adapter, view, position ->
                RouterManager.openFamilyDetailActivity(groups[position], 0)
            }
        }

    }
}
