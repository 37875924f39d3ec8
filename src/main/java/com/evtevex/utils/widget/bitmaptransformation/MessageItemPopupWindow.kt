/*
 * Builds and at once shows a focusable popup menu at offset x, y in the anchor's window;
 * constructing it is enough to display it. Each menu item reports its view to onItemClick and then
 * closes the popup.
 */
package com.evtevex.utils.widget.bitmaptransformation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.evtevex.utils.databinding.CommonItemPopupMenuBinding

/**
 * 消息列表长按菜单（置顶、删除、清空…），创建即显示在 (x, y)，点菜单项回调后关闭
 */
class MessageItemPopupWindow(
    context: Context,
    anchor: View,
    isTop: Boolean,
    x: Int,
    y: Int,
    showExtra: Boolean,
    private val onItemClick: (View) -> Unit
) : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        val binding = CommonItemPopupMenuBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        // Focusable plus outside-touchable and a background drawable let a tap outside or back
        // dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The first item's label follows the current pin state.
        binding.tvTop.text = if (isTop) "取消置顶" else "置顶"
        // The clear-all and read-all items appear only when showExtra is true.
        binding.tvClearAll.visibility = if (showExtra) View.VISIBLE else View.GONE
        binding.tvReadAll.visibility = if (showExtra) View.VISIBLE else View.GONE
        listOf(binding.tvTop, binding.tvClear, binding.tvClearAll, binding.tvDelete, binding.tvReadAll).forEach { tv ->
            tv.setOnClickListener {
                // The clicked TextView is passed on, so the caller can tell items apart by view.
                onItemClick(it)
                dismiss()
            }
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
    }
}
