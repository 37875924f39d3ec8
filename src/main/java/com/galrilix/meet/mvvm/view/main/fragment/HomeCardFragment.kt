/*
 * Hosts the home screen's three card tabs in a tab layout that swaps child fragments inside a
 * frame. The tab titles and the middle fragment depend on the app package name and the user's sex.
 * A shared preference flag, SP_HOME_CARD_CLICKABLE_STATE, and VIP status decide whether tabs 1 and
 * 2 may be used; when they may not, the VIP page opens instead. onTabSelect locks tab clicks for
 * non-VIP users without the flag, and checkClickableState, run after each tab change, unlocks them
 * when allowed. An RxBus tag swaps the third title, and show callbacks are forwarded to the
 * current child.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.databinding.FragmentHomeCardBinding
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.MainActivity
import com.galrilix.meet.mvvm.view.main.per.mission.MissionActivity
import com.evtevex.utils.R
import com.evtevex.utils.base.CoreBaseFragment
import com.evtevex.utils.bean.CoinDialogBean
import com.evtevex.utils.bean.TabEntity
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.model.CommonUtils
import com.evtevex.utils.ui.setOnClickListener2
import com.evtevex.utils.widget.bitmaptransformation.GlideUtil

class HomeCardFragment : CoreBaseFragment(), OnTabSelectListener, InterHomeFragmentVisibleChange {

    private val binding by lazy { FragmentHomeCardBinding.inflate(layoutInflater) }

    /**
     * Assumes the host is MainActivity; any other host throws ClassCastException on first use.
     */
    private val activity by lazy {
        context as MainActivity
    }

    /**
     * Built once on first access, so later changes to the package or the user's sex do not update
     * the titles. Sex "2" gets the video tab in the middle; any other value, or no user, gets the
     * appearance tab.
     */
    private val titles: ArrayList<CustomTabEntity> by lazy {
        when (AppConstants.pName()) {
            AppConstants.MAJIA.SHEMISS -> {
                when (UserManager.user?.sex) {
                    "2" -> {
                        // 女
                        arrayListOf(
                            TabEntity("邂逅"), TabEntity("视频专区"), TabEntity("会员专区")
                        )
                    }
                    else -> {
                        // 男
                        arrayListOf(
                            TabEntity("邂逅"), TabEntity("高颜值"), TabEntity("会员专区")
                        )
                    }
                }
            }
            else -> {
                when (UserManager.user?.sex) {
                    "2" -> {
                        // 女
                        arrayListOf(
                            TabEntity("推荐"), TabEntity("视频专区"), TabEntity("Vip专区")
                        )
                    }
                    else -> {
                        // 男
                        arrayListOf(
                            TabEntity("推荐"), TabEntity("颜值专区"), TabEntity("Vip专区")
                        )
                    }
                }
            }
        }

    }

    /**
     * Position 0 is the VIP fragment, position 1 depends on the user's sex, and position 2 is the
     * recommend fragment. onTabSelect casts position 1 to HomeFragmentAppearanceWoman when
     * user?.sex is "2", so getUserSex must agree with it.
     */
    val mList: ArrayList<Fragment> by lazy {
        // fragment列表
        arrayListOf<Fragment>().apply {
            add(HomeCardVipFragment.newInstance())
            if ("2" == UserManager.getUserSex()) {
                add(HomeFragmentAppearanceWoman.newInstance())
            } else {
                add(HomeCardManFragment())
            }
            add(HomeCardRecommendFragment())
        }

    }

    override fun initBaseView(rootView: View) {
        // 首次进入滑动引导
        val spSlide = SPUtils.getInstance().getBoolean("sp_key_first_enter_slide_guide", true)
        // Queues the slide guide dialog (type 9, slide 1) while the key is unset or true; this
        // class never writes the key.
        if (spSlide) {
            DialogUtils.addCoinBean(CoinDialogBean().apply {
                dialogType = 9
                slideType = 1
            })
        }
        binding.vvStatus.apply {
            // Sizes the spacer view to the real status bar height.
            this.layoutParams.height = BarUtils.getStatusBarHeight()
        }
        // Passing the host activity and the frame id lets the tab layout switch the child
        // fragments itself.
        binding.ctlTab.setTabData(
            titles,
            activity,
            binding.flCard.id,
            mList
        )
        // With the flag set, the third title is replaced right away, the same way the RxBus event
        // does it.
        if (SPUtils.getInstance().getInt("SP_HOME_CARD_CLICKABLE_STATE", 0) == 1) {
            resetTabTitlesToFree(0)
        }
        binding.ctlTab.setCurrentTab(0)
        binding.ctlTab.setOnTabSelectListener(this)
        // After each tab change, this either sends a non-VIP user to the VIP page or re-enables
        // clicks that onTabSelect locked.
        binding.ctlTab.setOnTabChangeListener {
            checkClickableState()
        }
        binding.imgExample.setOnClickListener2 {
            // The listed package names open the alternate ranking route; every other package uses
            // the default route.
            when (AppConstants.pName()) {
                AppConstants.MAJIA.FOREGATHER,
                AppConstants.MAJIA.ASJY,
                AppConstants.MAJIA.MEET,
                AppConstants.MAJIA.WEMISS,
                AppConstants.MAJIA.HUXI,
                AppConstants.MAJIA.COMEMEET,
                AppConstants.MAJIA.CITYMET -> {
                    ARouter.getInstance()
                        .build("/YFFS/RankingListActivity_for")
                        .navigation()
                }
                else -> {
                    ARouter.getInstance().build("/YFFS/RankingListActivity")
                        .navigation()
                }
            }
        }
        binding.ivMission.visibility = if (UserManager.isFemale()) View.GONE else View.VISIBLE
        // Enlarges the mission icon's touch area by 50.
        GlideUtil.setTouchDelegate(binding.ivMission, 50)
        binding.ivMission.setOnClickListener2 {
            ActivityUtils.startActivity(MissionActivity::class.java)
        }
    }

    /**
     * 判断切换的tab是否可用，不满足条件且非会员时跳转会员页
     */
    private fun checkClickableState() {
        val spState = 1 == SPUtils.getInstance().getInt("SP_HOME_CARD_CLICKABLE_STATE", 0)
        // A non-VIP user goes to the VIP page when a male user (sex "1") is on tab 1, or when
        // anyone is on tab 2 without the flag. For example, a non-VIP male on tab 1 opens it with
        // type "6", while a non-VIP user on tab 2 with the flag set stays.
        if (((UserManager.user?.sex == "1" && binding.ctlTab.currentTab == 1) || (binding.ctlTab.currentTab == 2 && !spState)) && !CommonUtils.isVip()) {
            if (binding.ctlTab.currentTab == 2) {
                RouterManager.openVipActivityWithParams(typeUps = "13")
            } else {
                RouterManager.openVipActivityWithParams(typeUps = "6")
            }
        } else {
            // Only this branch re-enables clicks; when the VIP page opens instead, clicks stay as
            // onTabSelect left them.
            binding.ctlTab.isTabClickable = true
        }
    }

    override fun getBaseLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun onTabSelect(position: Int) {
        binding.ctlTab.setCurrentTab(position)
        // run receives the nullable sex as this, so a missing user just fails the comparison.
        UserManager.user?.sex.run {
            if (this == "2") {
                // For sex "2", tab 1 changes the activity background and reloads the video page,
                // and every other tab restores the default background.
                if (position == 1) {
                    // 切换到视频专区
                    activity.setActivityBackgroundColor(R.color.bg_main_home_vide)
                    (mList[1] as HomeFragmentAppearanceWoman).reloadVideoPage()
                } else {
                    activity.setActivityBackgroundColor(R.color.bg_main_home)
                }
            }
        }
        // Locks further tab clicks for non-VIP users without the flag; checkClickableState may
        // unlock them once the change is done.
        if (SPUtils.getInstance().getInt("SP_HOME_CARD_CLICKABLE_STATE", 0) != 1 &&
            !CommonUtils.isVip()) {
            binding.ctlTab.isTabClickable = false
        }
    }

    /**
     * Called by RxBus on the main thread. The argument is ignored; the first two titles stay and
     * the third becomes a fixed title.
     */
    @Subscribe(tags = [Tag("tag_card_home_refresh_free_title")], thread = EventThread.MAIN_THREAD)
    fun resetTabTitlesToFree(empty: Any?) {
        binding.ctlTab.run {
            setTabData(arrayListOf(titles[0], titles[1], TabEntity("热门")))
        }
    }

    override fun onTabReselect(position: Int) {
    }

    /**
     * Opts in to RxBus registration, which the subscriber above needs.
     */
    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun onPause2() {}
    /**
     * Forwards the show callback only to the current child, and only if that child implements the
     * same interface.
     */
    override fun onShow() {
        (mList[binding.ctlTab.currentTab]
            as? InterHomeFragmentVisibleChange)?.onShow()
    }

    override fun onHidden() {
    }

    override fun onTop() {
    }

}
