/*
 * Shows whether WeChat (type "1") and Alipay (type "2") withdrawal accounts are bound, and lets
 * the user choose one as the default. initData asks the view model for the bound accounts. The
 * bindAccountListLiveData observer then sets the bind labels, the default badges and a true tag on
 * certain views, and the click handlers read those tags back to choose between a toast, a dialog
 * or navigation. A confirmed long press calls updateType, and typeChangeLiveData then swaps which
 * default badge is visible. Until the first list arrives, no tag is true.
 */
package com.galrilix.meet.mvvm.view.main.per

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.view.main.per.setting.SettingAcountActivity
import com.galrilix.meet.mvvm.vm.SettingViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.bean.BindAccountBean
import com.evtevex.utils.constant.RxBusTags
import com.evtevex.utils.dialog.DialogUtils
import com.evtevex.utils.manager.UserManager
import com.evtevex.utils.util.Commom

/**
 * 收益绑定，微信，支付宝
 */
class EarningBindActivity : BaseVmActivity<SettingViewModel>(R.layout.activity_earning_bind) {
    override fun initView() {
        //微信的链接账号
        findViewById<ConstraintLayout>(R.id.cl_wechat).setOnClickListener {
            // A null user skips this dialog, because null is not equal to 0, and falls through to
            // the tag check.
            if(UserManager.getUser()?.is_openid == 0){
                //证明没有绑定微信账号登录，弹窗提示
                DialogUtils.showSimpleTrueDialog2(this,"绑定微信登录才可提现到微信","","去绑定",true,{ dialog, v ->
                    if (v?.id == R.id.tv_true){
                        //去绑定
                        val intent = Intent(this,SettingAcountActivity::class.java)
                        startActivity(intent)
                    }
                    // The dialog is dismissed whichever view was clicked, and the listener returns
                    // right after showing it.
                    dialog?.dismiss()
                },null)
                return@setOnClickListener
            }
            // Only the bind-list observer sets this tag to true. A null tag, either before loading
            // or when no type "1" entry exists, falls through to finish.
            if(findViewById<TextView>(R.id.tv_wechat_bind).tag == true) {
                Commom.toast("已绑定")
                return@setOnClickListener
            }
            finish()

        }
        //支付宝
        findViewById<ConstraintLayout>(R.id.cl_alipay).setOnClickListener {
            // Passes 1 as the second argument to PayBindingActivity.start, then finishes, so going
            // back from that screen skips this one.
            PayBindingActivity.start(this,1)
            finish()
        }
        //微信的设置默认
        findViewById<ConstraintLayout>(R.id.cl_wechat).setOnLongClickListener {
            // A != true check also catches a null tag. Returning true consumes the long press, so
            // the ordinary click listener does not also run.
            if(findViewById<TextView>(R.id.tv_wechat_bind).tag != true) {
                Commom.toast("未绑定")
                return@setOnLongClickListener true
            }
            // Only a click on tv_true calls updateType(1). Any other view in the dialog just
            // dismisses it.
            DialogUtils.showSimpleTrueDialog2(this,"设置微信为默认提现账号？","","确认",true,{ dialog, v ->
                if(v?.id == R.id.tv_true){
                    //微信提现
                    mViewModel!!.updateType(1)
                }
                dialog?.dismiss()
            },null)
            return@setOnLongClickListener true
        }
        //支付宝的设置默认
        findViewById<ConstraintLayout>(R.id.cl_alipay).setOnLongClickListener {
            // Alipay's bound flag is read from the tag on tv_alipay_default, which the observer
            // sets, rather than from tv_alipay_bind.
            if(findViewById<TextView>(R.id.tv_alipay_default).tag != true) {
                Commom.toast("未绑定")
                return@setOnLongClickListener true
            }

            // Like the WeChat case, only tv_true triggers updateType(2).
            DialogUtils.showSimpleTrueDialog2(this,"设置支付宝为默认提现账号？","","确认",true,{ dialog, v ->
                if(v?.id == R.id.tv_true){
                    //支付宝提现
                    mViewModel!!.updateType(2)
                }
                dialog?.dismiss()
            },null)
            return@setOnLongClickListener true
        }
    }

    override fun initData() {
        //查询绑定信息
        mViewModel!!.loadBindAccounts()
    }

    override fun initObserver() {
        // Both observers use this activity as the lifecycle owner, so they stop delivering once it
        // is destroyed.
        mViewModel!!.let {
            //默认类型
            it.typeChangeLiveData.observe(this,{type ->
                when(type){
                    // A type other than 1 or 2 leaves the badges and the bus untouched.
                    1 ->{
                        findViewById<TextView>(R.id.tv_wechat_default).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_alipay_default).visibility = View.GONE
                        // The same type code is passed to RxBusTags.refreshMYMY, so the change
                        // reaches code outside this screen.
                        RxBusTags.refreshMYMY(1)
                    }
                    2 ->{
                        findViewById<TextView>(R.id.tv_wechat_default).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_alipay_default).visibility = View.VISIBLE
                        RxBusTags.refreshMYMY(2)
                    }
                }
            })

            //绑定账号
            it.bindAccountListLiveData.observe(this,{bindAccount ->
                //微信绑定状态
                var wechat_status = false
                //支付宝绑定状态
                var alipay_status = false
                //1.微信
                val wechatList = bindAccount.filter {
                    // types is compared as the string "1". If the list holds several WeChat
                    // entries, only the first one is used.
                    it.types == "1"
                }
                val wechat = wechatList.firstOrNull()
                if(wechat != null){
                    //微信已绑定
                    wechat_status = true
                    findViewById<TextView>(R.id.tv_wechat_bind).tag = true
                    findViewById<TextView>(R.id.tv_wechat_bind).text = "已绑定"
                    // A defaults value of "1" shows the badge. Any other value, including null,
                    // hides it.
                    if(wechat.defaults == "1"){
                        findViewById<TextView>(R.id.tv_wechat_default).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_wechat_default).visibility = View.GONE
                    }
                }
                //2.支付宝
                val alipayList = bindAccount.filter {
                    // Same rule for Alipay: a string match on "2", first entry only.
                    it.types == "2"
                }
                val alipay = alipayList.firstOrNull()
                if(alipay != null){
                    //支付宝已绑定
                    alipay_status = true
                    // Sets the flag that the Alipay long-press check at the top reads.
                    findViewById<TextView>(R.id.tv_alipay_default).tag = true
                    findViewById<TextView>(R.id.tv_alipay_bind).text = "已绑定"
                    if(alipay.defaults == "1"){
                        findViewById<TextView>(R.id.tv_alipay_default).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_alipay_default).visibility = View.GONE
                    }
                }

                // No tag is reset here. Once a type has been seen as bound, its tag stays true
                // even if a later list leaves that type out.
                if(wechat_status == false){
                    //微信没有绑定
                    findViewById<TextView>(R.id.tv_wechat_bind).text = "绑定"
                    findViewById<TextView>(R.id.tv_wechat_default).visibility = View.GONE
                }

                // Example: a list holding only {types "1", defaults "1"} shows WeChat as bound
                // with its badge, and leaves Alipay labelled 绑定 with its badge hidden.
                if(alipay_status == false){
                    //支付宝没有绑定
                    findViewById<TextView>(R.id.tv_alipay_bind).text = "绑定"
                    findViewById<TextView>(R.id.tv_alipay_default).visibility = View.GONE
                }

            })
        }
    }


}
