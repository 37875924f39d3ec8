/*
 * Hosts one VipChargeSlideCardFragment on the base activity's content frame, with the action bar
 * row hidden. The fragment is built from the intent extras "typeUps" and "currentItem", added in
 * onCreate, and removed from PayListenerUtils' pay result listeners in onDestroy.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gdyffs.wemiss.R
import com.evtevex.utils.base.CoreActionBarActivity
import com.evtevex.utils.base.addFragment
import com.evtevex.utils.inter.PayListenerUtils
import com.evtevex.utils.widget.StatusBarTool

@Route(path = "/YFFS/VipChargeSlideCardActivity")
class VipChargeSlideCardActivity : CoreActionBarActivity() {

    /**
     * Built on first access in onCreate, after the intent is readable. A missing "currentItem"
     * becomes 0 and a missing "typeUps" becomes an empty string. onDestroy reuses this same
     * instance.
     */
    private val fragment: VipChargeSlideCardFragment by lazy {
        VipChargeSlideCardFragment.newInstance(
            typeUps,
            currentItem
        )
    }

    @Autowired(name = "rvSelectItem")
    @JvmField
    var selectItem: Int = 0


    private val currentItem: Int by lazy {
        intent.getIntExtra("currentItem", 0)
    }

    private val typeUps: String by lazy {
        intent.getStringExtra("typeUps") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On API level 26 the declared orientation is kept. On every other level it is cleared
        // before super.onCreate runs.
        if (Build.VERSION.SDK_INT != 26) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        super.onCreate(savedInstanceState)
        comActivityActionBar.root.setBackgroundColor(ContextCompat.getColor(this, R.color.dialog_custom_bg_color))
        comActivityActionBar.rlActionbar.visibility = View.GONE
        setLeftBack()
        setStatusBar(com.evtevex.utils.R.color.c_1a000000)
        StatusBarTool.setStatusBarDarkTheme(this, false)
        addFragment(fragment, comActivityActionBar.flContent.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the destroyed fragment from receiving later payment results.
        PayListenerUtils.removePayResultListener(fragment)
    }
}
