/*
 * Holds a fixed list and builds one view per item for TagFlowLayout, which registers as the single
 * change listener; notifyDataChanged makes the layout rebuild every tag. Subclasses choose the
 * initial selection through setSelected and react to taps in onSelected and unSelected.
 */
package com.evtevex.utils.widget.flowlayout

import android.view.View

/**
 * TagFlowLayout 的数据适配器
 */
abstract class TagAdapter<T>(private val datas: List<T>) {

    private var onDataChangedListener: (() -> Unit)? = null

    internal fun setOnDataChangedListener(listener: (() -> Unit)?) {
        onDataChangedListener = listener
    }

    fun getCount(): Int = datas.size

    fun getItem(position: Int): T = datas[position]

    fun notifyDataChanged() {
        onDataChangedListener?.invoke()
    }

    abstract fun getView(parent: FlowLayout?, position: Int, bean: T?): View

    open fun setSelected(position: Int, bean: T?): Boolean = false

    open fun onSelected(position: Int, view: View?) {}

    open fun unSelected(position: Int, view: View?) {}
}
