/*
 * Hosts a three-page pager of ranking lists for one ranking category chosen by the type argument.
 * Each page is a child fragment for day, week or month, built lazily from type. The pager switches
 * pages when a child's tab strip reports a selection through result.
 */
package com.galrilix.meet.mvvm.view.main.rank.aishang

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galrilix.meet.databinding.FragmentRankingListAsBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.widget.gridviewpager.CoreViewPagerAdapter

/**
 * 爱上 > 列表
 */
class RankingListFragment_as : CoreBaseFragment(), AnyListener2<Int> {

    companion object {
        fun newInstance(type: String): RankingListFragment_as {
            return RankingListFragment_as().apply { arguments = bundleOf("type" to type) }
        }
    }

    private val type by lazy { arguments?.getString("type") ?: "" }

    private val binding by lazy { FragmentRankingListAsBinding.inflate(layoutInflater) }
    /**
     * Page titles in pager order: day, week, month.
     */
    private val titles: ArrayList<String> = arrayListOf("日榜", "周榜", "月榜")
    private val fragments: List<Fragment> by lazy {
        val tempList = ArrayList<Fragment>()
        when (type) {
            "0" -> {
                // Child period arguments run 1, 2, 0 against the titles, so day uses 1, week uses
                // 2 and month uses 0.
                tempList.add(RankingIntimateFragment_as.newInstance("1"))
                tempList.add(RankingIntimateFragment_as.newInstance("2"))
                tempList.add(RankingIntimateFragment_as.newInstance("0"))
            }
            "1" -> {
                tempList.add(RankingCharmFragment_as.newInstance("1"))
                tempList.add(RankingCharmFragment_as.newInstance("2"))
                tempList.add(RankingCharmFragment_as.newInstance("0"))
            }
            "2" -> {
                tempList.add(RankingHeroicFragment_as.newInstance("1"))
                tempList.add(RankingHeroicFragment_as.newInstance("2"))
                tempList.add(RankingHeroicFragment_as.newInstance("0"))
            }
        }
        // Any type other than 0, 1 or 2 leaves this list empty, and initBaseView then sets no
        // adapter.
        tempList
    }

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun result(integer: Int?) {
        // The nullable range check is false for null, so the !! below cannot fail; out-of-range
        // indices are ignored.
        if (integer in 0..2) {
            // Jumps straight to the page without a scroll animation.
            binding.viewPager.setCurrentItem(integer!!, false)
        }
    }

    override fun initBaseView(rootView: View) {

        if (fragments.isNotEmpty()) {
            // With the limit equal to the page count, the pager keeps every page on either side of
            // the current one loaded.
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.viewPager.adapter = CoreViewPagerAdapter(childFragmentManager, titles, fragments)
        }
    }

}
