package com.galrilix.meet.mvvm.view.main.rank

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrilix.meet.databinding.ActivityRankingListForBinding
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.ui.setOnClickListener2

/**
 * Hosts the three ranking boards as tabs, each a RankingListFragment with its own three sub-pages.
 */
@Route(path = "/YFFS/RankingListActivity_for")
class RankingListActivity_for : CoreActionBarActivity() {

    private val binding by lazy { ActivityRankingListForBinding.inflate(layoutInflater) }

    private var titles: ArrayList<String> = arrayListOf("亲密榜", "魅力榜", "豪气榜")
    /**
     * One page per title. The index string "0" to "2" selects the board in RankingListFragment, so
     * the order of titles must match that mapping.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>().apply {
            repeat(titles.size) { index ->
                add(RankingListFragment.newInstance(index.toString()))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitleGone()

        // viewpager
        binding.viewPager.offscreenPageLimit = fragments.size
        // The offscreen limit equals the page count, so all boards are created up front and kept
        // while switching tabs.
        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray(), this, fragments)

        // help
        binding.ifvRankHelp.setOnClickListener2 {
            startActivity(Intent(this, RankingInfoActivity::class.java))
        }

        // back
        binding.ifvBack.setOnClickListener2 {
            onBackPressed()
        }
    }

}
