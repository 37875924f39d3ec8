/*
 * Pager adapter over fixed fragment and title lists; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps
 * only the current fragment resumed.
 */
package com.evtevex.utils.widget.tabpager

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewpagerAdapter(fm: FragmentManager?, mFragmentList: List<Fragment>, mList: List<String>) : FragmentPagerAdapter(fm!!, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList: List<Fragment>
    override fun getCount(): Int {
        // The page count follows the fragment list, so the title list must be at least as long or
        // getPageTitle goes out of range.
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    private val mList: List<String>
    override fun getPageTitle(position: Int): CharSequence {
        // An empty title falls back to a placeholder string.
        return if (!TextUtils.isEmpty(mList[position])) {
            mList[position]
        } else "数据为空"
    }

    init {
        this.mFragmentList = mFragmentList
        this.mList = mList
    }
}
