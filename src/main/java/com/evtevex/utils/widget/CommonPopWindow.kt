/*
 * Popup built from a layout resource through Builder. The layout is inflated once and wrapped in a
 * focusable, wrap-content PopupWindow with a transparent background that dismisses on an outside
 * touch. The inflated view is then passed to the builder's callback so the caller can bind child
 * views before showing. showAsUp places the popup centred horizontally, just above the anchor.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 由布局构建的 PopupWindow，可显示在锚点上方
 */
class CommonPopWindow private constructor(context: Context, private val builder: Builder) {

    /**
     * Called once, right after construction, with the popup, its inflated root view and the layout
     * id.
     */
    fun interface ViewClickListener {
        fun getChildView(popupWindow: PopupWindow?, view: View, layoutResId: Int)
    }

    /**
     * Inflated without a parent, so the root's own layout_ attributes are not applied.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(builder.layoutResId, null)
    private val popupWindow = PopupWindow(
        contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    )

    init {
        // A background drawable is set so that outside touches reach the popup and dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        builder.listener?.getChildView(popupWindow, contentView, builder.layoutResId)
    }

    fun showAsUp(anchor: View) {
        // The content has not been laid out yet, so it is measured unconstrained to learn its
        // size. x centres the popup on the anchor and y puts its bottom at the anchor's top; e.g.
        // an anchor at (100,500) with width 200 and a 120x60 popup give (140, 440).
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        popupWindow.showAtLocation(
            anchor, Gravity.NO_GRAVITY,
            location[0] + (anchor.width - contentView.measuredWidth) / 2,
            location[1] - contentView.measuredHeight
        )
    }

    class Builder {
        /**
         * setView must be called before build, since inflation needs a real layout id.
         */
        internal var layoutResId = 0
        internal var listener: ViewClickListener? = null

        fun setView(layoutResId: Int): Builder {
            this.layoutResId = layoutResId
            return this
        }

        fun setViewOnClickListener(listener: ViewClickListener?): Builder {
            this.listener = listener
            return this
        }

        fun build(context: Context): CommonPopWindow = CommonPopWindow(context, this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
