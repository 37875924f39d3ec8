/*
 * The first step of ID-card verification: a button opens PerAuthenticateName2Activity. When that
 * activity returns, this screen closes too.
 */
package com.galrilix.meet.mvvm.view.main.per.authenticate

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.galrilix.meet.R
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity

/**
 * 实名认证第一步
 */
@Route(path = "/YFFS/PerAuthenticateName1Activity")
class PerAuthenticateName1Activity : BaseVmActivity<CommonViewModel>(com.gdyffs.wemiss.R.layout.activity_per_authenticate_name_1) {

    override fun initObserver() {

    }


    override fun initView() {
        findViewById<TextView>(R.id.tv_btn).setOnClickListener { view: View -> onNextClick(view) }
    }

    private fun onNextClick(view: View) {
        // Request code 1 is not checked in onActivityResult below, so any returning result has the
        // same effect.
        ActivityUtils.startActivityForResult(
            this, PerAuthenticateName2Activity::class.java,
            1
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // finish runs for every request code and result code, including cancellation, so leaving
        // step two always closes step one as well.
        finish()
    }


    override fun initData() {

    }
}
