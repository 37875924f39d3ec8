/*
 * Shows one charm ranking list for the `type` argument, one page at a time, with pull-to-refresh
 * off and load-more fetching further pages. initBaseView requests the first page and registers the
 * observer. Each emission of usersListLiveData either replaces dataList (page 1) or appends to it,
 * and the adapter reads dataList directly. `page` names the next page to request and advances only
 * on a non-empty result, so load-more asks for the same page again after an empty one. An empty
 * list swaps in BaseEmptyAdapter and turns load-more off.
 */
package com.galrilix.meet.mvvm.view.main.rank

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.databinding.FragmentRankingCharmBinding
import com.galrilix.meet.mvvm.view.main.adapter.RankingCharmListAdapter
import com.galrilix.meet.mvvm.view.main.adapter.RankingCharmListAdapter_For
import com.galrilix.meet.mvvm.vm.RankingListViewModel
import com.evtevex.utils.base.BaseEmptyAdapter
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.constant.AppConstants
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankingCharmFragment : CoreBaseFragment(), OnRefreshLoadMoreListener {
    private val binding: FragmentRankingCharmBinding by lazy {
        FragmentRankingCharmBinding.inflate(layoutInflater)
    }

    /**
     * Falls back to an empty string when the argument is missing.
     */
    private val type: String by lazy {
        arguments?.getString("type") ?: ""
    }

    private var page = 1
    private val viewModel: RankingListViewModel by viewModels()
    /**
     * Lazy, so it is first built in initBaseView, after dataList (declared below) is initialized;
     * FOREGATHER gets the _For variant.
     */
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> by lazy {
        when (AppConstants.pName()) {
            AppConstants.MAJIA.FOREGATHER -> {
                RankingCharmListAdapter_For(dataList, 1)
            }
            else -> {
                RankingCharmListAdapter(dataList)
            }
        }
    }
    private val dataList = ArrayList<UsersListTo>()

    companion object {
        fun newInstance(type: String) = RankingCharmFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel.usersListLiveData.observe(this) { list ->
            list ?: return@observe
            // A first-page result replaces old rows: after onRefresh sets page to 1, the response
            // clears the list and page becomes 2.
            if (page == 1) {
                dataList.clear()
            }
            if (list.size > 0) {
                page++
                dataList.addAll(list)
            }
            if (dataList.size > 0) {
                adapter.notifyDataSetChanged()
            } else {
                binding.recyclerView.adapter = BaseEmptyAdapter()
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }

    }

    override fun getBaseLayoutView(): SmartRefreshLayout {
        return binding.root
    }

    /**
     * 初始化基类中的组件和其他相关数据
     */
    override fun initBaseView(rootView: View) {
        // LiveData hands its latest value to an observer added later, so requesting before
        // observing loses no result.
        viewModel.loadUsersList("2", type, page)
        observeData()
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1;
        viewModel.loadUsersList("2", type, page)
        // Closes the indicator as soon as the request is issued, not when data arrives.
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses the page the observer already advanced past the last loaded one.
        viewModel.loadUsersList("2", type, page)
        binding.refreshLayout.finishLoadMore()
    }
}
