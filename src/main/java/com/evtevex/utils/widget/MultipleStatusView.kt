/*
 * Overlays its own status children, a centred spinner and an empty-state panel, on the content
 * children declared in layout, and toggles visibility so one state shows at a time. Status views
 * are created lazily on first use and reused afterwards. switchTo is the single place visibility
 * is decided: with no target every non-status child becomes visible, otherwise only the target
 * does.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 多状态视图：内容（布局里的子 View）、加载中、空数据
 */
class MultipleStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var loadingView: View? = null
    private var emptyView: LinearLayout? = null
    private var emptyImage: ImageView? = null
    private var emptyText: TextView? = null

    fun showLoading() {
        if (loadingView == null) {
            // Created and added once; later calls reuse the same ProgressBar.
            loadingView = ProgressBar(context).also {
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
        switchTo(loadingView)
    }

    fun showContent() {
        switchTo(null)
    }

    /**
     * show=false is a shortcut for showContent. imgRes 0 hides the image and a null text hides the
     * label, so showEmpty(true) alone shows a blank panel.
     */
    fun showEmpty(show: Boolean, imgRes: Int = 0, text: String? = null) {
        if (!show) {
            showContent()
            return
        }
        if (emptyView == null) {
            emptyImage = ImageView(context)
            emptyText = TextView(context).apply { gravity = Gravity.CENTER }
            emptyView = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(emptyImage)
                addView(emptyText)
            }
            addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        emptyImage?.visibility = if (imgRes != 0) View.VISIBLE else View.GONE
        if (imgRes != 0) emptyImage?.setImageResource(imgRes)
        emptyText?.visibility = if (text != null) View.VISIBLE else View.GONE
        emptyText?.text = text
        switchTo(emptyView)
    }

    /**
     * Error and no-network states reuse the empty panel with fixed text and no image.
     */
    fun showError() {
        showEmpty(true, 0, "加载失败，请稍后重试")
    }

    fun showNoNetwork() {
        showEmpty(true, 0, "网络不可用，请检查网络")
    }

    private fun switchTo(target: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Status views are recognised by identity, so every other child counts as content.
            val isStatus = child === loadingView || child === emptyView
            child.visibility = when {
                // Content children are all made VISIBLE here, including any that were hidden
                // before.
                target == null -> if (isStatus) View.GONE else View.VISIBLE
                child === target -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
