/*
 * Hosts three ranking tabs, each a RankingListFragment, in a ViewPager linked to a TabLayout, with
 * a help button and a back button. The fragments are built lazily from the titles list, so the tab
 * count follows its size.
 */
package com.galrilix.meet.mvvm.view.main.rank

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.galrilix.meet.databinding.ActivityRankingListBinding
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.widget.gridviewpager.CoreViewPagerAdapter

@Route(path = "/YFFS/RankingListActivity")
class RankingListActivity : CoreActionBarActivity() {

    private val binding by lazy { ActivityRankingListBinding.inflate(layoutInflater) }

    private var titles: ArrayList<String> = arrayListOf("亲密榜", "魅力榜", "豪气榜")
    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>().apply {
            // Each fragment gets its tab index as a string, "0" to "2", in the same order as
            // titles.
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
        binding.viewPager.adapter = CoreViewPagerAdapter(supportFragmentManager, titles, fragments)
        // Tab labels come from the adapter's titles, so titles and fragments must stay the same
        // length and order.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)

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
