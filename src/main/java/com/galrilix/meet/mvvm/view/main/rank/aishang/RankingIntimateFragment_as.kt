/*
 * Shows one ranking period's user list with paged loading. Initialisation wires the settings
 * button and the period tab strip, requests page 1 from RankingListViewModel and starts observing.
 * Each emitted list either replaces (page 1) or extends the shared items list. The page counter
 * then points at the next page to fetch for load-more.
 */
package com.galrilix.meet.mvvm.view.main.rank.aishang

import android.annotation.SuppressLint
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.databinding.FragmentRankingIntimateAsBinding
import com.galrilix.meet.mvvm.view.main.adapter.RankingIntimateListAdapter_AS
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

/**
 * 爱上 > 亲密榜
 */
class RankingIntimateFragment_as : CoreBaseFragment(), OnRefreshLoadMoreListener {

    companion object {
        fun newInstance(type: String): RankingIntimateFragment_as {
            return RankingIntimateFragment_as().apply { arguments = bundleOf("type" to type) }
        }
    }

    private val binding by lazy { FragmentRankingIntimateAsBinding.inflate(layoutInflater) }
    /**
     * Must parse as an integer, because initBaseView calls toInt on it; an empty or non-numeric
     * value throws there.
     */
    private val typeArg by lazy {
        arguments?.getString("type") ?: ""
    }

    /**
     * Next page to request. It starts at 1 and the observer advances it only when a non-empty page
     * arrives, so an empty result leaves the same number to be requested again.
     */
    private var page = 1

    private val viewModel: RankingListViewModel by viewModels()
    /**
     * Lazy so it is built after items is initialised, since items is declared below. It wraps that
     * same list, so later adds and clears appear after a notify.
     */
    private val adapter by lazy { RankingIntimateListAdapter_AS(items) }

    private val items = ArrayList<UsersListTo>()

    override fun getBaseLayoutView(): CoordinatorLayout {
        return binding.root
    }

    override fun initBaseView(rootView: View) {

        view?.findViewById<View>(R.id.tv_setting_btn)?.setOnClickListener2 {
            ActivityUtils.startActivity(SettingSVipActivity::class.java)
        }

        // The tab strip reports to the parent fragment when that parent implements
        // AnyListener2<Int>; otherwise it gets null.
        view?.findViewById<RankTopAsDayWeekMonthView>(R.id.rt_dwm)?.bindTab(typeArg.toInt(), parentFragment as? AnyListener2<Int>)

        viewModel.loadUsersList("1", typeArg, page)
        observeData()

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)

        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        viewModel.usersListLiveData.observe(this) {
            // Posted on every emission, including null, before any of the checks below.
            com.jeremyliao.liveeventbus.LiveEventBus.get<Boolean>("event_rank_list_request_data").post(true)
            if (it == null) return@observe
            // Page 1 means a fresh load, so earlier results are dropped before the new ones are
            // added.
            if (page == 1) {
                items.clear()
            }
            if (it.size > 0) {
                // After the increment, page == 2 holds only for the first page. For example, 1
                // becomes 2 and passes true; 2 becomes 3 and passes false.
                page++
                items.addAll(RankingCommonUtil.bindTopThree(it, view, page == 2))
            }
            if (items.size > 0) {
                adapter.notifyDataSetChanged()
            } else {
                // With nothing to show, the list adapter is swapped for an empty-state one and
                // load-more is switched off.
                binding.recyclerView.adapter = BaseEmptyAdapter()
                binding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        viewModel.loadUsersList("1", typeArg, page)
        // Finishes the refresh indicator right after the request is issued, not when the data
        // arrives.
        binding.refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Uses page as it stands, which already points past the last non-empty page received.
        viewModel.loadUsersList("1", typeArg, page)
        binding.refreshLayout.finishLoadMore()
    }

}
