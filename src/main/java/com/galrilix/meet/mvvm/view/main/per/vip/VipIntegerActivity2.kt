/*
 * Shows VIP and SVIP pages as two tabs over one ViewPager. Each page is a lazily created
 * VipIntegerFragment, given false for VIP and true for SVIP. MyTabLayout is bound to the same
 * pager with the titles list. Its selection callback swaps the v_title header background between
 * two drawables.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.widget.tabpager.MyTabLayout

@Route(path = "/YFFS/VipIntegerActivity2")
class VipIntegerActivity2 : BaseVmActivity<SettingViewModel>(R.layout.activity_vip_girl2) {
    private val titles by lazy {
        arrayListOf("VIP", "SVIP")
    }

    private val vipFragment by lazy {
        VipIntegerFragment.newInstance(false)
    }

    private val svipFragment by lazy {
        VipIntegerFragment.newInstance(true)
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     * getCount has to match the size of titles, because the tabs are built from that list over
     * this pager.
     */
    private val adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position 0 returns the VIP page and every other position returns the SVIP page. Each
            // fragment is created on its first request.
            return if (position == 0) vipFragment else svipFragment
        }

        override fun getCount(): Int {
            return 2
        }
    }

    override fun initView() {
        // Immersive status bar setup
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .init()

        findViewById<View>(R.id.iv_back)
            .setOnClickListener {
                finish()
            }
        findViewById<ViewPager>(R.id.viewpager)
            .adapter = adapter
        findViewById<MyTabLayout>(R.id.tab_layout).apply {
            setData(R.layout.layout_tab_layout_view, titles, this@VipIntegerActivity2.findViewById<View>(R.id.viewpager) as ViewPager)
            setSelectedPosition {
                // Position 0 uses the shape_f4ce93_e8b066 header, and any other position uses
                // shape_3d3840_6e6e6e.
                if (it==0){
                    this@VipIntegerActivity2.findViewById<View>(R.id.v_title)
                        .setBackgroundResource(com.evtevex.utils.R.drawable.shape_f4ce93_e8b066)
                }else{
                    this@VipIntegerActivity2.findViewById<View>(R.id.v_title)
                        .setBackgroundResource(com.evtevex.utils.R.drawable.shape_3d3840_6e6e6e)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }
}
