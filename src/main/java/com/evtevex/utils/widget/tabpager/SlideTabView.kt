/*
 * Same shape as PagerTabView, except that the title TextView is inflated from item_slide_tab_view.
 */
package com.evtevex.utils.widget.tabpager

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.evtevex.utils.R

/**
 * Description: 自定义的TabView
 */
class SlideTabView : LinearLayout {

    //标题
    var titleTextView: TextView? = null
        private set

    constructor(context: Context) : super(context) {
        initSlideTabView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSlideTabView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {

        initSlideTabView(context)
    }

    @SuppressLint("InflateParams")
    fun initSlideTabView(context: Context) {
        gravity = Gravity.CENTER
        // Inflating with a null root returns the layout's root unattached and without its declared
        // layout params, so addView gives it default LinearLayout params; the cast fails unless
        // that root is a TextView.
        titleTextView = LayoutInflater.from(context).inflate(R.layout.item_slide_tab_view, null) as TextView
        this.addView(titleTextView)
    }
}
