/*
 * Shows the privacy settings layout; every data, observer and content hook is empty, so only the
 * layout's own contents appear.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity

class PrivacyActivity: BaseVmActivity<CommonViewModel>(R.layout.activity_setting_privacy) {

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        initContent()
    }

    private fun initContent() {

    }
}
