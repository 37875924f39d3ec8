/*
 * Lists paged inventory records with pull-to-refresh, fed by InventoryViewModel. initObserver
 * installs new refresh and load-more LiveData on the view model before observing them. Refreshed
 * data replaces the adapter contents, and appended data is added, unless it is null or empty,
 * which ends paging. initData shows loading and calls autoRefresh, and the listener registered in
 * initView turns that into onRefresh.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.InventoryViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.InventoryBean
import kotlinx.android.synthetic.main.fragment_user_moment.*
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Both loadInventory calls here pass 1 as the first argument, with true for a refresh and false
 * for the next page.
 */
class JfInventoryFragment : BaseVmFragment<InventoryViewModel>(), OnRefreshLoadMoreListener {
    companion object {
        fun newInstance(): JfInventoryFragment {
            return JfInventoryFragment()
        }
    }

    //是否需要懒加载
    override fun isNeedReload(): Boolean = false


    private val inventoryList: MutableList<InventoryBean.Data> = mutableListOf()

    val adapter: BaseQuickAdapter<InventoryBean.Data, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<InventoryBean.Data, BaseViewHolder>(R.layout.item_inventory, inventoryList) {
            override fun convert(holder: BaseViewHolder, item: InventoryBean.Data) {
                holder.setText(R.id.tv_name, item.title)
                holder.setText(R.id.tv_id, item.second)
                holder.setText(R.id.tv_right_btn, item.value_s)
                // A value such as "+3" contains a plus sign and is coloured c_ffb413, while "-3"
                // or "7" gets c_222222.
                holder.setTextColor(
                    R.id.tv_right_btn,
                    ContextCompat.getColor(
                        holder.itemView.context,
                        if (item.value_s.contains("+")) R.color.c_ffb413 else com.evtevex.utils.R.color.c_222222
                    )
                )
                holder.setText(R.id.tv_date, item.createtime)
                // The date view is hidden when createtime is null or empty, since
                // TextUtils.isEmpty treats both alike.
                holder.setGone(R.id.tv_date, TextUtils.isEmpty(item.createtime))
            }
        }
    }
    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    private fun observeAppendedData() {
        if (null != mViewModel.loadMoreData) {
            // An empty or null page makes the layout report no more data and stop asking for
            // pages, and any other page is appended.
            mViewModel.loadMoreData!!.observe(this, Observer { newData ->

                if (newData.isNullOrEmpty()) {
                    srl_refresh.finishLoadMoreWithNoMoreData() // 没有更多数据了
                } else {
                    adapter.addData(newData)
                }
            })
        }
    }

    private fun observeRefreshedData() {
        if (null != mViewModel.refreshData) {
            // Each refresh result replaces the whole list, so rows from earlier load-more pages
            // are dropped.
            mViewModel.refreshData!!.observe(this, Observer { newData ->
                adapter.setList(newData)
            })
        }
    }

    override fun initData() {
        // A refresh already in progress is left alone, so no duplicate request is fired.
        if (srl_refresh.isRefreshing()) {
            return
        }
        msv?.showLoading()
        srl_refresh.autoRefresh() // 自动刷新加载

    }

    override fun initObserver() {
        // Creating the LiveData before calling the observe helpers matters, because each helper
        // does nothing while its field is null.
        if (mViewModel != null) {
            mViewModel.refreshData = MutableLiveData()
        }
        if (mViewModel != null) {
            mViewModel.loadMoreData = MutableLiveData()
        }
        observeRefreshedData()
        observeAppendedData()
    }

    override fun initView() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = adapter
        rv_list.setRecycledViewPool(recycledViewPool)
        // Up to 30 off-screen rows are kept without rebinding, and disabling change animations
        // keeps rebound rows from flashing.
        rv_list.setItemViewCacheSize(30)

        (rv_list.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_user_moment

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 刷新
        mViewModel.loadInventory(1, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // 加载到底
        mViewModel.loadInventory(1, false)
    }
}
