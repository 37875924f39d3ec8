/*
 * Extends FlowLayout with tags built from a TagAdapter and toggled by tap. Setting adapter moves
 * the change listener from the old adapter to the new one and rebuilds. Each rebuild clears the
 * selection, recreates every view and reapplies the adapter's initial selection. Selected
 * positions are kept in a set, and each view's isSelected mirrors membership.
 */
package com.evtevex.utils.widget.flowlayout

import android.content.Context
import android.util.AttributeSet

/**
 * 由 TagAdapter 填充的可选标签流式布局，点击切换选中（可限最多选中数，-1 不限）
 */
class TagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FlowLayout(context, attrs, defStyleAttr) {

    private var mAdapter: TagAdapter<*>? = null
    private var maxSelectCount = -1
    private val selected = LinkedHashSet<Int>()

    var adapter: TagAdapter<*>
        get() = mAdapter!!
        set(value) {
            mAdapter?.setOnDataChangedListener(null)
            mAdapter = value
            value.setOnDataChangedListener { changeAdapter() }
            selected.clear()
            changeAdapter()
        }

    fun setMaxSelectCount(count: Int) {
        // Lowering the limit does not deselect tags already selected.
        maxSelectCount = count
    }

    @Suppress("UNCHECKED_CAST")
    private fun changeAdapter() {
        // The cast lets items flow back into the adapter typed as Any?; with no adapter it does
        // nothing.
        val adapter = mAdapter as? TagAdapter<Any?> ?: return
        removeAllViews()
        selected.clear()
        for (i in 0 until adapter.getCount()) {
            val item = adapter.getItem(i)
            val view = adapter.getView(this, i, item)
            addView(view)
            // The initial selection is not limited by maxSelectCount.
            if (adapter.setSelected(i, item)) {
                selected.add(i)
                view.isSelected = true
                adapter.onSelected(i, view)
            }
            view.setOnClickListener { toggle(i) }
        }
    }

    private fun toggle(position: Int) {
        val adapter = mAdapter ?: return
        // The child index equals the adapter position because each item adds exactly one view, in
        // order.
        val view = getChildAt(position) ?: return
        if (selected.remove(position)) {
            view.isSelected = false
            adapter.unSelected(position, view)
        } else if (maxSelectCount < 0 || selected.size < maxSelectCount) {
            selected.add(position)
            view.isSelected = true
            adapter.onSelected(position, view)
        }
    }
}
