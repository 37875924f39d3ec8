/*
 * Hosts the home screen: a two-page pager that cannot be swiped, with rank and mission shortcut
 * icons and a floating strip for incoming chat messages. The page list is built lazily the first
 * time it is used, so the second page is picked from the user's sex value at that moment, and the
 * tab titles must be added in the same order. Tab selections and the parent's visibility callbacks
 * (onShow, onTop, onHidden) go to the page at the current tab index. Accost, message and video
 * clicks go to every page that implements the listener, while blocking a user goes only to the
 * first page. New chat messages arrive over RxBus and are shown only while this fragment is
 * visible.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evtevex.tablayout.listener.OnTabSelectListener
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.meet_tim.uikit.modules.message.MessageInfoUtil
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.InterUserBlack
import com.galrilix.meet.mvvm.view.main.per.mission.MissionActivity
import com.galrilix.meet.mvvm.vm.HomeViewModel
import com.galrilix.meet.widget.autoscroll.floatingmsg.FloatingMsgView
import com.evtevex.tablayout.SlidingTabLayout
import com.evtevex.utils.base.BaseVmFragment
import com.evtevex.utils.bean.CommonResourceBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.widget.AccostOrChatView
import com.evtevex.utils.widget.NoScrollViewPager
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil
import com.hwangjr.rxbus.annotation.Subscribe

class HomeFragment : BaseVmFragment<HomeViewModel>(), OnTabSelectListener,
    InterHomeFragmentVisibleChange, InterUserBlack,
    AccostOrChatView.AccostChatListener {

    /**
     * Stays null until initView finds it, which is why every later use goes through a safe call.
     */
    private var floatingMsgView: FloatingMsgView? = null
    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {
        BuryingPointManager.basePoint("u_index_loading", 0, "")
        titles.add("推荐")
        val mAj = AppConstants.pName()
        // Only the SHEMISS variant hides the v_st view and uses a larger unselected tab text size.
        if (mAj == AppConstants.MAJIA.SHEMISS) {
            view?.findViewById<View>(R.id.v_st)?.visibility = View.GONE
            view?.findViewById<SlidingTabLayout>(R.id.ctl)!!.setTextUnselectsize(22F)
        }
        floatingMsgView = view?.findViewById(R.id.fl_msg)
        titles.add("视频专区")
        view?.findViewById<SlidingTabLayout>(R.id.ctl)!!
            .setViewPager(view?.findViewById<ViewPager>(R.id.vp), titles.toTypedArray(), activity, _mList)
        view?.findViewById<SlidingTabLayout>(R.id.ctl)!!.setOnTabSelectListener(this)
        view?.findViewById<SlidingTabLayout>(R.id.ctl)!!.setCurrentTab(0)
        // With swiping turned off, pages change only through tab taps, which reach onTabSelect.
        view?.findViewById<NoScrollViewPager>(R.id.vp)!!.setScroll(false)
        view?.findViewById<NoScrollViewPager>(R.id.vp)!!
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Only the HomeFragmentAppearanceWoman variant is reloaded when page 1 is
                    // selected. The HomeFragmentAppearance variant gets no call here.
                    if (_mList.size > 1 && _mList[1] is HomeFragmentAppearanceWoman) {
                        (_mList[1] as HomeFragmentAppearanceWoman).let {
                            when (position) {
                                1 -> it.reloadVideoPage()
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }
            })

        // Enlarges the touch area of the small rank and mission icons by 50 so they are easier to
        // tap.
        GlideUtil.setTouchDelegate(view?.findViewById<View>(R.id.iv_rank)!!, 50)
        GlideUtil.setTouchDelegate(view?.findViewById<View>(R.id.iv_mission)!!, 50)
        view?.findViewById<View>(R.id.iv_rank)!!
            .setOnClickListener2 {

                // The route is chosen by the current pName: the listed variants open the "_for"
                // ranking screen and all others open the plain one.
                ARouter.getInstance()
                    .build(
                        if (listOf(
                                AppConstants.MAJIA.FOREGATHER,
                                AppConstants.MAJIA.ASJY,
                                AppConstants.MAJIA.COMEMEET,
                                AppConstants.MAJIA.MEET,
                                AppConstants.MAJIA.WEMISS,
                                AppConstants.MAJIA.HUXI,
                                AppConstants.MAJIA.CITYMET
                            )
                                .contains(AppConstants.pName())
                        ) {
                            "/YFFS/RankingListActivity_for"
                        } else {
                            "/YFFS/RankingListActivity"
                        }

                    )
                    .navigation()
            }

        view?.findViewById<View>(R.id.iv_mission)!!.setOnClickListener2 {
            BuryingPointManager.basePoint("u_Task_Center", 0, "")
            ActivityUtils.startActivity(MissionActivity::class.java)
        }

        val isOpenAudioSpeed = CommonResourceBean.isOpenAudioSpeed()
        val isOpenVideoSpeed = CommonResourceBean.isOpenVideoSpeed()
        val openSupperFree = CommonResourceBean.isOpen10Speed()
        when (AppConstants.pName()) {
            AppConstants.MAJIA.ASJY -> {
                view?.findViewById<ImageView>(R.id.iv_mission)!!.visibility = View.GONE
                // The rank icon is hidden only when exactly two of the three flags are on. For
                // example, with audio on, video on and 10-speed off, no branch matches, so
                // closeStatus stays 0 and the icon becomes GONE. With all three on, the first
                // branch sets 1 and the icon is VISIBLE.
                var closeStatus = 0
                if (isOpenAudioSpeed && isOpenVideoSpeed && openSupperFree) {
                    closeStatus = 1
                } else if (!isOpenAudioSpeed && !isOpenVideoSpeed && !openSupperFree) {
                    closeStatus = 1
                } else if (!isOpenAudioSpeed && !isOpenVideoSpeed && openSupperFree) {
                    closeStatus = 1
                } else if (!isOpenAudioSpeed && isOpenVideoSpeed && !openSupperFree) {
                    closeStatus = 1
                } else if (isOpenAudioSpeed && !isOpenVideoSpeed && !openSupperFree) {
                    closeStatus = 1
                }
                view?.findViewById<ImageView>(R.id.iv_rank)!!.visibility =
                    if (closeStatus == 0) View.GONE else View.VISIBLE
            }
            AppConstants.MAJIA.NEARBYAPPOINTMENT -> {
                view?.findViewById<ImageView>(R.id.iv_mission)!!.visibility = View.GONE
                // This is the reverse rule: the status starts at 1, and the four cases with at
                // most one flag on reset it to 0. The icon is therefore GONE when two or three
                // flags are on, and VISIBLE when at most one flag is on.
                var closeStatus = 1
                if (isOpenAudioSpeed && isOpenVideoSpeed && openSupperFree) {
                    closeStatus = 1
                } else if (!isOpenAudioSpeed && !isOpenVideoSpeed && !openSupperFree) {
                    closeStatus = 0
                } else if (!isOpenAudioSpeed && !isOpenVideoSpeed && openSupperFree) {
                    closeStatus = 0
                } else if (!isOpenAudioSpeed && isOpenVideoSpeed && !openSupperFree) {
                    closeStatus = 0
                } else if (isOpenAudioSpeed && !isOpenVideoSpeed && !openSupperFree) {
                    closeStatus = 0
                }
                view?.findViewById<ImageView>(R.id.iv_rank)!!.visibility =
                    if (closeStatus == 1) View.GONE else View.VISIBLE
            }
            AppConstants.MAJIA.FOREGATHER -> {
                view?.findViewById<ImageView>(R.id.iv_rank)!!.visibility = View.VISIBLE
            }

            else -> {
                // In the default variant the rank icon is always shown, and the mission icon is
                // shown only to users who are not female.
                view?.findViewById<ImageView>(R.id.iv_rank)!!.visibility = View.VISIBLE
                if (UserManager.isFemale()) {
                    view?.findViewById<ImageView>(R.id.iv_mission)!!.visibility = View.GONE
                } else {
                    view?.findViewById<ImageView>(R.id.iv_mission)!!.visibility = View.VISIBLE
                }
            }
        }

        // Saves the navigation bar height in shared preferences so other screens can read it
        // without measuring a view.
        SPUtils.getInstance().put("sp_key_navigation_bar_height", BarUtils.getNavBarHeight())
    }


    override fun initObserver() {

    }


    /**
     * The first page is cast without a check, so it must always be HomeFragmentRecommend, as
     * _mList guarantees. The second page is refreshed only when it is the HomeFragmentAppearance
     * variant.
     */
    public fun refreshFragments() {
        (_mList[0] as HomeFragmentRecommend).scrollToTopAndRefresh()
        if (_mList.size > 1 && _mList[1] is HomeFragmentAppearance) {
            (_mList[1] as HomeFragmentAppearance).refresh()
        }
    }


    /**
     * 推荐，形象
     */
    private val _mList by lazy {
        // The recommend page always sits at index 0, and the appearance page sits at index 1.
        val list: ArrayList<Fragment> = arrayListOf()
        val homeFragmentRecommend = HomeFragmentRecommend.newInstance()
        // Gives the recommend page the pool held by this fragment, so its recycled item views are
        // kept in one place.
        homeFragmentRecommend.setRecycledViewPool2(pool)
        list.add(homeFragmentRecommend)
        // A sex value of "2" selects the HomeFragmentAppearanceWoman variant. Any other value,
        // including an empty one, selects HomeFragmentAppearance.
        if ("2" == UserManager.getUserSex()) {
            list.add(HomeFragmentAppearanceWoman.newInstance())
        } else {
            list.add(HomeFragmentAppearance.newInstance())
        }
        list
    }

    /**
     * 推荐视频共享View 池
     */
    private val pool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * 推荐，视频专区
     */
    private var titles = arrayListOf<String>()

    /**
     * 是否显示招牌
     */
    private var showSignboard = !listOf(
        AppConstants.MAJIA.CITYMET,
        AppConstants.MAJIA.NIGHTLOVE,
        AppConstants.MAJIA.FOREGATHER,
        AppConstants.MAJIA.WEMISS, AppConstants.MAJIA.SHEMISS
    )
        .contains(AppConstants.pName())

    override fun isRegisteRxbus(): Boolean = true


    override fun onPause2() {
    }

    @Subscribe(tags = [com.hwangjr.rxbus.annotation.Tag("tag_page_im_new_msg_home")], thread = EventThread.MAIN_THREAD)
    fun newMessage(msg: V2TIMMessage?) {
        // Messages that arrive while the fragment is hidden are dropped, not queued.
        if (!isVisible) {
            return
        }
        // Messages with an empty or missing userID are skipped before conversion. A null result
        // from createMessageInfo adds nothing.
        if (StringUtils.isEmpty(msg?.userID)) return
        floatingMsgView?.also { view ->
            MessageInfoUtil.createMessageInfo(msg)?.let { view.addData(it) }
        }
    }


    /**
     * 点击打招呼
     *
     * @param view
     * @param uid
     */
    override fun onClickAccostSuccess(view: View?, uid: String) {
        // Every page that implements the listener gets the click, not only the visible one.
        _mList
            .filterIsInstance(AccostOrChatView.AccostChatListener::class.java)
            .forEach { item ->
                item.onClickAccostSuccess(view, uid)
            }
    }


    override fun onClickMsg(view: View?) {
        _mList
            .filterIsInstance(AccostOrChatView.AccostChatListener::class.java)
            .forEach { item ->
                item.onClickMsg(view)
            }
    }

    override fun onClickVideo(view: View?) {
        _mList
            .filterIsInstance(AccostOrChatView.AccostChatListener::class.java)
            .forEach { item ->
                item.onClickVideo(view)
            }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }
        // showSignboard is false for the listed variants, so in those variants the signboard is
        // never restored here.
        if (!showSignboard) return
        // A missing view or tab layout gives -1, so nothing changes. The signboard comes back only
        // when the first tab is current after the fragment is shown again.
        if ((view?.findViewById<SlidingTabLayout>(R.id.ctl)?.getCurrentTab() ?: -1) == 0) {
            if ((view?.findViewById<TextView>(R.id.tv_signboard)?.visibility ?: -1) == View.GONE) {
                view?.findViewById<TextView>(R.id.tv_signboard)?.visibility = View.VISIBLE
            }
        }
    }


    override fun onTabReselect(position: Int) {

    }

    override fun onTabSelect(position: Int) {
        view?.findViewById<SlidingTabLayout>(R.id.ctl)!!.setCurrentTab(position)
        // Moving to the second tab hides the signboard. onHiddenChanged brings it back only later,
        // when the fragment is shown again on the first tab.
        if (position==1){
            if (view?.findViewById<TextView>(R.id.tv_signboard)!!.visibility == View.VISIBLE) {
                view?.findViewById<TextView>(R.id.tv_signboard)!!.visibility = View.GONE
            }
        }

        val fs = _mList
        val size = fs.size - 1
        if (size < 0) {
            return
        }
        // Pages that do not implement InterHomeFragmentVisibleChange are skipped. Of the others,
        // the page whose index equals the tab position gets onHidden, and every other page gets
        // onTop.
        for (item in 0..size) {
            val fragment = fs[item] as? InterHomeFragmentVisibleChange ?: continue
            if (item == position) {
                fragment.onHidden()
            } else {
                fragment.onTop()
            }
        }
    }

    /**
     * 转发给当前标签页
     */
    override fun onShow() {
        // The current tab index is used as an index into _mList. A missing view gives -1, which
        // stops here.
        val position = view?.findViewById<SlidingTabLayout>(R.id.ctl)?.getCurrentTab() ?: -1
        if (position < 0) {
            return
        }
        val fragment = _mList[position] as? InterHomeFragmentVisibleChange
        fragment?.onShow()
    }

    override fun onTop() {
        val position = view?.findViewById<SlidingTabLayout>(R.id.ctl)?.getCurrentTab() ?: -1
        if (position < 0) {
            return
        }
        // The size check keeps a tab index beyond the page list from throwing.
        if (_mList.size > position) {
            val fragment = _mList[position] as? InterHomeFragmentVisibleChange
            fragment?.onTop()
        }
        // onTop stops the floating message countdown and onHidden starts it, so calls to the two
        // must alternate for the strip to behave as expected.
        floatingMsgView?.stopCountDown()
    }

    override fun onHidden() {
        val position = view?.findViewById<SlidingTabLayout>(R.id.ctl)?.getCurrentTab() ?: -1
        if (position < 0) {
            return
        }
        if (_mList.size > position) {
            val fragment = _mList[position] as? InterHomeFragmentVisibleChange
            fragment?.onHidden()
        }
        floatingMsgView?.startCountDown()
    }

    override fun blockUser(uid: String) {
        // Only the page at index 0, the recommend page, is told about the block. It is forwarded
        // only if that page implements InterUserBlack.
        if (_mList.size > 0) {
            val fragment = _mList[0] as? InterUserBlack
            fragment?.blockUser(uid)
        }
    }
}
