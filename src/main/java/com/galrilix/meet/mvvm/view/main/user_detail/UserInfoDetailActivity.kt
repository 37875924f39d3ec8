/*
 * Profile screen, routed by ARouter at "/YFFS/PersonalActivity2", that hosts one detail fragment
 * in fl_container. ARouter fills userInfo and uid before initView, which then settles on a user,
 * picks the fragment type by AppConstants.pName() and commits it. Activity results are passed down
 * to that fragment, and an RxBus event can close the page for a given user id.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.mvvm.view.main.user_detail.aishang.UserDetailFragment
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.UserInfoBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.gift.GiftManager
import com.evtevex.utils.manager.UserManager

/**
 * 个人资料详情页
 */
@Route(path = "/YFFS/PersonalActivity2")
class UserInfoDetailActivity : BaseVmActivity<CommonViewModel>(R.layout.activity_userinfo_detail_container) {

    @Autowired(name = "userInfoBean")
    @JvmField
    var userInfo: UserInfoBean? = null

    @Autowired
    @JvmField
    var uid: String? = null

    private var currentFragment: Fragment? = null

    override fun initView() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            navigationBarDarkIcon(true)
            navigationBarColor(R.color.white)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true)
            init()
        }
        // Fallback order is the routed bean, then a new bean holding only the routed uid, then the
        // signed-in user's id; for example, uid "42" with no bean gives a UserInfoBean whose uid
        // is "42".
        if (userInfo == null) {
            if (!StringUtils.isEmpty(uid)) {
                userInfo = UserInfoBean().also { it.uid = uid }
            } else {
                userInfo = UserInfoBean().also { it.uid = UserManager.getUserId() }
            }
        }
        // After the fallback userInfo is non-null, so both branches produce a fragment for the
        // commit below.
        if (AppConstants.pName() == AppConstants.MAJIA.ASJY) {
            currentFragment = userInfo?.let { UserDetailFragment.newInstance(userInfo!!) }
        } else {
            currentFragment = UserInfoDetailFragment2.newInstance(userInfo!!)
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, currentFragment!!)
            .commit()

    }

    /**
     * Closes this page only when the event's user id matches the shown user; blank or
     * whitespace-only ids are ignored.
     */
    @Subscribe(tags = [Tag(value = "tag_close_page_personal_home")], thread = EventThread.MAIN_THREAD)
    fun onClosePersonalHome(userId: String?) {
        if (StringUtils.isTrimEmpty(userId)) {
            return
        }
        if (userInfo?.uid == userId) {
            onBackPressed()
        }
    }

    override fun isRegisteRxbus(): Boolean = true

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so the hosted fragment can update its own lists.
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Gift data is cached again each time the page comes back to the foreground.
        GiftManager.cacheGift(this)
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
