package com.evtevex.tablayout

import android.content.Context
import android.util.AttributeSet

/**
 * 配合 TabScaleTransformer 缩放标题的 SlidingTabLayout
 */
class SlidingScaleTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr)
