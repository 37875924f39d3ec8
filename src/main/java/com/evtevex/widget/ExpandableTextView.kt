/*
 * Finds the expandable_text child once inflation ends and toggles its maxLines between 4 and
 * unlimited on each tap; setText always restarts collapsed.
 */
package com.evtevex.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.evtevex.utils.R

/**
 * 可展开的文字：子 View expandable_text 收起时最多显示 4 行，点击展开/收起
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val maxCollapsedLines = 4
    private var collapsed = true
    private var textView: TextView? = null

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Without that child, textView stays null and setText only changes visibility.
        textView = findViewById<TextView>(R.id.expandable_text)?.also { tv ->
            tv.maxLines = maxCollapsedLines
            tv.setOnClickListener {
                collapsed = !collapsed
                tv.maxLines = if (collapsed) maxCollapsedLines else Int.MAX_VALUE
            }
        }
    }

    fun setText(text: CharSequence?) {
        collapsed = true
        textView?.maxLines = maxCollapsedLines
        textView?.text = text
        // Null or empty text hides the whole layout, not just the text.
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
