/*
 * Compound countdown view that inflates its layout into itself, using the view as parent, and
 * shows hours, minutes and seconds in three text views.
 */
package com.evtevex.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtevex.utils.R

class CountDownTextView @JvmOverloads constructor(
    context: Context, attris: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attris, defStyleAttr) {
    private var tvHour: TextView? = null
    private var tvMinute: TextView? = null
    private var tvSecond: TextView? = null
    init {
        initView(context)
    }
    private fun initView(context: Context) {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.layout_count_down_text_view, this)
        tvHour = inflate.findViewById(R.id.tv_hour)
        tvMinute = inflate.findViewById(R.id.tv_minute)
        tvSecond = inflate.findViewById(R.id.tv_second)
    }

    /**
     * Writes each number as plain decimal with no padding or range check: 9 shows as "9", not
     * "09", and 75 minutes shows as "75".
     */
    fun setContent(hour: Long, minute: Long, second: Long) {
        tvHour?.text = "$hour"
        tvMinute?.text = "$minute"
        tvSecond?.text = "$second"
    }
}
