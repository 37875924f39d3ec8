/*
 * Shows up to four album thumbnails side by side in equal-width slots. Each path is passed through
 * InitBean.imgAddPrefix with 200, 200 and then loaded by Glide.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.evtevex.utils.bean.InitBean

/**
 * 横向一排相册缩略图（最多 4 张，等宽）
 */
class HorizontalImages @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val maxCount = 4
    private val gap = (4 * context.resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
    }

    fun setData(list: List<String?>?) {
        removeAllViews()
        // Null and empty entries are dropped before truncating, so [null, "a", "", "b", "c", "d",
        // "e"] yields a, b, c, d.
        val images = list?.filterNot { it.isNullOrEmpty() }?.take(maxCount) ?: emptyList()
        visibility = if (images.isEmpty()) GONE else VISIBLE
        // All four slots are added even with fewer images; unused ones are INVISIBLE rather than
        // GONE, so filled slots keep a quarter of the width each.
        for (i in 0 until maxCount) {
            val iv = ImageView(context)
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            val lp = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            // The gap goes only between slots, never before the first.
            if (i > 0) lp.marginStart = gap
            addView(iv, lp)
            if (i < images.size) {
                Glide.with(iv).load(InitBean.imgAddPrefix(images[i], 200, 200)).into(iv)
            } else {
                iv.visibility = INVISIBLE
            }
        }
    }
}
