/*
 * Shows the paged ranking for category code "3", with adapter mode 2; otherwise it works the same
 * way as the charm ranking screen. Requests go to RankingListViewModel with the "type" argument
 * and the current page, and the replies come back through a LiveData observer. The observer sends
 * the first page's top three to the header through RankingCommonUtil.bindTopThree and appends the
 * rest to items. The same observer advances page after each non-empty reply, and later load-more
 * requests read that value.
 */
package com.galrilix.meet.mvvm.view.main.rank.aishang

import android.annotation.SuppressLint
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentRankingCharmAsBinding
import com.galrilix.meet.mvvm.view.main.adapter.RankingCharmListAdapter_AS
import com.galrilix.meet.mvvm.view.main.per.setting.SettingSVipActivity
import com.galrilix.meet.mvvm.vm.RankingListViewModel
import com.galrilix.meet.widget.RankTopAsDayWeekMonthView
import com.evtevex.utils.base.BaseEmptyAdapter
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.UsersListTo
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.ui.setOnClickListener2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankingHeroicFragment_as : CoreBaseFragment(), OnRefreshLoadMoreListener {
    private val binding by lazy { FragmentRankingCharmAsBinding.inflate(layoutInflater) }

    private val type by lazy {
        arguments?.getString("type") ?: ""
    }

    /**
     * Starts at 1. The observer increments it after each non-empty reply, and onRefresh resets it.
     */
    private var page = 1
    private val viewModel: RankingListViewModel by viewModels()
    /**
     * The adapter keeps this exact list, so changes are made in place and then the adapter is
     * notified.
     */
    private val items = mutableListOf<UsersListTo>()
    private val adapter by lazy {
        RankingCharmListAdapter_AS(items, 2)
    }

    override fun getBaseLayoutView(): CoordinatorLayout {
        return binding.root
    }

    companion object {
        fun newInstance(type: String): RankingHeroicFragment_as {
            return RankingHeroicFragment_as().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }

    override fun initBaseView(rootView: View) {
        view?.findViewById<View>(R.id.tv_setting_btn)?.setOnClickListener2 {
            ActivityUtils.startActivity(SettingSVipActivity::class.java)
        }
        view?.findViewById<RankTopAsDayWeekMonthView>(R.id.rt_dwm)
            ?.bindTab(type.toInt(), parentFragment as? AnyListener2<Int>)
        // The first page is requested before observeItems subscribes; an active LiveData observer
        // still receives the value that is current when it subscribes.
        viewModel.loadUsersList("3", type, page)
        observeItems()
        binding.srlRefresh.run {
            // With refresh disabled, only load-more gestures come from the layout.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(this@RankingHeroicFragment_as)
        }
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeItems() {
        viewModel.usersListLiveData.observe(this) { list ->
            if (list != null) {
                // A page-1 reply replaces the list instead of extending it.
                if (page == 1) {
                    items.clear()
                }
                // An empty reply does not advance page, so a repeated load-more requests that page
                // again.
                list.takeIf { it.size > 0 }
                    ?.run {
                        page++
                        // page is 2 right after the first page, whose top three go to the header
                        items.addAll(RankingCommonUtil.bindTopThree(this, view, page == 2))
                    }
                // An empty result replaces the adapter with BaseEmptyAdapter and stops further
                // load-more.
                if (items.size > 0) {
                    adapter.notifyDataSetChanged()
                } else {
                    binding.recyclerView.adapter = BaseEmptyAdapter()
                    binding.srlRefresh.setEnableLoadMore(false)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.loadUsersList("3", type, page)
        // finishRefresh runs right after the request, before the observer has received any data.
        binding.srlRefresh.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page already points past the last page received; for example, after pages 1 and 2 it is
        // 3.
        viewModel.loadUsersList("3", type, page)
        binding.srlRefresh.finishLoadMore()
    }


}
