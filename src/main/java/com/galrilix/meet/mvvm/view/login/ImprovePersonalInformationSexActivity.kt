/*
 * Collects the user's sex on a registration step. A toggle swaps which of two radio buttons is
 * visible, and the next button either submits male straight to the server or routes on to the next
 * info screen with "2". Submitting runs setInfo, then caches the returned login, then fetches the
 * full user through requestUserInfo, then opens the home page. One progress dialog spans that
 * whole chain, and each exit path dismisses it.
 */
package com.galrilix.meet.mvvm.view.login

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.qcloud.meet_tim.TIMHelper
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.view.splash.SplashActivity
import com.evtevex.utils.base.BaseActivity
import com.evtevex.utils.bean.User
import com.evtevex.utils.bean.UserLogin
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.inter.AnyListener
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.manager.BuryingPointManager
import com.evtevex.utils.manager.RouterManager
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.net.ApiInterface
import com.evtevex.utils.net.NetCommon
import com.evtevex.utils.net.NetHelper
import com.evtevex.utils.net.rx.Rx
import com.evtevex.utils.net.rx.RxRequestFunction
import com.evtevex.utils.util.Commom
import com.evtevex.utils.util.L
import com.evtevex.utils.widget.MyRadioButton
import kotlinx.android.synthetic.main.activity_improve_personal_information_sex.*

@Route(path = "/YFFS/IMPROVE_PERSONAL_INFO_SEX_ACTIVITY")
class ImprovePersonalInformationSexActivity :
    BaseActivity(com.gdyffs.wemiss.R.layout.activity_improve_personal_information_sex, false) {
    var openTime = 0L
        private set
    var initialized = false
        private set
    override fun initView() {
        initialized = true
        // Finishes the splash and login screens, closes the auth page and drops its listeners, so
        // backing out of this step does not land on them.
        ActivityUtils.finishActivity(SplashActivity::class.java)
        ActivityUtils.finishActivity(LoginActivity::class.java)
        core.AuthManager.getInstance().closeAuthPage()
        core.AuthManager.getInstance().removeAllListener()
        // Starts selected, matching the male branch of the toggle below.
        tv_choice.isSelected = true
        tv_choice.setOnClickListener {
            val rb = findViewById<MyRadioButton>(R.id.rb_man)
            // The visibility of rb_man is the only record of the choice: visible means male and
            // gone means female. Each tap flips both buttons, the selected state and the text
            // colour together.
            if (rb.visibility == View.VISIBLE) {
                tv_choice.isSelected = false
                findViewById<MyRadioButton>(R.id.rb_man).visibility = View.GONE
                findViewById<MyRadioButton>(R.id.rb_woman).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_choice).setTextColor(ContextCompat.getColor(this@ImprovePersonalInformationSexActivity,
                    com.evtevex.utils.R.color.register_personal_info_sex_girl_color))
            } else {
                tv_choice.isSelected = true
                findViewById<MyRadioButton>(R.id.rb_man).visibility = View.VISIBLE
                findViewById<MyRadioButton>(R.id.rb_woman).visibility = View.GONE
                findViewById<TextView>(R.id.tv_choice).setTextColor(ContextCompat.getColor(this@ImprovePersonalInformationSexActivity,
                    com.evtevex.utils.R.color.register_personal_info_sex_boy_color))
            }
        }

        tv_next.setOnClickListener {
            //激活逻辑
            if (!initialized) {
                val time = System.currentTimeMillis() - openTime
                if (time < 2000) {
                    L.d("激活统计：$time openTime: $openTime")
                    return@setOnClickListener
                }
            }

            // Reads the choice back from rb_man's visibility rather than from a field, so it
            // always matches what the toggle last showed.
            val menRb = findViewById<MyRadioButton>(R.id.rb_man)
            if (menRb.visibility == View.VISIBLE) {
                saveSexInfo()
            } else {
                // The female branch does not call setInfo here; it hands "2" to the next info
                // screen instead.
                RouterManager.openImprovePersonalInfoActivity("2")
            }
        }
    }

    private fun saveSexInfo() {
        BuryingPointManager.buryingRegister()
        // Only the third of the six setInfo arguments is filled, with "1" on the male branch. The
        // reply passes through RxRequestFunction and Rx.io() before reaching the listener.
        NetHelper.getInstance().create(ApiInterface::class.java).setInfo("", "",
            "1", "", "", "")
            .map(RxRequestFunction<UserLogin>())
            .compose(Rx.io())
            .subscribeWith(object : ModelListenerImpl<UserLogin>() {
                override fun onSuccess(entity: UserLogin) {
                    // Caches the returned login first, then asks that cached user for isLogin. On
                    // success the dialog stays open, because requestUserInfo dismisses it later.
                    val isLogin = UserManager.cacheUserInfo(entity).isLogin()
                    if (isLogin) {
                        requestUserInfo()
                    } else {
                        Commom.toast("登录失败")
                        DialogMaker.dismissProgressDialog()
                    }
                }

                // Opens the dialog when the request starts; onFailed, the failed-login branch or
                // requestUserInfo closes it.
                override fun onStart() {
                    super.onStart()
                    DialogMaker.showProgressDialog(this@ImprovePersonalInformationSexActivity)
                }

                override fun onFailed() {
                    DialogMaker.dismissProgressDialog()
                }
            })
    }

    fun requestUserInfo() {
        NetCommon.loginUserInfo2(object : AnyListener {
            override fun result(other: Any?) {
                // A null or non-User reply closes the dialog and stays on this screen without
                // caching anything.
                if (other == null || other !is User) {
                    DialogMaker.dismissProgressDialog()
                    return
                }
                DialogMaker.dismissProgressDialog()
                UserManager.cacheUserInfo(other)
                // Reached only after the full user is cached.
                TIMHelper.openHomePage(true)
            }
        })
    }
}
