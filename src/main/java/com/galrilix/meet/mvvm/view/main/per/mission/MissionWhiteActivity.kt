/*
 * Shows two swipeable tabs over a ViewPager: a new-user mission tab and a daily mission tab, each
 * its own fragment. initView builds the tabs, opens the first one, and binds each title to a
 * fragment by position.
 */
package com.galrilix.meet.mvvm.view.main.per.mission

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gdyffs.wemiss.R
import com.galrilix.meet.R as MeetR
import com.galrilix.meet.mvvm.vm.MissionWhiteViewModel
import com.evtevex.tablayout.SlidingTabLayout
import com.evtevex.utils.base.BaseVmActivity

class MissionWhiteActivity : BaseVmActivity<MissionWhiteViewModel>(R.layout.activity_mission_white) {

    /**
     * Titles pair with getFragments() by index: the first goes to the new-user fragment and the
     * second to the daily one.
     */
    private var titles = arrayOf("新手任务", "每日任务")

    private val fragments = ArrayList<Fragment>()

    private fun initTabs() {
        findViewById<SlidingTabLayout>(MeetR.id.stl).setViewPager(
            findViewById<ViewPager>(MeetR.id.vp),
            titles,
            this,
            getFragments()
        )

        findViewById<SlidingTabLayout>(MeetR.id.stl).setCurrentTab(0)
    }

    private fun getFragments(): ArrayList<Fragment> {
        // Rebuilds the list only when it does not hold exactly two fragments, so repeated calls
        // return the same instances.
        if (fragments.size != 2) {
            fragments.clear()
            fragments.add(MissionWhiteFragmentNewUser.newInstance())
            fragments.add(MissionWhiteFragmentDay.newInstance())
        }

        return fragments
    }

    override fun initObserver() {

    }

    override fun initView() {
        initTabs()
    }

    override fun initData() {

    }
}
