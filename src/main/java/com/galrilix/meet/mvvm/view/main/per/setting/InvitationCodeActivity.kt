/*
 * Takes an invitation code typed by the user and submits it through the view model. Codes shorter
 * than 6 characters get a toast instead. A non-empty reply on codeResult counts as success: it
 * sets result 319 and closes the screen.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.id
import com.galrilix.meet.mvvm.vm.InvitationCodeViewModel
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.util.Commom

@Route(path = "/YFFS/InvitationCodeActivity")
class InvitationCodeActivity
    :
    BaseVmActivity<InvitationCodeViewModel>(R.layout.activity_invitation_code) {

    override fun initView(){
        initClickListeners()
    }

    @Autowired
    @JvmField
    var resultCode = 0

    private fun initClickListeners()
    {
        findViewById<TextView>(id.tv_btn).setOnClickListener(this::onSubmitClick)
    }

    override fun initData() {}

    private fun onSubmitClick(view: View)
    {
        val editText = findViewById<EditText>(id.et)

        // Example: "12345" has length 5 and gets the toast, while "123456" is submitted.
        if(!StringUtils.isEmpty(editText.text)&&editText.text.toString().length>=6)
        {
            val code=editText.text.toString()
            KeyboardUtils.hideSoftInput(this)
            mViewModel!!.submitInvitationCode(code)
        }
        else
        {
            Commom.toast("邀请码至少6位")
        }
    }
    override fun initObserver() {
        // A new LiveData is installed before observing, so only replies posted to this instance
        // reach onSubmitResult.
        mViewModel!!.codeResult = MutableLiveData()
        mViewModel!!.codeResult!!.observe(
            this
        ) { s: String?  ->onSubmitResult(s) }

    }

    private fun onSubmitResult(s:String?)
    {
        // A null or empty reply leaves the screen open with no message.
        if(!StringUtils.isEmpty(s))
        {
            Commom.toast("提交成功")
            // The caller receives result code 319 and an Intent whose "data" extra is an empty
            // string.
            setResult(319,Intent().putExtra("data",""))
            finish()
        }
    }
}
