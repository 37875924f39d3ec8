/*
 * Inflates the two-text layout into this ConstraintLayout and seeds its texts from the tv_content
 * and tv_click attributes of the MyTextView styleable.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtevex.utils.R
import com.evtevex.utils.databinding.LayoutTextViewTwoBinding

/**
 * 左右两段文字（标题 + 内容），内容可点
 */
class MyTextViewTwo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This view is the parent, so the inflated views become its children.
     */
    private val binding = LayoutTextViewTwoBinding.inflate(LayoutInflater.from(context), this)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTextView)
        // An absent attribute returns null, keeping whatever text the layout defines.
        typedArray.getString(R.styleable.MyTextView_tv_content)?.let { binding.tvContent.text = it }
        typedArray.getString(R.styleable.MyTextView_tv_click)?.let { binding.tvClick.text = it }
        typedArray.recycle()
    }

    /**
     * Null or empty content is ignored, so the previous click text stays.
     */
    fun setClickContent(content: String?) {
        if (!TextUtils.isEmpty(content)) {
            binding.tvClick.text = content
        }
    }
}
