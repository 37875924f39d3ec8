package com.galrilix.meet.mvvm.view.main.rank

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.galrilix.meet.databinding.FragmentRankingListBinding
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.widget.gridviewpager.CoreViewPagerAdapter

/**
 * 排行榜 > 列表
 */
class RankingListFragment : CoreBaseFragment() {

    companion object {
        fun newInstance(type: String): RankingListFragment {
            return RankingListFragment().apply { arguments = bundleOf("type" to type) }
        }
    }

    /**
     * Missing arguments give "", which matches no branch below and leaves the pager empty.
     */
    private val type by lazy { arguments?.getString("type") ?: "" }

    private val binding by lazy { FragmentRankingListBinding.inflate(layoutInflater) }
    private val titles: ArrayList<String> = arrayListOf("日榜", "周榜", "月榜")
    /**
     * Pages pair with titles by position, so argument "1" sits under 日榜, "2" under 周榜 and "0"
     * under 月榜.
     */
    private val fragments: List<Fragment> by lazy {
        val tempList = ArrayList<Fragment>()
        when (type) {
            "0" -> {
                tempList.add(RankingIntimateFragment.newInstance("1"))
                tempList.add(RankingIntimateFragment.newInstance("2"))
                tempList.add(RankingIntimateFragment.newInstance("0"))
            }
            "1" -> {
                tempList.add(RankingCharmFragment.newInstance("1"))
                tempList.add(RankingCharmFragment.newInstance("2"))
                tempList.add(RankingCharmFragment.newInstance("0"))
            }
            "2" -> {
                tempList.add(RankingHeroicFragment.newInstance("1"))
                tempList.add(RankingHeroicFragment.newInstance("2"))
                tempList.add(RankingHeroicFragment.newInstance("0"))
            }
        }
        tempList
    }

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initBaseView(rootView: View) {
        // An unknown type leaves the pager without an adapter rather than pairing three titles
        // with no pages.
        if (fragments.isNotEmpty()) {
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.viewPager.adapter = CoreViewPagerAdapter(childFragmentManager, titles, fragments)
        }
    }

}
