/*
 * Shows a paged ranking list of users for category code "2" and the period code passed in the
 * "type" argument, loaded through RankingListViewModel. initBaseView wires the header, requests
 * page 1, subscribes to the view model's user list and enables load-more. Each reply goes through
 * RankingCommonUtil.bindTopThree: on the first page the top three fill the header and the rest is
 * appended to items, which the adapter reads. The page counter is shared: the observer advances it
 * and the next request asks for its current value.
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

class RankingCharmFragment_as : CoreBaseFragment(), OnRefreshLoadMoreListener {
    private val binding by lazy { FragmentRankingCharmAsBinding.inflate(layoutInflater) }

    private val type by lazy {
        arguments?.getString("type") ?: ""
    }

    /**
     * Next page to request; only the observer raises it, after a non-empty reply, and onRefresh
     * puts it back to 1.
     */
    private var page = 1
    private val viewModel: RankingListViewModel by viewModels()
    /**
     * Handed to the adapter by reference, so rows change by mutating this list and then notifying
     * the adapter.
     */
    private val items = mutableListOf<UsersListTo>()
    private val adapter by lazy {
        RankingCharmListAdapter_AS(items, 1)
    }

    override fun getBaseLayoutView(): CoordinatorLayout {
        return binding.root
    }

    companion object {
        fun newInstance(type: String): RankingCharmFragment_as {
            return RankingCharmFragment_as().apply {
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
        // The request is sent before the observer is registered; LiveData delivers its current
        // value to an observer once it becomes active, so an early reply still reaches the
        // observer.
        viewModel.loadUsersList("2", type, page)
        observeItems()
        binding.srlRefresh.run {
            // Pull-to-refresh is off, so the layout only triggers load-more on this listener.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(this@RankingCharmFragment_as)
        }
        binding.recyclerView.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeItems() {
        viewModel.usersListLiveData.observe(this) { list ->
            if (list != null) {
                // Page 1 means a fresh load, so the rows already shown are dropped first.
                if (page == 1) {
                    items.clear()
                }
                // An empty reply leaves page unchanged, so the next load-more asks for the same
                // page again.
                list.takeIf { it.size > 0 }
                    ?.run {
                        page++
                        // page is 2 right after the first page, whose top three go to the header
                        items.addAll(RankingCommonUtil.bindTopThree(this, view, page == 2))
                    }
                // If there are no rows at all, the list switches to an empty-state adapter and
                // load-more is turned off.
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
        viewModel.loadUsersList("2", type, page)
        binding.srlRefresh.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadUsersList("2", type, page)
        // Asks for the page the observer has already advanced to: after page 1 arrives, page is 2.
        // The spinner is closed at once, without waiting for the reply.
        binding.srlRefresh.finishLoadMore()
    }


}
