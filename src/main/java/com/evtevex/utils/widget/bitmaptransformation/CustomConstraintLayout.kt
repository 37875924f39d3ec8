/*
 * A ConstraintLayout that animates its scale whenever its selected state is set.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 选中时略放大的 ConstraintLayout（充值列表项）
 */
class CustomConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        val scale = if (selected) 1.05f else 1f
        // Animates to 1.05 when selected and back to 1 when not, over 150 ms, starting from the
        // current scale.
        animate().scaleX(scale).scaleY(scale).setDuration(150).start()
    }
}
