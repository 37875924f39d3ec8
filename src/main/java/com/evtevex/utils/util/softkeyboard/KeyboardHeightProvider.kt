/*
 * Measures the soft keyboard's height with an invisible popup window that has zero width and full
 * height, so the input method resizes the popup's content. On each global layout pass, the height
 * of the visible frame is subtracted from the display height. The status bar height is then
 * removed unless the screen is full screen. Results under 100 are reported as zero, and the
 * listener is called on every pass. The popup is shown once the parent view has been laid out, and
 * it is dismissed when the activity is destroyed.
 */
package com.evtevex.utils.util.softkeyboard

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.evtevex.utils.util.L

/**
 * @文件介绍:监听软键盘高度的工具类
 */
class KeyboardHeightProvider(
    activity: FragmentActivity,
    parentView: View,
    listener: KeyboardHeightListener?, isFullScreen: Boolean = false
) : PopupWindow(activity) {
    interface KeyboardHeightListener {
        /**
         * height:键盘高度，isKeyboardShown：键盘是否展开,isLandscape：屏幕是否横向(键盘发生变化时）
         */
        fun onKeyboardHeightChanged(height: Int, isKeyboardShown: Boolean, isLandscape: Boolean)
    }

    init {
        val layout = LinearLayout(activity)
        layout.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        //根据布局的可见区域判断输入法展开还是隐藏,其实主要是获取当前界面可见区域最底部到屏幕最底部的距离
        layout.viewTreeObserver.addOnGlobalLayoutListener {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val r = Rect()
            layout.getWindowVisibleDisplayFrame(r)
            // 屏幕高度减去可见区域的高度
            var keyboardHeight = metrics.heightPixels - (r.bottom - r.top)
            // 非全屏时减去状态栏的高度
            val resourceId =
                activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0 && !isFullScreen) {
                keyboardHeight -= activity.resources.getDimensionPixelSize(resourceId)
            }
            // Example: a display height of 2000 with a visible frame of 1200 gives 800;
            // subtracting a status bar of 60 leaves 740, so the keyboard counts as shown. Any
            // leftover below 100 counts as no keyboard.
            if (keyboardHeight < 100) {
                keyboardHeight = 0
            }
            // Landscape only when the width is strictly greater than the height; a square display
            // counts as portrait.
            val isLandscape = metrics.widthPixels > metrics.heightPixels //是不是横向
            val isKeyboardShown = keyboardHeight > 0
            if (listener != null) {
                listener.onKeyboardHeightChanged(keyboardHeight, isKeyboardShown, isLandscape)
            }
        }
        this.contentView = layout
        // 设置窗口大小改变，以保证弹出输入法时能够测量可见区域的变化
        this.softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Makes the popup's window take part in input method layout, so ADJUST_RESIZE shrinks its
        // visible frame when the keyboard opens.
        this.inputMethodMode = INPUT_METHOD_NEEDED
        // 宽度为0，高度充满屏幕，不遮挡界面
        this.width = 0
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        //透明背景
        this.setBackgroundDrawable(ColorDrawable(0))
        //等布局显示出来以后将弹窗显示在activity上
        if (!activity.isDestroyed) {
            // Deferred with post because showAtLocation needs the parent's window token, which
            // exists only after the view is attached.
            parentView.post { this.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0) }
            // Neither the popup nor this observer is set up if the activity is already destroyed,
            // so no listener calls follow in that case.
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    L.d("KeyboardHeightProvider", "KeyboardHeightProvider onDestroy")
                    dismiss()
                }
            })
        }
    }
}
