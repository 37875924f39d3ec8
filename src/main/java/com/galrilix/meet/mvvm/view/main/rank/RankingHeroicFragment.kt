/*
 * Shows one ranking as a paged RecyclerView inside a SmartRefreshLayout, asking
 * RankingListViewModel for pages with the fixed argument "3" and the type passed to newInstance.
 * Each load-more call requests the current page. The usersListLiveData observer appends the reply
 * to items, moves page forward and redraws the adapter chosen by AppConstants.pName(). If nothing
 * has been collected, it swaps in BaseEmptyAdapter and stops further loading.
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
import com.evtevex.utils.constant.AppConstants.MAJIA
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankingHeroicFragment : CoreBaseFragment(), OnRefreshLoadMoreListener {
    private val binding by lazy { FragmentRankingCharmBinding.inflate(layoutInflater) }

    companion object {
        /**
         * Stores type under the "type" key; the lazy type property reads it back and falls back to
         * an empty string when arguments are absent.
         */
        fun newInstance(type: String): RankingHeroicFragment {
            return RankingHeroicFragment().apply {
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
     * Next page to request. Only the observer advances it, after a non-empty reply, so a null or
     * empty reply leaves it unchanged.
     */
    private var page: Int = 1
    private val viewModel by viewModels<RankingListViewModel>()
    private val items: ArrayList<UsersListTo> = arrayListOf()

    /**
     * Chosen once, on first access; both variants wrap the same items list, so the observer's
     * edits reach whichever one is shown.
     */
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder> by lazy {
        val pName = AppConstants.pName()
        when (pName) {
            MAJIA.FOREGATHER -> {
                RankingCharmListAdapter_For(items, 2)
            }
            else -> {
                RankingCharmListAdapter(items)
            }
        }
    }

    override fun initBaseView(rootView: View) {
        // Requested before observing; LiveData still delivers its latest value to the observer
        // registered next.
        viewModel.loadUsersList("3", type, page)
        observeList()
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeList() {
        viewModel.usersListLiveData.observe(this@RankingHeroicFragment) {
            // 翻页
            if (it == null) return@observe
            // With page at 1, a 20-row reply clears old rows, adds the 20 and sets page to 2.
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
        viewModel.loadUsersList("3", type, page)
        binding.refreshLayout.finishRefresh()
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadUsersList("3", type, page)
        // The loading indicator is closed as soon as the request call returns, not when the
        // observer receives data.
        binding.refreshLayout.finishLoadMore()
    }

}
