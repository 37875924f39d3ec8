/*
 * Sets up each screen that extends it. onCreate injects router arguments, styles the system bars,
 * locks portrait, inflates layoutId either plainly or through data binding, then calls onCreated,
 * initView, initCommonView and initData in that order. The load-state helpers update the optional
 * msv status view and end any refresh in vSmartRefresh. Back presses go through clickBack and
 * interceptBack, and the font scale is pinned to 1.
 */
package com.evtevex.utils.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evtevex.utils.R
import com.evtevex.utils.dialog.DialogMaker
import com.evtevex.utils.widget.MultipleStatusView
import app.ui.StatusBarUtil

abstract class BaseActivity : BaseActivityLog, InterCommonBase {


    /**
     * Inflated in onCreate only when above 0; otherwise the subclass sets its own content.
     */
    protected var layoutId = 0

    /**
     * True routes inflation through DataBindingUtil and keeps the binding in vDB; false leaves vDB
     * null.
     */
    protected var isBindingView = false

    var vDB: ViewDataBinding? = null

    override var vSmartRefresh: SmartRefreshLayout? = null
    override var msv: MultipleStatusView? = null

    constructor(layoutId: Int, isBindingView: Boolean) : super() {
        this.layoutId = layoutId
        this.isBindingView = isBindingView
    }

    /**
     * 允许横屏
     */
    protected fun allowHorizontalScreen(isAllow: Boolean) {
        // Only false has an effect; true keeps whatever orientation is already in place. Errors
        // from setting the orientation are ignored.
        if (!isAllow) {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * 点击返回按钮
     */
    fun clickBack() {
        // If interceptBack returns true, the activity stays open; the default false finishes it.
        if (!interceptBack())
            finish()
    }

    //解决字体设置问题
    override fun getResources(): Resources {
        val res = super.getResources()
        // Rewrites any fontScale other than 1, e.g. 1.3, to 1.0 on every call, so the system font
        // size never scales text.
        if (res != null && res.configuration.fontScale != 1f) {
            val newConfig = res.configuration
            newConfig.fontScale = 1f
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    /**
     * 设置内容根布局是否适应系统窗口
     */
    protected fun isFitSystemWindow(isFitSystemWindow: Boolean) {
        // Targets the content frame's first child, which is the inflated layout root. If nothing
        // is inflated, the null child throws and only a stack trace is printed.
        try {
            //子view
            val mChildView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            mChildView.fitsSystemWindows = isFitSystemWindow
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * 是否显示沉浸式状态栏，并把状态栏颜色与标题栏颜色调成一致
     *
     * @return true显示，并把状态栏颜色与标题栏颜色一致，false反之
     */
    protected open fun isTranStatusBar(): Boolean {
        return true
    }

    /**
     * 拦截返回按钮
     */
    open fun interceptBack(): Boolean {
        return false
    }

    protected fun onApiError(errorCode: String, msg: String?, isMsv: Boolean, isRefresh: Boolean) {
        onLoadFinish(1)
        // Code "1" stops after logging, with no toast and no error view, and refresh or load-more
        // is not ended.
        if ("1" == errorCode) {
            return
        }
        ToastUtils.showShort(msg)

        if (isMsv && msv != null) {
            msv!!.showError()
        }
        if (isRefresh && vSmartRefresh != null) {
            // finishLoadMore(300) ends load-more after a 300 ms delay. Both calls are made so
            // whichever gesture started the request is closed.
            vSmartRefresh!!.finishRefresh()
            vSmartRefresh!!.finishLoadMore(300)
        }
    }

    protected fun onLoadEmpty(isMsv: Boolean, isRefresh: Boolean) {
        onLoadFinish(4)

        if (isMsv && msv != null) {
            msv!!.showEmpty(true)
        }
        if (isRefresh && vSmartRefresh != null) {
            vSmartRefresh!!.finishRefresh()
            vSmartRefresh!!.finishLoadMore(300)
        }
    }

    protected fun onLoadFinish(code: Int) {
        Log.e("TAG_XZY", "onLoadFinish: ")
    }

    protected fun onLoadSuccess(isMsv: Boolean, isRefresh: Boolean) {
        onLoadFinish(2)
        if (isMsv && msv != null) {
            msv!!.showContent()
        }
        if (isRefresh && vSmartRefresh != null) {
            vSmartRefresh!!.finishRefresh()
            vSmartRefresh!!.finishLoadMore(300)
        }
    }

    protected fun onLoading(isMsv: Boolean) {
        Log.e("TAG_XZY", "onLoading: ")
        if (isMsv && msv != null) {
            msv!!.showLoading()
        }
    }

    protected fun onNetError(isMsv: Boolean, isRefresh: Boolean) {
        ToastUtils.showShort(R.string.net_error_toast)
        onLoadFinish(0)
        if (isMsv && msv != null) {
            msv!!.showNoNetwork()
        }
        if (isRefresh && vSmartRefresh != null) {
            vSmartRefresh!!.finishRefresh()
            vSmartRefresh!!.finishLoadMore(300)
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the ARouter-injected fields from the launching intent before any setup code reads
        // them.
        ARouter.getInstance().inject(this)

        setStatusBar()
        // A restored bundle finishes every activity and opens the splash route, but the rest of
        // onCreate still runs.
        if (savedInstanceState != null) {
            ActivityUtils.finishAllActivities()
            ARouter.getInstance().build("/YFFS/SplashActivity").navigation()
        }
        allowHorizontalScreen(false)
        if (layoutId > 0) {
            if (!isBindingView) {
                setContentView(layoutId)
            } else {
                vDB = DataBindingUtil.setContentView(this, layoutId)
            }
        }
        // onCreated already sees the inflated layout and vDB; initData runs last, after initView
        // and initCommonView.
        onCreated(savedInstanceState)
        initView()
        initCommonView(window, null)
        this.initData()
    }

    protected open fun onCreated(savedInstanceState: Bundle?) {

    }

    protected abstract fun initView()

    protected open fun initData() {}

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed on key up, so the default back handling never runs and clickBack
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickBack()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes getIntent return the new intent, so the re-injection reads its extras into the
        // reused instance.
        setIntent(intent)
        ARouter.getInstance().inject(this)
    }

    override fun onPause() {
        super.onPause()
        try {
            closeKeyboard(this)
        } catch (e: Exception) {
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        try {
            // Reached only for touches that no child view consumed, so closeKeyboard runs when
            // empty space is tapped. Its failures are swallowed.
            closeKeyboard(this)
        } catch (e: Exception) {
        }
        return super.onTouchEvent(event)
    }


    override fun onDestroy() {
        super.onDestroy()
        DialogMaker.dismissProgressDialog()
    }

    fun setActivityBackgroundColor(resourceColorStr: Int) {
        window?.apply {
            val color = ContextCompat.getColor(Utils.getApp(), resourceColorStr)
            setBackgroundDrawable(ColorDrawable(color))
        }
    }

    fun setActivityBackgroundColorStr(resourceColorStr: String) {
        window?.apply {
            // parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else; that exception is not caught here.
            val color = Color.parseColor(resourceColorStr)
            setBackgroundDrawable(ColorDrawable(color))
        }
    }


    /**
     * 设置沉浸式状态栏颜色
     */
    protected fun setStatusBar() {

        // Skipped when a subclass's isTranStatusBar returns false. Otherwise both bars use the
        // white color resource with dark icons.
        if (this.isTranStatusBar()) {
            ImmersionBar.with(this).fitsSystemWindows(true).apply {
                navigationBarDarkIcon(true)
                val color = R.color.white
                navigationBarColor(color)
                statusBarColor(color)
                statusBarDarkFont(true)
                init()
            }
        }
    }


    /**
     * 设置状态栏颜色
     */
    fun setStatusBar(@ColorRes colorId: Int) {

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor2(this, ContextCompat.getColor(this, colorId), 0)
        StatusBarUtil.setLightStatusBar(this)
    }


}
