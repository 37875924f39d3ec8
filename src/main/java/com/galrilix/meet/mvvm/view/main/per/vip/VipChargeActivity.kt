/*
 * Shows the VIP charge screen by hosting a VipChargeFragment inside the base action-bar activity's
 * content container. The "currentItem" intent extra picks the fragment's starting item. onCreate
 * locks portrait, hides the action bar, styles the status bar and adds the fragment. onDestroy
 * then unregisters that same fragment from PayListenerUtils.
 */
package com.galrilix.meet.mvvm.view.main.per.vip

import android.annotation.SuppressLint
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

/**
 * 描述：充值会员
 */
@Route(path = "/YFFS/VipActivity")
class VipChargeActivity : CoreActionBarActivity() {

    /**
     * Read once on first access; it is 0 when the launching intent carries no "currentItem" extra.
     */
    private val currentItem by lazy {
        intent.getIntExtra("currentItem", 0)
    }
    @JvmField
    @Autowired(name = "rvSelectItem")
    var selectItem: Int = 0

    /**
     * Lazy caching makes onCreate add, and onDestroy unregister, the very same fragment instance.
     */
    private val fragment by lazy {
        VipChargeFragment.newInstance(currentItem)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is requested before super.onCreate. It is left unlocked only on API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        comActivityActionBar.root.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.dialog_custom_bg_color
            )
        )
        comActivityActionBar.rlActionbar.visibility = View.GONE
        setLeftBack()
        setStatusBar(com.evtevex.utils.R.color.c_1a000000)
        StatusBarTool.setStatusBarDarkTheme(this, false)
        addFragment(fragment, comActivityActionBar.flContent.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        PayListenerUtils.removePayResultListener(fragment)
    }

}
