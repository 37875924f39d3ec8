/*
 * A single-line TextView that scrolls its text as a marquee.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 单行跑马灯文字（不需要焦点也滚动）
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee without limit.
        marqueeRepeatLimit = -1
    }

    /**
     * Reporting focus at all times makes TextView run the marquee without the view holding real
     * focus.
     */
    override fun isFocused(): Boolean = true
}
