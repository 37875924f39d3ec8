/*
 * Displays an HTML explanation from a shared resource bean in a WebView under a titled action bar
 * with a back button, and passes the pause, resume and destroy events on to that WebView.
 */
package com.tencent.qcloud.meet_tim.chat

import android.os.Bundle
import com.tencent.qcloud.meet_tim.databinding.ActivityIntimacyInfoBinding
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.bean.CommonResourceBean

class IntimacyInfoActivity : CoreActionBarActivity(){
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding:ActivityIntimacyInfoBinding by lazy {
        ActivityIntimacyInfoBinding.inflate(layoutInflater)
    }
    private fun initData() {
        // A null explanation loads an empty string, which leaves the page blank.
        binding.webView.loadData(CommonResourceBean.getCommonResource().intimacy_explain ?: "", "text/html", "utf-8")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLeftBack()
        setTitle("亲密度说明")
        initData()
    }

    override fun onDestroy() {
        binding.webView.ondestory()
        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onpause()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onresume()
        super.onResume()
    }
}
