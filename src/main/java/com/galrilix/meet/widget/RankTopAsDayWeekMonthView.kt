/*
 * Shows three tab labels, each with an indicator view under it. bindTab highlights one tab by
 * showing its indicator and recoloring its label, and it stores the listener that receives taps. A
 * tap on the highlighted tab is ignored; any other tap passes a fixed number to the listener. The
 * view itself does not change on a tap; it changes only when the caller calls bindTab again.
 */
package com.galrilix.meet.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IntRange
import androidx.core.content.ContextCompat

import com.gdyffs.wemiss.R
import com.evtevex.utils.inter.AnyListener2

class RankTopAsDayWeekMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val iv1: View
    val iv2: View
    val iv3: View
    val tv1: TextView
    val tv2: TextView
    val tv3: TextView
    /**
     * Holds the last tab given to bindTab; the click handlers compare against it to drop taps on
     * the highlighted label.
     */
    var curType = 0
    var listener: AnyListener2<Int>? = null

    init {
        //绑定XML布局
        addView(LayoutInflater.from(context).inflate(R.layout.view_ranking_as_top_day_week_month, this, false))

        iv1 = findViewById<View>(R.id.v1)
        iv2 = findViewById<View>(R.id.v2)
        iv3 = findViewById<View>(R.id.v3)
        tv1 = findViewById(R.id.tv_1)
        tv2 = findViewById(R.id.tv_2)
        tv3 = findViewById(R.id.tv_3)
        // tv1 is highlighted when curType is 1, so taps are dropped then; otherwise the tap
        // reports 0.
        tv1.setOnClickListener {
            if (curType==1){
                return@setOnClickListener
            }
            listener?.result(0)
        }
        tv2.setOnClickListener {
            if (curType==2){
                return@setOnClickListener
            }
            listener?.result(1)
        }
        // tv3 is highlighted for tab 0, so it checks against 0, and it reports 2.
        tv3.setOnClickListener {
            if (curType==0){
                return@setOnClickListener
            }
            listener?.result(2)
        }
    }

    /**
     * 绑定当前标签与切换监听
     * @param tab 当前标签，取值 0 到 2
     * @param listener 点击切换标签时的回调
     */
    fun bindTab(@IntRange(from = 0, to = 2) tab: Int, listener: AnyListener2<Int>?) {
        curType = tab
        this.listener = listener

        // Tab 0 highlights the third label, 1 the first and 2 the second, while taps report 0, 1
        // and 2 from the first label to the third; for example, tapping tv1 while on tab 2 reports
        // 0. Any other value only updates curType and the listener.
        when (tab) {
            0 -> {
                iv1.visibility = View.INVISIBLE
                iv2.visibility = View.INVISIBLE
                iv3.visibility = View.VISIBLE
                tv1.setTextColor(ContextCompat.getColor(context, R.color.c_yf_ranking_as_top_tab_unselected))
                tv2.setTextColor(ContextCompat.getColor(context, R.color.c_yf_ranking_as_top_tab_unselected))
                tv3.setTextColor(ContextCompat.getColor(context, com.evtevex.utils.R.color.btn_1_color_bg))
            }
            1 -> {
                iv1.visibility = View.VISIBLE
                iv2.visibility = View.INVISIBLE
                iv3.visibility = View.INVISIBLE
                tv1.setTextColor(ContextCompat.getColor(context, com.evtevex.utils.R.color.btn_1_color_bg))
                tv2.setTextColor(ContextCompat.getColor(context, R.color.c_yf_ranking_as_top_tab_unselected))
                tv3.setTextColor(ContextCompat.getColor(context, R.color.c_yf_ranking_as_top_tab_unselected))
            }
            2 -> {
                iv1.visibility = View.INVISIBLE
                iv2.visibility = View.VISIBLE
                iv3.visibility = View.INVISIBLE
                tv1.setTextColor(ContextCompat.getColor(context, R.color.c_yf_ranking_as_top_tab_unselected))
                tv2.setTextColor(ContextCompat.getColor(context, com.evtevex.utils.R.color.btn_1_color_bg))
                tv3.setTextColor(ContextCompat.getColor(context, R.color.c_yf_ranking_as_top_tab_unselected))
            }
            else -> {}
        }
    }
}
