/*
 * Shows a paged list of inventory records in a pull-to-refresh list. initObserver gives the view
 * model new LiveData objects for refresh and load-more results, and then observes them. initView
 * wires the refresh layout and the list, and initData starts an automatic refresh. Refresh results
 * replace the adapter rows, load-more results are appended, and an empty or null page ends paging.
 * Both paths call loadInventory with 3: true for a refresh and false for the next page.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gdyffs.wemiss.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrilix.meet.mvvm.vm.InventoryViewModel
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.InventoryBean
import kotlinx.android.synthetic.main.fragment_user_moment.*

class DhInventoryFragment : BaseVmFragment<InventoryViewModel>(), OnRefreshLoadMoreListener {

    // Backing list handed to the adapter when it is built, so rows are read from here.
    private val list = mutableListOf<InventoryBean.Data>()

    private var recycledViewPool: RecyclerView.RecycledViewPool? = null

    val changeAdapter: BaseQuickAdapter<InventoryBean.Data, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<InventoryBean.Data, BaseViewHolder>(
            R.layout.item_inventory, list
        ) {
            override fun convert(
                holder: BaseViewHolder,
                item: InventoryBean.Data
            ) {
                holder.setText(R.id.tv_name, item.title)
                holder.setText(R.id.tv_id, item.second)
                holder.setText(R.id.tv_right_btn, item.value_s)
                // A value containing a plus sign gets the highlight color and any other value gets
                // the dark text color, so "+10" is highlighted and "-10" is not.
                holder.setTextColor(R.id.tv_right_btn,
                    ContextCompat.getColor(holder.itemView.context,
                        if (item.value_s.contains("+")) R.color.c_ffb413 else com.evtevex.utils.R.color.c_222222)
                )
                holder.setText(R.id.tv_date, item.createtime)
                // Hides the date row when createtime is empty or null.
                holder.setGone(R.id.tv_date, TextUtils.isEmpty(item.createtime))
            }
        }
    }

    companion object {
        fun newInstance(): DhInventoryFragment {
            return DhInventoryFragment()
        }
    }
    private fun observeRefreshData() {
        // refreshData and loadMoreData are nullable and are only created in initObserver. This
        // must run after that assignment, or the safe call observes nothing.
        mViewModel.loadMoreData?.observe(this, androidx.lifecycle.Observer {list ->
            if (list.isNullOrEmpty()) {
                // 没有更多数据
                srl_refresh.finishLoadMoreWithNoMoreData()
            } else {
                // 追加数据
                changeAdapter.addData(list)
            }
        })
    }

    private fun observeListData() {
        mViewModel.refreshData?.observe(this, androidx.lifecycle.Observer {list ->
            changeAdapter.setList(list)
        })
    }


    override fun getLayoutId(): Int = R.layout.fragment_user_moment

    override fun initData() {
        // Skips a refresh that is already running; autoRefresh then leads to onRefresh through the
        // listener set in initView.
        if (srl_refresh.isRefreshing()) return
        msv?.showLoading()
        srl_refresh.autoRefresh()
    }

    override fun initObserver() {
        // New LiveData objects are created first, so the two observers below attach to these exact
        // instances.
        mViewModel?.refreshData = MutableLiveData()
        mViewModel?.loadMoreData = MutableLiveData()
        observeListData()
        observeRefreshData()
    }

    override fun initView() {
        srl_refresh.setOnRefreshLoadMoreListener(this)
        rv_list.layoutManager = LinearLayoutManager(requireContext())
        rv_list.adapter = changeAdapter
        rv_list.setRecycledViewPool(recycledViewPool)
        // Keeps up to 30 off-screen rows cached, and turns off the change cross-fade when an item
        // is rebound.
        rv_list.setItemViewCacheSize(30)
        (rv_list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The boolean separates a refresh (true) from a load-more request (false); both pass 3.
        mViewModel.loadInventory(3, true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadInventory(3, false)
    }

    override fun isNeedReload(): Boolean {
        return false
    }

}
