/*
 * Help screen that only shows its layout; its view, data and observer hooks are left empty.
 */
package com.galrilix.meet.mvvm.view.main.per

import com.gdyffs.wemiss.R
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.ui.TestViewModel

/**
 * 帮助页面
 */
class HelpActivity : BaseVmActivity<TestViewModel>(R.layout.activity_help) {

    override fun initView() {}

    override fun initData() {}

    override fun initObserver() {}
}
