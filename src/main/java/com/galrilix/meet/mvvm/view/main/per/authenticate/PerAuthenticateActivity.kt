/*
 * The screen shows the user's real-person and ID-card verification states and routes taps to the
 * matching flow. initData requests the states through AuthenticateViewModel. The result reaches
 * authBean through the LiveData set up in initObserver, which stores both states, writes them into
 * the cached user and repaints the two status labels. An RxBus event tagged "tag_tx_refresh_auth"
 * starts another fetch through the same path. The ID-card flow may open only after the real-person
 * state is "1" or "2".
 */
package com.galrilix.meet.mvvm.view.main.per.authenticate

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.AuthenticateViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.AuthBean
import com.evtevex.utils.constant.AppConstants
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.Commom

/**
 * 个人认证主界面
 */
@Route(path = "/YFFS/PerAuthenticateActivity")
class PerAuthenticateActivity : BaseVmActivity<AuthenticateViewModel>(com.gdyffs.wemiss.R.layout.activity_per_authenticate) {
    /**
     * Both states are null until the first fetch. "1" and "2" get their own toasts and labels, and
     * every other value, null included, is drawn as unverified.
     */
    var realPersonAuthState: String? = null //真人认证状态
    var idCardAuthState: String? = null //身份认证状态

    /**
     * JvmField exposes showToast as a plain field, which the generated injector assigns from the
     * Intent extra.
     */
    @kotlin.jvm.JvmField
    @Autowired
    var showToast: Boolean = false

    override fun isRegisteRxbus(): Boolean {
        return true
    }

    override fun initObserver() {
        // A new MutableLiveData is assigned before the observer is attached. fetchAuthInfo's
        // result must be delivered to this same instance for authBean to run.
        this.mViewModel!!.authBean = MutableLiveData()
        mViewModel!!.authBean!!.observe(this) {
            this.authBean(it)
        }
    }

    /**
     * A null bean clears both states, so both labels fall back to unverified. The cached user is
     * updated too, so other screens that read UserManager see the same states.
     */
    private fun authBean(baseBean: AuthBean?) {
        realPersonAuthState = baseBean?.realperson_auth_state
        idCardAuthState = baseBean?.idcard_auth_state
        val user = UserManager.getUser()
        user?.realperson_auth_state = baseBean?.realperson_auth_state
        user?.idcard_auth_state = baseBean?.idcard_auth_state
        UserManager.cacheUserInfo(user)
        refreshAuthStatus()
    }

    /**
     * Only "1" and "2" stop the flow with a toast. Any other state, including null before the
     * fetch returns, starts the real-person capture flow with request code 1.
     */
    private fun onRealPeopleClick(view: View) {
        if ("1" == realPersonAuthState) {
            Commom.toast("审核中")
        } else if ("2" == realPersonAuthState) {
            Commom.toast("已认证")
        } else {
            ActivityUtils.startActivityForResult(
                this, PerAuthenticatePeopleNewActivity::class.java,
                1
            )
        }
    }

    /**
     * The ID-card state is checked first. For example, an ID-card state of null with a real-person
     * state of "1" still opens name step one, because a real-person check under review is enough.
     * An ID-card state of "4", or a real-person state outside "1" and "2", gets the same prompt to
     * finish real-person verification first.
     */
    private fun onRealNameClick(view: View) {
        if ("1" == idCardAuthState) {
            Commom.toast("审核中")
            return
        }else if ("2" == idCardAuthState) {
            Commom.toast("已认证")
            return
        }else if ("4" == idCardAuthState) {
            Commom.toast("请先完成真人认证")
            return
        }

        if ("1" == realPersonAuthState || "2" == realPersonAuthState) {
            ActivityUtils.startActivityForResult(
                this, PerAuthenticateName1Activity::class.java,
                1
            )
        } else {
            Commom.toast("请先完成真人认证")
        }
    }

    @Subscribe(tags = [Tag(value = "tag_tx_refresh_auth")], thread = EventThread.MAIN_THREAD)
    fun onAuthRefresh(s: Any) {
        // The progress dialog is shown before refetching. The new result is drawn through the
        // LiveData observer, not returned here.
        DialogMaker.showProgressDialog(this)
        mViewModel!!.fetchAuthInfo()
    }

    override fun initData() {
        // When showToast is true, no progress dialog is shown. The toast is posted 100 ms later on
        // a view in the layout so that it appears after the screen is up. The fetch below runs in
        // both cases.
        when (showToast) {
            true -> {
                findViewById<TextView>(R.id.tv_real_people)
                    .postDelayed({ showVerifyFirstToast() }, 100)
            }
            else -> DialogMaker.showProgressDialog(this)
        }
        mViewModel!!.fetchAuthInfo()
    }

    private fun showVerifyFirstToast() {
        ToastUtils.showShort("请先认证哦~")
    }


    @SuppressLint("SetTextI18n")
    fun refreshAuthStatus() {
        // The colour for the unverified state depends on which AppConstants.pName() value the
        // build reports. Reviewing and verified labels always use gray #999999.
        val color =
            when (AppConstants.pName()) {
                AppConstants.MAJIA.COMEMEET -> com.evtevex.utils.R.color.user_info_edit_bg
                AppConstants.MAJIA.SEARCHLOVE -> com.evtevex.utils.R.color.c_a4db00
                else -> com.evtevex.utils.R.color.c_yf_theme
            }
        val tvRealPeople = findViewById<TextView>(R.id.tv_real_people)
        when (realPersonAuthState) {
            "1" -> {
                tvRealPeople.text = "审核中"
                tvRealPeople.setTextColor(Color.parseColor("#999999"))
            }
            "2" -> {
                tvRealPeople.text = "已认证"
                tvRealPeople.setTextColor(Color.parseColor("#999999"))
            }
            else -> {
                tvRealPeople.text = "未认证"
                tvRealPeople.setTextColor(ContextCompat.getColor(this, color))
            }
        }
        val tvRealName = findViewById<TextView>(R.id.tv_real_name)
        when (idCardAuthState) {
            "1" -> {
                tvRealName.text = "审核中"
                tvRealName.setTextColor(Color.parseColor("#999999"))
            }
            "2" -> {
                tvRealName.text = "已认证"
                tvRealName.setTextColor(Color.parseColor("#999999"))
            }
            else -> {
                tvRealName.text = "未认证"
                tvRealName.setTextColor(ContextCompat.getColor(this, color))
            }
        }
    }

    /**
     * Both rows read the state fields at tap time, so a tap before the first fetch sees null
     * states.
     */
    override fun initView() {
        findViewById<ConstraintLayout>(R.id.cl_real_people).setOnClickListener { view: View -> this.onRealPeopleClick(view) }
        findViewById<ConstraintLayout>(R.id.cl_real_name).setOnClickListener { view: View -> this.onRealNameClick(view) }
    }
}
