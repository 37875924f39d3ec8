/*
 * Shows a tab layout over a view pager whose three pages are separate MyIntegralFragment
 * instances, one per entry in tabTitles. onCreate gives the pager its adapter and then hands the
 * same title list and the pager to the tab layout.
 */
package com.galrilix.meet.mvvm.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.id
import com.galrilix.meet.mvvm.view.main.per.MyIntegralFragment
import com.evtevex.utils.widget.tabpager.MyTabLayout
import com.evtevex.utils.widget.tabpager.MyViewPager
import com.evtevex.utils.widget.tabpager.ViewpagerAdapter

class TestActivity : FragmentActivity() {
    /**
     * Lazy so it is built during onCreate; built eagerly here it would read tabTitles before that
     * later-declared property is initialized.
     */
    private val adapter by lazy { ViewpagerAdapter(supportFragmentManager, fragmentList, tabTitles) }
    private val fragmentList: List<Fragment> by lazy {
        arrayListOf<Fragment>(MyIntegralFragment(), MyIntegralFragment(), MyIntegralFragment())
    }
    private val tabTitles = arrayListOf("\u6700\u65b0", "\u57fa\u672c", "\u793c\u5899")

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_test)
        findViewById<MyViewPager>(id.view_pager).adapter = adapter
        findViewById<MyTabLayout>(id.tab_layout).setData(R.layout.layout_tab_layout_view, tabTitles, findViewById<MyViewPager>(id.view_pager))
    }

    companion object {
        const val INITIAL_TAB_INDEX = 0
    }
}
