package com.galrilix.meet.mvvm.view.main.per

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galrilix.meet.databinding.ActivityPayBindingBinding
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.bean.BindAccountBean
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.listener.ModelListenerImpl
import com.evtevex.utils.model.WithDrawModel
import com.evtevex.utils.ui.setOnClickListener2
import com.blankj.utilcode.util.ToastUtils

/**
 * 绑定支付宝
 */
class PayBindingActivity : CoreActionBarActivity() {

    companion object {
        /**
         * The caller gets RESULT_OK in onActivityResult only after a successful bind. Leaving any
         * other way sets no result.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PayBindingActivity::class.java), requestCode)
        }

        /**
         * startBinding and open are aliases that behave exactly like start.
         */
        fun startBinding(activity: Activity, requestCode: Int) = start(activity, requestCode)

        fun open(activity: Activity, requestCode: Int) = start(activity, requestCode)
    }

    private val binding by lazy { ActivityPayBindingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTitle("绑定支付宝")

        binding.tvSubmit.setOnClickListener2 {
            val name = binding.etName.text.toString().trim()
            val certificate = binding.etCertificate.text.toString().trim()
            val payNumber = binding.etPayNumber.text.toString().trim()
            // Fields are checked in screen order and the first empty one stops the submit with its
            // own message.
            if (name.isEmpty()) {
                ToastUtils.showShort("请输入真实姓名")
                return@setOnClickListener2
            }
            if (certificate.isEmpty()) {
                ToastUtils.showShort("请输入身份证号")
                return@setOnClickListener2
            }
            if (payNumber.isEmpty()) {
                ToastUtils.showShort("请输入支付宝账号")
                return@setOnClickListener2
            }
            DialogMaker.showProgressDialog(this)
            // types 2: 支付宝
            WithDrawModel.payAccountBind("2", name, certificate, payNumber,
                object : ModelListenerImpl<BindAccountBean.Data>() {
                    override fun onSuccess(model: BindAccountBean.Data?) {
                        DialogMaker.dismissProgressDialog()
                        ToastUtils.showShort("绑定成功")
                        setResult(RESULT_OK)
                        finish()
                    }

                    // On failure the screen stays open with the entered values, and no result is
                    // set.
                    override fun onFailed() {
                        DialogMaker.dismissProgressDialog()
                    }
                })
        }
    }
}
