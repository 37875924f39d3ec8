package com.galrilix.meet.mvvm.view.splash

import android.content.Intent
import app.startup.PermissionGate
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.inter.AnyListener2
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.mvvm.vm.SplashViewModel
import com.galrilix.meet.widget.ActivityDialogSplash
import com.gdyffs.wemiss.R
import com.tencent.qcloud.meet_tim.TIMHelper

/**
 * 启动页: 先同意协议, 再进首页(已登录)或登录页
 */
@Route(path = "/YFFS/SplashActivity")
class SplashActivity : BaseVmActivity<SplashViewModel>(R.layout.activity_splash) {

    override fun initView() {
        // An agreement accepted earlier, stored under "key_agree", goes straight to the permission
        // check. Otherwise the agreement dialog has to answer first.
        if (SPUtils.getInstance().getBoolean("key_agree", false)) {
            checkPermission()
        } else {
            startActivityForResult(Intent(this, ActivityDialogSplash::class.java), REQUEST_AGREEMENT)
        }
    }

    override fun initObserver() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AGREEMENT) {
            // Only result code 1 counts as agreement. Any other code closes the splash, including
            // a cancelled dialog (0).
            if (resultCode == 1) checkPermission() else finish()
        }
    }

    private fun checkPermission() {
        PermissionGate.checkAndRequest(this, object : AnyListener2<Int> {
            // The permission result is ignored, so the next screen opens whatever was granted.
            override fun result(data: Int?) {
                openNext()
            }
        })
    }

    private fun openNext() {
        if (UserManager.isLogin()) {
            TIMHelper.openHomePage()
            finish()
        } else {
            // Only the logged-out path sets isOpenSplash, and it leaves this activity unfinished.
            MeetApplication.getInstance().isOpenSplash = true
            RouterManager.openLoginActivity(this, "")
        }
    }

    companion object {
        private const val REQUEST_AGREEMENT = 1
    }
}
