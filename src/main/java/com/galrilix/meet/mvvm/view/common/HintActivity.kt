/*
 * Hint screen, reached through its ARouter path, that shows an image, up to two optional text
 * lines and a button. The generated injector writes intent extras into the @Autowired fields
 * before initView reads them. On back, the screen returns resultCode to the caller with
 * resultContent under the "data" extra.
 */
package com.galrilix.meet.mvvm.view.common

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.gdyffs.wemiss.R
import com.galrilix.meet.R.id
import com.evtevex.utils.base.BaseVmActivity
import com.evtevex.utils.ui.TestViewModel

@Route(path = "/YFFS/HintActivity")
class HintActivity : BaseVmActivity<TestViewModel>(R.layout.activity_hint) {
    /**
     * Filled from the "ivRes" extra, whose key differs from the field name; stays 0 if that extra
     * is absent.
     */
    @JvmField
    @Autowired
    var imageRes: Int = 0

    @JvmField
    @Autowired
    var resultContent: String? = ""

    /**
     * Read from the "mResultCode" extra.
     */
    @JvmField
    @Autowired
    var resultCode: Int = 0

    @JvmField
    @Autowired
    var tv1Content: String? = ""

    @JvmField
    @Autowired
    var tv2Content: String? = ""

    override fun interceptBack(): Boolean {
        setResult(resultCode, Intent().putExtra("data", resultContent))
        return super.interceptBack()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initView() {
        findViewById<ImageView>(id.iv).setImageResource(imageRes)
        // isTrimEmpty is true for null or whitespace-only text, so a missing or blank extra hides
        // the line.
        if (StringUtils.isTrimEmpty(tv1Content)) {
            findViewById<TextView>(id.tv1).visibility = View.GONE
        } else {
            findViewById<TextView>(id.tv1).visibility = View.VISIBLE
            findViewById<TextView>(id.tv1).text = tv1Content
        }
        if (StringUtils.isTrimEmpty(tv2Content)) {
            findViewById<TextView>(id.tv2).visibility = View.GONE
        } else {
            findViewById<TextView>(id.tv2).visibility = View.VISIBLE
            findViewById<TextView>(id.tv2).text = tv2Content
        }
        findViewById<TextView>(id.tv_btn).setOnClickListener { clickBack() }
    }
}
