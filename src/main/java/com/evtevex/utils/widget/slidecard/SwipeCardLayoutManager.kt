/*
 * Lays out at most MAX_SHOW_COUNT cards as a horizontally centered stack with position 0 on top.
 * Each layout pass scraps all views and rebuilds the stack, and CardItemTouchCallBack's
 * onChildDraw then shifts the lower cards while the top one is dragged.
 */
package com.evtevex.utils.widget.slidecard

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SwipeCardLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        // 返回指定布局的LayoutParams
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    @SuppressLint("NewApi")
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // 首先把所有的view从RecycleView中detach掉，放到临时缓存中
        detachAndScrapAttachedViews(recycler)
        // 判断当前需要添加的数量和设置的可见数量的关系，决定最终需要添加的数量
        val itemCount = itemCount
        if (itemCount < 1) {
            return
        }
        val showCount = getItemCount().coerceAtMost(CardConfig.MAX_SHOW_COUNT)
        // 从最底层开始添加，保证位置0的item在最上层
        for (i in showCount - 1 downTo 0) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            // Cards are centered horizontally and pinned to the top edge; depth comes only from
            // translations.
            val widthSpace: Int = width - getDecoratedMeasuredWidth(view)
            // 水平居中布局
            layoutDecoratedWithMargins(
                view,
                widthSpace / 2, 0,
                widthSpace / 2 + getDecoratedMeasuredWidth(view),
                getDecoratedMeasuredHeight(view)
            )
            // If MAX_SHOW_COUNT were 4, item 1 gets one gap down and a Z of 2 gaps, and item 2
            // gets two gaps down and a Z of 1 gap. Item 3 reuses item 2's offsets and hides behind
            // it, while the top card gets a Z of 3 gaps.
            if (i > 0) {
                if (i < CardConfig.MAX_SHOW_COUNT - 1) {
                    view.translationY = (CardConfig.TRANS_Y_GAP * i).toFloat()
                    // 越靠下的item z轴越低
                    view.translationZ = (CardConfig.TRANS_Z_GAP * (CardConfig.MAX_SHOW_COUNT - 1 - i)).toFloat()
                } else {
                    // 最底层与上一层重叠显示
                    val transYGap = CardConfig.TRANS_Y_GAP
                    view.translationY = (transYGap * (i - 1)).toFloat()
                    view.translationZ = (CardConfig.TRANS_Z_GAP * (CardConfig.MAX_SHOW_COUNT - 1 - (i - 1))).toFloat()
                }
            } else {
                // 最上层的item不偏移，z轴最高
                view.translationZ = (CardConfig.TRANS_Z_GAP * (CardConfig.MAX_SHOW_COUNT - 1)).toFloat()
            }
        }
    }
}
