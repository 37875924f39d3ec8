/*
 * Splits a gift list into pages of pageSize items, one four-column GridView per page, and hands
 * them to the pager through ViewPagerAdapter. Configure with the chained setters before calling
 * init, which rebuilds every page. A click on any page marks only that item selected across the
 * whole list and refreshes every page adapter.
 */
package com.evtevex.utils.widget.gridviewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView
import androidx.viewpager.widget.ViewPager
import com.evtevex.utils.gift.bean.GiftCategoryEntity

/**
 * 礼物面板：每页一个 4 列 GridView，点击即选中该礼物
 */
class GridViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var pageSize = 8
    private var clickListener: GridItemClickListener? = null
    private val adapters = ArrayList<GridViewAdapter>()

    fun setPageSize(pageSize: Int): GridViewPager {
        this.pageSize = pageSize
        return this
    }

    fun setGridItemClickListener(listener: GridItemClickListener?): GridViewPager {
        clickListener = listener
        return this
    }

    fun init(list: List<GiftCategoryEntity.GiftEntity>) {
        adapters.clear()
        // Ceiling division: 17 items at pageSize 8 give (17 + 7) / 8 = 3 pages, and an empty list
        // gives none.
        val pageCount = (list.size + pageSize - 1) / pageSize
        val pages = ArrayList<GridView>()
        for (page in 0 until pageCount) {
            val grid = GridView(context)
            grid.numColumns = 4
            val adapter = GridViewAdapter(context, list, page, pageSize)
            adapters.add(adapter)
            grid.adapter = adapter
            grid.setOnItemClickListener { _, _, position, _ ->
                val item = adapter.getItem(position)
                list.forEach { it.select = false }
                item.select = true
                // Every page adapter is refreshed, so a selection mark left on another page clears
                // too.
                adapters.forEach { it.notifyDataSetChanged() }
                clickListener?.click(page, position, item)
            }
            pages.add(grid)
        }
        adapter = ViewPagerAdapter(pages)
    }
}
