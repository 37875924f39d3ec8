/*
 * Shows three inventory lists as swipeable pages under a tab indicator, and opens on the page the
 * caller chose. The select field, filled from the intent by the ARouter injector, picks the
 * starting page. initView binds the pager adapter, hands the pager and titles to the indicator,
 * then jumps to that page. The adapter takes its page count from titles and maps each position to
 * a fragment that is created once and reused.
 */
package com.galrilix.meet.mvvm.view.main.per

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.fragment.DhInventoryFragment
import com.galrilix.meet.mvvm.view.main.fragment.JbInventoryFragment
import com.galrilix.meet.mvvm.view.main.fragment.JfInventoryFragment
import com.galrilix.meet.mvvm.vm.InventoryViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.widget.tabpager.MyViewPager
import com.evtevex.utils.widget.tabpager.SlideIndicator

/**
 * 清单
 */
@Route(path = "/YFFS/InventoryActivity")
class InventoryActivity : BaseVmActivity<InventoryViewModel>(R.layout.activity_per_inventory) {


    /**
     * Index of the first page shown; stays 0 when the intent has no "select" extra.
     */
    @Autowired
    @JvmField
    var select = 0


    private val _mViewpager: MyViewPager by lazy {
        findViewById(R.id.viewpager)
    }
    private val _mSlide: SlideIndicator by lazy {
        findViewById(com.evtevex.utils.R.id.slide)
    }


    /**
     * Tab labels in page order. Their count is also the adapter's page count, so a new page needs
     * both a title here and a branch in getItem.
     */
    private val titles = arrayListOf("积分清单", "金币清单", "兑换记录")
    private val jfInventoryFragment: JfInventoryFragment by lazy {
        JfInventoryFragment.newInstance()
    }
    private val jbInventoryFragment: JbInventoryFragment by lazy {
        JbInventoryFragment.newInstance()
    }

    private val dhInventoryFragment: DhInventoryFragment by lazy {
        DhInventoryFragment.newInstance()
    }

    override fun initView() {

        _mViewpager.adapter = pagerAdapter
        _mSlide.setViewPager(_mViewpager, titles)
        // Set after the adapter is attached, so the pager already has pages to select.
        _mViewpager.currentItem = select
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    /**
     * Initialised when the activity is constructed, so it exists before initView reads it. Only
     * the current page is resumed; the other pages stay at a lower lifecycle state.
     */
    private val pagerAdapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return titles.size
        }

        // Position 0 maps to the first fragment and 1 to the second; any other position returns
        // the exchange-record fragment.
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    jfInventoryFragment
                }
                1 -> {
                    jbInventoryFragment
                }
                else -> {
                    dhInventoryFragment
                }
            }
        }
    }
}
