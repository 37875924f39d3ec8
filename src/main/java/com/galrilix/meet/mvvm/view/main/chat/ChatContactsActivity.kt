/*
 * Hosts three tabs (follow, friends, fans) in a ViewPager linked to a TabLayout. The screen opens
 * on the tab index passed in the "select_index" extra, which defaults to 0. Titles and fragments
 * are paired by their position in the two lists.
 */
package com.galrilix.meet.mvvm.view.main.chat

import androidx.viewpager.widget.ViewPager
import com.gdyffs.wemiss.R
import com.google.android.material.tabs.TabLayout
import com.galrilix.meet.mvvm.vm.ChatContactsViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.widget.gridviewpager.CoreViewPagerAdapter

/**
 * 通讯录Activity类
 */
class ChatContactsActivity : BaseVmActivity<ChatContactsViewModel>(R.layout.activity_chat_contacts) {
    private val mViewpager by lazy { findViewById<ViewPager>(R.id.view_pager) }
    private val mSlide by lazy { findViewById<TabLayout>(R.id.tab_layout) }

    /**
     * The order here must match listFragment, because the pager adapter pairs each title with the
     * fragment at the same index.
     */
    private var titles = arrayListOf("关注", "好友", "粉丝")

    //默认选择那个
    private val defaultSelectIndex by lazy { intent.getIntExtra("select_index",0) }

    // Fragment 列表
    private val listFragment by lazy {
        // The first fragment is index 0 for select_index, and the others follow in order.
        arrayListOf<androidx.fragment.app.Fragment>(
            ImFragmentFollow.newInstance(),
            ImFragmentContact.create(),
            ImFragmentFans.create()
        )
    }

    override fun initView() {
        setActivityBackgroundColor(com.evtevex.utils.R.color.c_yf_line_bg)
        // A limit of three keeps every page alive, so switching tabs does not recreate fragments.
        mViewpager.offscreenPageLimit = listFragment.size //加载所有的fragment
        mViewpager.adapter = CoreViewPagerAdapter(
            supportFragmentManager, titles, listFragment
        )
        //关注ViewPager
        mSlide.setupWithViewPager(mViewpager,true)
        // An index outside 0 to 2 is passed straight to the ViewPager, and no range check happens
        // here.
        mViewpager.setCurrentItem(defaultSelectIndex,true)
    }

    /**
     * There is no data loading or observing at the activity level.
     */
    override fun initData() {}

    override fun initObserver() {}
}
