/*
 * Shows one ranking as a paged RecyclerView inside a SmartRefreshLayout, fetching from
 * RankingListViewModel with the fixed argument "1" and the type given to newInstance.
 * Pull-to-refresh is disabled in initBaseView, and each load-more call requests the current page.
 * The usersListLiveData observer merges the reply into items, increments page and notifies the
 * adapter picked by AppConstants.pName(). With no rows at all, it shows BaseEmptyAdapter instead.
 */
package com.galrilix.meet.mvvm.view.main.rank

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrilix.meet.databinding.FragmentRankingIntimateBinding
import com.galrilix.meet.mvvm.view.main.adapter.RankingIntimateListAdapter
import com.galrilix.meet.mvvm.view.main.adapter.RankingIntimateListAdapter_For
import com.galrilix.meet.mvvm.vm.RankingListViewModel
import com.evtevex.utils.base.BaseEmptyAdapter
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankingIntimateFragment : CoreBaseFragment(), OnRefreshLoadMoreListener {
    private val binding by lazy { FragmentRankingIntimateBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Puts type in the arguments under "type"; the lazy type property reads it back, or an
         * empty string if arguments are missing.
         */
        fun newInstance(type: String): RankingIntimateFragment {
            return RankingIntimateFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    override fun getBaseLayoutView(): SmartRefreshLayout {
        return binding.root
    }

    private val type: String by lazy {
        arguments?.getString("type") ?: ""
    }

    /**
     * Page number for the next request. It starts at 1, is reset to 1 by onRefresh, and only the
     * observer moves it forward.
     */
    private var page: Int = 1
    private val viewModel by viewModels<RankingListViewModel>()
    private val items: ArrayList<UsersListTo> = arrayListOf()

    /**
     * Evaluated once; both adapter variants hold the same items list that the observer fills.
     */
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> by lazy {
        // 渠道化处理adapter
        val pName = AppConstants.pName()
        when (pName) {
            MAJIA.FOREGATHER -> {
                RankingIntimateListAdapter_For(items)
            }
            else -> {
                RankingIntimateListAdapter(items)
            }
        }
    }

    override fun initBaseView(rootView: View) {
        // Loading starts before the observer is attached; LiveData hands the latest value to a
        // newly registered observer, so the first page is not lost.
        viewModel.loadUsersList("1", type, page)
        observeList()
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeList() {
        viewModel.usersListLiveData.observe(this@RankingIntimateFragment) {
            // 翻页
            if (it == null) return@observe
            // For example, after onRefresh sets page to 1, a 15-row reply clears items, adds 15
            // rows and leaves page at 2.
            if (page == 1) {
                items.clear()
            }
            if (it.size > 0) {
                page++
                items.addAll(it)
            }
            if (items.size > 0) {
                adapter.notifyDataSetChanged()
            } else {
                // Replaces the list adapter and turns off load-more, so no later page is requested
                // while nothing is shown.
                binding.recyclerView.adapter = BaseEmptyAdapter()
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        // The old rows stay visible until the reply arrives, because the clearing happens in the
        // observer.
        viewModel.loadUsersList("1", type, page)
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // finishLoadMore follows immediately, so the indicator closes before the data reaches the
        // observer.
        viewModel.loadUsersList("1", type, page)
        binding.refreshLayout.finishLoadMore()
    }

}
