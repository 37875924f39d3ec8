/*
 * Routed page at "/YFFS/UserMomentActivity" that shows one user's moments through a single
 * UserMomentFragment placed in fl_container. ARouter fills userInfo, uid and source from the
 * Intent; initView hands the user and a flag for source "2" to the fragment before committing it.
 * Back presses and back interception first try to remove a video overlay, and activity results are
 * forwarded to the fragment.
 */
package com.galrilix.meet.mvvm.view.main.user_detail

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.gyf.immersionbar.ImmersionBar
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.galrilix.meet.utils.VideoOverlayUtils
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.UserInfoBean

@Route(path = "/YFFS/UserMomentActivity")
class UserMomentActivity : BaseVmActivity<CommonViewModel>(R.layout.activity_user_comment) {

    @Autowired(name = "userInfoBean")
    @JvmField
    var userInfo: UserInfoBean? = null

    @Autowired
    @JvmField
    var uid: String? = null

    @Autowired(name = "p")
    @JvmField
    var source: String? = null

    /**
     * Created once and reused; updateUserInfo is called on it before the transaction attaches it.
     */
    private val fragment1: UserMomentFragment by lazy {
        UserMomentFragment()
    }

    override fun finish() {
        super.finish()
    }

    override fun initData() {

    }

    override fun interceptBack(): Boolean {
        // Returns true when an overlay was removed, so that back press is used up instead of
        // leaving the page.
        if (VideoOverlayUtils.removeVideoOverlay()) {
            return true
        }
        return false
    }

    override fun initView() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            navigationBarDarkIcon(true)
            navigationBarColor(R.color.white)
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true)
            init()
        }
        // The user passed is the routed bean, else a bean with only the routed uid, else null; the
        // flag is true only when source equals "2".
        if (userInfo != null) {
            fragment1.updateUserInfo(userInfo, !StringUtils.isEmpty(source) && source == "2")
        } else {
            if (!StringUtils.isEmpty(uid)) {
                fragment1.updateUserInfo(
                    UserInfoBean().apply {
                        this.uid = this@UserMomentActivity.uid
                    },
                    !StringUtils.isEmpty(source) && source == "2"
                )
            } else {
                fragment1.updateUserInfo(
                    null,
                    !StringUtils.isEmpty(source) && source == "2"
                )
            }
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, fragment1)
            .commit()
    }

    override fun initObserver() {
    }

    override fun isRegisteRxbus(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment1.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(): Unit {
        // An open video overlay is closed first; only a back press with no overlay finishes the
        // activity.
        if (VideoOverlayUtils.removeVideoOverlay()) {
            return
        }
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {

    }
}
