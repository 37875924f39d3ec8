/*
 * A screen that binds a phone number, or replaces it when start is given a current number, by
 * sending a verification code and then calling loginWithCode. Text watchers enable the send-code
 * button once the phone field reaches 11 characters. They enable the bind button once the code has
 * at least 4 characters and the phone has exactly 11. sendCodeTextLiveData drives the send
 * button's label, and the button is active only when that label equals the send text and
 * canSendCode is set. A non-empty value on loginTokenLiveData is stored on the cached user, posted
 * on RxBus and finishes the screen.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.galrilix.meet.R
import com.galrilix.meet.application.MeetApplication
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.widget.TitleMeetView
import kotlinx.android.synthetic.main.activity_setting_bind_account.*
import com.hwangjr.rxbus.RxBus

/**
 * 个人信息设置中的绑定手机号
 */
class SettingBindPhoneActivity : BaseVmActivity<SettingViewModel>(com.gdyffs.wemiss.R.layout.activity_setting_bind_account) {
    /**
     * Set by the phone watcher and read by the label observer, so the label returning to the send
     * text cannot re-enable the button while the number is too short.
     */
    private var canSendCode: Boolean = false
    companion object {
        /**
         * @param phoneNum  当前手机号，有值时为换绑
         */
        fun start(activity: Activity, title: String, phoneNum: String?) {
            val intent = Intent(activity, SettingBindPhoneActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("PHONE_NUM", phoneNum)
            activity.startActivity(intent)
        }
    }

    override fun initData() {}

    /**
     * ViewModel 相关观察者
     */
    override fun initObserver() {
        mViewModel?.sendCodeTextLiveData?.observe(this) { sendCodeBtnText ->
            tv_code.text = sendCodeBtnText
            val get_code =
                MeetApplication.getInstance().resources.getString(com.evtevex.utils.R.string.login_code_btn_send)
            // Example: while the label shows some other text, such as a countdown, the button
            // stays disabled. Once the label is back to the send text and the phone has 11
            // characters, it is enabled again.
            if (sendCodeBtnText == get_code && canSendCode) {
                tv_code.isClickable = true
                tv_code.isEnabled = true
            } else {
                tv_code.isClickable = false
                tv_code.isEnabled = false
            }
        }
        mViewModel?.loginTokenLiveData?.observe(this) { token ->
            if (StringUtils.isEmpty(token)) {
                // Empty values are ignored, which is what lets initView reset the LiveData to an
                // empty string without closing the screen.
                return@observe
            }
            val user = UserManager.getUser()
            // The emitted value itself is written into the cached user's phone field before it is
            // broadcast under "tag_page_bind_phone".
            user?.phone = token
            UserManager.cacheUserInfo(user)
            RxBus.get().post("tag_page_bind_phone", token)
            finish()
        }
    }


    override fun initView() {
        val phone = intent.getStringExtra("PHONE_NUM")
        if (!TextUtils.isEmpty(intent.getStringExtra("TITLE"))) {
            findViewById<TitleMeetView>(R.id.tmv_title).setTitleText(intent.getStringExtra("TITLE"))
        }
        // A non-empty current number switches the labels to rebinding and shows the current-phone
        // code row.
        if (!TextUtils.isEmpty(phone)) {
            tv_phone_num_show.text = String.format(getString(com.evtevex.utils.R.string.str_current_phone_num), phone)
            tv_phone_num_show.visibility = View.VISIBLE
            cl_current_phone_code.visibility = View.VISIBLE
            et_phone.hint = "新手机号"
            cl_bind.text = "确认换绑"
        }
        // Both buttons start disabled, and only the text watchers or the label observer enable
        // them.
        tv_code.isClickable = false
        tv_code.isEnabled = false
        cl_bind.isClickable = false
        cl_bind.isEnabled = false
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.isNotEmpty()) {
                    // Example: 10 characters disable the send button, and 11 or more enable it.
                    if (editable.length < 11) {
                        canSendCode = false
                        tv_code.isClickable = false
                        tv_code.isEnabled = false
                    } else {
                        canSendCode = true
                        tv_code.isClickable = true
                        tv_code.isEnabled = true
                    }
                }
            }
        })
        et_code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                //输入验证码后点击绑定
                if (editable != null && editable.isNotEmpty()) {
                    // The phone must be exactly 11 characters here, while the send watcher accepts
                    // 11 or more; for example, a 4-digit code with an 11-digit phone enables
                    // binding.
                    if (editable.length >= 4 && et_phone.text.toString().length == 11) {
                        cl_bind.isClickable = true
                        cl_bind.isEnabled = true
                    } else {
                        cl_bind.isClickable = false
                        cl_bind.isEnabled = false
                    }
                }
            }
        })
        // Replaces any token the LiveData already holds, so the observer cannot finish the screen
        // on a value from before this visit.
        mViewModel!!.loginTokenLiveData.value = ""
        bindClickListeners()
    }

    private fun bindClickListeners() {
        tv_current_code.setOnClickListener { }
        // Both buttons read the fields at the moment of the click; the outcome of loginWithCode
        // comes back through loginTokenLiveData.
        tv_code.setOnClickListener { mViewModel!!.sendCode(et_phone.text.toString()) }
        cl_bind.setOnClickListener { mViewModel!!.loginWithCode(et_phone.text.toString(), et_code.text.toString()) }
    }
}
