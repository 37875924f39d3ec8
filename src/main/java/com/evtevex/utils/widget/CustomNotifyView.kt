/*
 * Builds a vertical card entirely in code: a white rounded background with a bold dark title above
 * a smaller grey body text. Callers fill both lines through initData after construction.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 顶部说明卡片（标题 + 内容），由 NotificationManager.showNotifyView 显示
 */
class CustomNotifyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvTitle = TextView(context)
    private val tvContent = TextView(context)

    init {
        orientation = VERTICAL
        // Sizes are given in dp and multiplied by density, so 16 dp of padding becomes 48 px at
        // density 3.
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 12 * density
        }
        tvTitle.setTextColor(Color.parseColor("#333333"))
        tvTitle.textSize = 16f
        tvTitle.typeface = Typeface.DEFAULT_BOLD
        tvContent.setTextColor(Color.parseColor("#666666"))
        tvContent.textSize = 14f
        tvContent.setPadding(0, (6 * density).toInt(), 0, 0)
        addView(tvTitle)
        addView(tvContent)
    }

    /**
     * Replaces both texts at once; a null argument leaves that TextView empty.
     */
    fun initData(title: String?, content: String?) {
        tvTitle.text = title
        tvContent.text = content
    }
}
