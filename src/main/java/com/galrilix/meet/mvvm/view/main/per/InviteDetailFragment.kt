/*
 * Shows a paged list of invite detail rows in a RecyclerView inside a pull-to-refresh layout,
 * filtered by the map that setParams fills. Both refresh and load-more pass that same map to the
 * view model's fetchInviteList, with true for a refresh and false for the next page. Results come
 * back through two LiveData fields that initObserver creates: inviteListAll replaces the whole
 * list, and inviteListPage appends a page or, when empty, ends paging. Params changed after a
 * fetch has started affect only later fetches.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.BenifitViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.InviteDetailListBean
import kotlinx.android.synthetic.main.fragment_user_moment.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.HashMap

class InviteDetailFragment : BaseVmFragment<BenifitViewModel>(), OnRefreshLoadMoreListener {

    private var params: HashMap<String, Any> = hashMapOf()
    private val dataList = arrayListOf<InviteDetailListBean.Data>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_moment
    }

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun isNeedReload(): Boolean {
        return false
    }


    val madapter by lazy {
        object :
            BaseQuickAdapter<InviteDetailListBean.Data, BaseViewHolder>(R.layout.item_invite_detail,
                dataList) {
            override fun convert(holder: BaseViewHolder, item: InviteDetailListBean.Data) {
                item.apply {
                    // When nickname is empty, the first column falls back to title and the next
                    // step hides tv2 (the u_code), so rows without a nickname show a single label.
                    holder.setText(R.id.tv1, if (!TextUtils.isEmpty(nickname)) nickname else title)
                    holder.setText(R.id.tv2, u_code)
                    holder.setGone(R.id.tv2, TextUtils.isEmpty(nickname))
                    holder.setText(R.id.tv3, hflv)
                    holder.setText(R.id.tv4, jtlv)
                    holder.setText(R.id.tv5, coin)

                }
            }
        }.apply {
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }

    override fun initData() {
        // Skips the call while a refresh is already running, so a second autoRefresh does not
        // start an overlapping fetch.
        if (srl_refresh.isRefreshing()) return
        msv?.showLoading()
        srl_refresh.autoRefresh()
    }

    fun setParams(type:String,start_time:String,end_time:String,touid:String) {
        params["type"] = type
        params["start_time"] = start_time
        params["end_time"] = end_time
        params["touid"] =touid

    }

    override fun initObserver() {
        // New LiveData instances are put on the view model before any observer attaches, so the
        // observe calls that follow subscribe to these instances; they must run in this order.
        mViewModel?.inviteListAll = MutableLiveData()
        mViewModel?.inviteListPage = MutableLiveData()
        observeRefresh()
        observeLoadMore()
    }

    override fun initView() {
        setupRecyclerView()
        initListeners()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Refreshes only when the fragment is shown again with nothing loaded, so returning to
            // a populated list keeps its rows and scroll state.
            if (dataList.size < 1) {
                if (!srl_refresh.isRefreshing()) {
                    srl_refresh.autoRefresh()
                }
            }
        }

    }


    private fun setupRecyclerView() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        with(rv_list) {
            // The guard keeps an existing adapter and layout manager from being replaced if
            // initView runs again on the same view.
            if (adapter == null) {
                layoutManager = LinearLayoutManager(context)
                adapter = this@InviteDetailFragment.madapter

            }
        }
    }

    // Pull to refresh: reload from the first page
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.fetchInviteList(params,true)
    }

    // Load more: fetch the next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.fetchInviteList(params,false)

    }

    private fun initListeners()  {

    }

    private fun observeRefresh() {
        mViewModel.apply {
            // The fragment is the lifecycle owner, so updates stop when it is destroyed; each
            // emission replaces the adapter contents wholesale.
            inviteListAll?.observe(this@InviteDetailFragment) { bean ->
                madapter.setList(bean)
            }
        }
    }

    private fun observeLoadMore() {
        mViewModel.apply {
            inviteListPage?.observe(this@InviteDetailFragment) { bean ->
                if (bean.isNullOrEmpty()) {
                    srl_refresh.finishLoadMoreWithNoMoreData()
                } else {
                    madapter.addData(bean)
                }
            }
        }
    }
}
