/*
 * A centered LinearLayout holding one TextView created in code; every constructor funnels into
 * initPagerTabView, and titleTextView can be read outside but set only inside this class.
 */
package com.evtevex.utils.widget.tabpager

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Description: 自定义的TabView
 */
class PagerTabView : LinearLayout {
    //标题
    var titleTextView: TextView? = null
        private set

    constructor(context: Context) : super(context) {
        initPagerTabView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPagerTabView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {

        initPagerTabView(context)
    }

    /**
     * Each call adds another TextView and points titleTextView at the new one, so it should run
     * once per view.
     */
    fun initPagerTabView(context: Context) {
        gravity = Gravity.CENTER
        titleTextView = TextView(context)
        this.addView(titleTextView)
    }
}
