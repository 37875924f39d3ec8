/*
 * Hosts two moment-list tabs in a CommonTabLayout and passes events from the parent down to the
 * child fragments. getFragments builds the recommend and nearby children once, gives both the
 * shared RecycledViewPool, and the tab layout switches them inside fl_moments. Follow, accost,
 * message, video and activity-result callbacks go to every child that handles them, a block
 * request goes only to the first child, and visibility callbacks go to the child on the current
 * tab. The first tab label depends on the package name from AppConstants.
 */
package com.galrilix.meet.mvvm.view.main.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.inter.InterHomeFragmentVisibleChange
import com.galrilix.meet.mvvm.view.main.InterUserBlack
import com.galrilix.meet.mvvm.vm.MomentsViewModel
import com.galrilix.meet.widget.MomentUserInfoView
import com.evtevex.tablayout.CommonTabLayout
import com.evtevex.utils.base.BaseVmFragment2
import com.evtevex.utils.bean.TabEntity
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.util.CheckUtil
import com.evtevex.utils.util.FProcessUtil
import com.evtevex.utils.widget.AccostOrChatView
import com.evtevex.tablayout.listener.OnTabSelectListener

class MomentsFragment : BaseVmFragment2<MomentsViewModel>(), OnTabSelectListener,
        MomentUserInfoView.OnFollowChangeListener, AccostOrChatView.AccostChatListener,
        InterHomeFragmentVisibleChange, InterUserBlack {
    override fun getLayoutId() = R.layout.fragment_moments

    /**
     * Created on first use and shared by both child lists so they can reuse view holders;
     * getRecycledPool hands it out.
     */
    private val pool by lazy {
        RecyclerView.RecycledViewPool()
    }
    /**
     * Only the first label changes with the package-name constant; the second tab is "关注" in both
     * cases.
     */
    private var tabs =
        when (AppConstants.pName()) {
            AppConstants.MAJIA.SHEMISS -> {
                arrayListOf(
                    TabEntity("动态广场"),
                    TabEntity("关注"),
                )
            }

            else -> {
                arrayListOf(
                    TabEntity("推荐"),
                    TabEntity("关注"),
                )
            }
        }
    private val fragments = ArrayList<Fragment>()

    override fun initView() {
        // Gives the spacer the status bar's height; skipped when the view or its layout params are
        // null.
        view?.findViewById<View>(R.id.vv_status)?.layoutParams?.height = BarUtils.getStatusBarHeight()
        // The fragments list must match tabs index for index, since the layout shows fragment i
        // for tab i inside fl_moments.
        requireView().findViewById<CommonTabLayout>(R.id.ctl_moments).setTabData(tabs, activity, R.id.fl_moments, getFragments())
        requireView().findViewById<CommonTabLayout>(R.id.ctl_moments).currentTab = 0
        requireView().findViewById<CommonTabLayout>(R.id.ctl_moments).setOnTabSelectListener(this)
        bindNewMomentsButton()
    }

    private fun bindNewMomentsButton() {
        requireView().findViewById<TextView>(R.id.iv_new_moments).setOnClickListener { view ->
            openSendMoments(view)
        }
    }

    private fun openSendMoments(view: View) {
        CheckUtil.checkFastClick()
        RouterManager.openPiazzaDynamicSendActivity(FProcessUtil.getTopActivity(),305)
    }

    override fun onPause2() {
    }

    private fun getFragments(): ArrayList<Fragment> {
        // Rebuilds only when the list does not hold exactly two children, so a repeated initView
        // reuses the same instances instead of adding duplicates.
        if (fragments.size != 2) {
            fragments.clear()
            // The recommend child takes the pool through a property and the nearby child through
            // setRecycledViewPool3; both get the same instance.
            fragments.add(MomentsFragmentRecommend.newInstance().apply {
                recycledViewPool = getRecycledPool()
            })
            fragments.add(MomentsFragmentNearby.newInstance().apply {
                setRecycledViewPool3(getRecycledPool())
            })
        }
        return fragments
    }

    /**
     * Expects getFragments to have filled the list, with a MomentsFragmentRecommend at index 0;
     * the cast is not checked.
     */
    fun refreshTabs() {
        (fragments[0] as MomentsFragmentRecommend).scrollToTop()
        if (fragments.size > 1) {
            (fragments[1] as MomentsFragmentNearby).scrollToTop()
        }
    }

    /**
     *  子页面共用的复用池
     */
    public fun getRecycledPool(): RecyclerView.RecycledViewPool = pool

    override fun blockUser(uid: String) {
        // Only the child at index 0 is asked to block, and only if it implements InterUserBlack.
        if (fragments.size > 0) {
            (fragments[0] as? InterUserBlack)?.blockUser(uid)
        }
    }

    override fun onFollowChanged(view: View?, uid: String, follow: String) {
        // filterIsInstance keeps only the children that implement the listener, so the others are
        // skipped without a cast error.
        fragments.filterIsInstance<MomentUserInfoView.OnFollowChangeListener>().forEach {
            it.onFollowChanged(view, uid, follow)
        }
    }

    override fun onClickAccostSuccess(view: View?, uid: String) {
        fragments.filterIsInstance<AccostOrChatView.AccostChatListener>().forEach {
            it.onClickAccostSuccess(view, uid)
        }
    }

    override fun onClickMsg(view: View?) {
        fragments.filterIsInstance<AccostOrChatView.AccostChatListener>().forEach {
            it.onClickMsg(view)
        }
    }

    override fun onClickVideo(view: View?) {
        fragments.filterIsInstance<AccostOrChatView.AccostChatListener>().forEach {
            it.onClickVideo(view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each child gets every result whatever the request code, so each child must filter for
        // its own codes.
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onTabSelect(position: Int) {
        // Walks every child: the one at the selected position gets onHidden and all the others get
        // onTop, and any child without InterHomeFragmentVisibleChange is skipped.
        for (index in 0..fragments.size - 1) {
            val fragment = fragments[index] as? InterHomeFragmentVisibleChange
            if (index == position) {
                fragment?.onHidden()
            } else {
                fragment?.onTop()
            }
        }
    }

    override fun onTabReselect(position: Int) {
        // Reselecting a tab calls onPause2 on that tab's child when the index is within the list.
        if (position < fragments.size) {
            (fragments[position] as? InterHomeFragmentVisibleChange)?.onPause2()
        }
    }

    override fun onShow() {
    }

    override fun onTop() {
        // Falls back to -1 when the view or tab layout is missing, which returns early; the size
        // check guards a tab index past the end of the list.
        val currentTab = view?.findViewById<CommonTabLayout>(R.id.ctl_moments)?.currentTab ?: -1
        if (currentTab < 0) {
            return
        }
        if (fragments.size > currentTab) {
            (fragments[currentTab] as? InterHomeFragmentVisibleChange)?.onTop()
        }
    }

    override fun onHidden() {
        // Same guards as onTop, but forwards onHidden to the current tab's child.
        val currentTab = view?.findViewById<CommonTabLayout>(R.id.ctl_moments)?.currentTab ?: -1
        if (currentTab < 0) {
            return
        }
        if (fragments.size > currentTab) {
            (fragments[currentTab] as? InterHomeFragmentVisibleChange)?.onHidden()
        }
    }

    override fun initObserver() {
    }
}
