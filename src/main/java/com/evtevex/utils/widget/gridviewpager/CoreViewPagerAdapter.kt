package com.evtevex.utils.widget.gridviewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Gives a ViewPager a fixed list of fragments, one page per fragment. Tab titles, when given, are
 * matched to pages by index.
 */
class CoreViewPagerAdapter(manager: FragmentManager, val titles: List<String>? = null, val fragments: List<Fragment>) : FragmentPagerAdapter(manager) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // When titles is shorter than fragments, later positions throw an index error.
        return if (titles == null) null else titles[position]
    }
}
