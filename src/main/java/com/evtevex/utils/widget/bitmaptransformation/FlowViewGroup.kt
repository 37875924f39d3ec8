/*
 * Lays out child text items from left to right and wraps them onto a new row when the next one
 * would pass the right padding edge. addData inflates one item per string and wires each click to
 * onClick, which reports the index and marks only that item selected. onMeasure and onLayout walk
 * the children with the same wrapping rule. The first sizes the group from the widest row and the
 * summed row heights, and the second places each child at a running offset within its row.
 * Children skipped by the visibility check take no space in either pass.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evtevex.utils.R

class FlowViewGroup : ViewGroup {

    /**
     * Holds the items added by addData in index order. onClick's selection loop relies on these
     * positions matching the indices captured by the click listeners.
     */
    private val listView by lazy { ArrayList<View>() }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    var onClick: ((Int) -> Unit)? = null

    /**
     * The callback runs before the selection changes, so it still sees the previous selected
     * state. Tapping index 2 of 4 leaves only item 2 selected.
     */
    private fun onClick(index: Int) {
        onClick?.invoke(index)
        var position = 0
        for (view in listView) {
            view.isSelected = position == index
            position++
        }
    }

    /**
     * group is only the inflation parent that supplies layout params. Items are always added to
     * this view, in place of the ones shown before. An empty list adds nothing, and a null group
     * returns after clearing the items.
     */
    fun addData(list: List<String>, group: FlowViewGroup?) {
        listView.clear()
        removeAllViews()
        if (null == group) return
        val indexRange = 0..list.size - 1
        for (i in indexRange) {
            // Inflating with group as parent but attachToRoot false gives the item the layout
            // params from generateLayoutParams. The MarginLayoutParams casts in onMeasure and
            // onLayout depend on this.
            val inflate =
                LayoutInflater.from(context).inflate(R.layout.layout_flow_viewgroup_item, group, false) as TextView
            inflate.text = list[i]
            // Each listener captures its own i, so the reported index is the item's position in
            // list.
            inflate.setOnClickListener { onClick(i) }
            addView(inflate)
            listView.add(inflate)
        }
    }

    /**
     * Returning MarginLayoutParams lets the XML margins on children be read during measuring and
     * layout.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        //上边距
        var paddingTop = paddingTop
        //左边距
        val paddingLeft = paddingLeft
        //右边距
        val paddingRight = paddingRight

        //每行的右边界
        val halfLineWidth = width - paddingRight
        //当前行的横向偏移量
        var offset = paddingLeft
        //记录当前行高
        var lineHeight = 0

        //记录每一行的View
        var tmpViewList: MutableList<View> = ArrayList()

        //遍历所有view,重新计算每一个view的layout
        var count = childCount
        if (count > 0) {
            var i = 0
            val size: Int = count
            do {
                var v: View = getChildAt(i)
                //忽略Gone
                if (8 != v.visibility) {
                    var cW = v.measuredWidth
                    var cH = v.measuredHeight

                    //计算marginTop,marginBottom
                    val cParams = v.layoutParams as MarginLayoutParams

                    // offset already includes paddingLeft, so the comparison is against the
                    // absolute right edge (width - paddingRight), not against an available width.
                    if (offset + cW + cParams.leftMargin + cParams.rightMargin > halfLineWidth) {

                        // 换行
                        paddingTop += lineHeight
                        // paddingTop serves as the running row top. It has just moved down by the
                        // finished row's height, and the new row starts with zero height.
                        lineHeight = 0
                        //新的一行,记录为第一个
                        val left: Int = paddingLeft + cParams.leftMargin
                        val top: Int = paddingTop + cParams.topMargin
                        val right: Int = left + cW
                        val bottom: Int = top + cH

                        // The new row's offset restarts at paddingLeft plus this child's full
                        // width, margins included.
                        offset = paddingLeft + cParams.leftMargin + cW + cParams.rightMargin

                        tmpViewList = ArrayList()
                        tmpViewList.add(v)
                        v.layout(left, top, right, bottom)
                    } else {
                        //没有折行
                        val left: Int = offset + cParams.leftMargin
                        val top: Int = paddingTop + cParams.topMargin
                        val right: Int = left + cW
                        val bottom: Int = top + cH
                        v.layout(left, top, right, bottom)
                        //记录当前行offset
                        offset += cW + cParams.leftMargin + cParams.rightMargin
                        tmpViewList.add(v)
                    }
                    //行高取本行View高度的最大值
                    lineHeight = Math.max(lineHeight, cH + cParams.topMargin + cParams.bottomMargin)
                }
                i++
            } while (i < size)
        }
    }

    /**
     * Example: an available width of 300 with three children 120 wide and 40 tall, no margins. The
     * third child starts a new row, giving a width of 240 and a height of 80 before padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //父控件传进来的宽度和高度以及对应的测量模式
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfWidthMode = MeasureSpec.getMode(widthMeasureSpec)
        val selfHeight = MeasureSpec.getSize(heightMeasureSpec)
        val selfHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val count = childCount

        //记录如果是wrap_content是设置的宽度和高度
        var width = 0
        var height = 0
        var cWidth = 0
        var cHeight = 0
        var cParams: MarginLayoutParams?
        var lineWidth = 0
        var lineHeight = 0
        if (count > 0) {
            var i = 0
            do {
                val v = getChildAt(i)
                //忽略Gone
                if (8 == v.visibility) {
                    i++
                } else {
                    // Each child is measured against the group's own specs less its padding.
                    measureChild(v, widthMeasureSpec, heightMeasureSpec)
                    //得到child的layoutParams
                    cParams = v.layoutParams as MarginLayoutParams
                    cWidth = v.measuredWidth + cParams.leftMargin + cParams.rightMargin
                    cHeight = (v.measuredHeight + cParams.topMargin
                            + cParams.bottomMargin)

                    //判断是否需要换行
                    if (lineWidth + cWidth > selfWidth - paddingLeft - paddingRight) {
                        //需要换行
                        width = Math.max(width, lineWidth)
                        //宽度取最大值
                        height += lineHeight
                        //高度累加
                        //换行后以当前View作为新一行的开始
                        lineHeight = cHeight
                        lineWidth = cWidth
                    } else {
                        //不换行
                        lineWidth += cWidth
                        //高度是lineHeight中的Max
                        lineHeight = Math.max(lineHeight, cHeight)
                    }
                    // Rows are otherwise closed only when the next row begins, so the last row's
                    // width and height are added here.
                    if (i == count - 1) {
                        //最后一行
                        width = Math.max(lineWidth, width)
                        height += lineHeight
                    }
                    i++
                }
            } while (i < count)
        }

        //得到最终的宽度和高度
        //如果控件设置的是具体宽高,直接使用原测量大小,否则使用计算出的宽高加上内边距
        val resultWidth = if (MeasureSpec.EXACTLY == selfWidthMode) selfWidth else width + paddingLeft + paddingRight
        val resultHeight = if (MeasureSpec.EXACTLY == selfHeightMode) selfHeight else height + paddingTop + paddingBottom

        setMeasuredDimension(resultWidth, resultHeight)
    }

    /**
     * This has the same effect as assigning onClick directly, and a later call replaces the
     * earlier callback.
     */
    fun setOnClick2(onClick: (Int) -> Unit) {
        this.onClick = onClick
    }
}
