/*
 * Shows the general-settings layout with CommonViewModel; initView, initData and initObserver do
 * nothing here, so no data is loaded or observed.
 */
package com.galrilix.meet.mvvm.view.main.per.setting

import com.gdyffs.wemiss.R
import com.galrilix.meet.mvvm.vm.CommonViewModel
import com.evtevex.utils.base.BaseVmActivity

/**
 * 「设置」-「通用」
 */
class SettingGeneralActivity : BaseVmActivity<CommonViewModel>(
    R.layout.activity_setting_general) {
    override fun initView() {
        setupViews()
    }

    private fun setupViews() {
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

}
