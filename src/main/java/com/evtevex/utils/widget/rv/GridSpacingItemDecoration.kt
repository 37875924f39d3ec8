/*
 * Adds spacing between the cells of a grid RecyclerView by setting each item's offsets from its
 * column, which comes from its adapter position and spanCount; includeEdge chooses whether the
 * outer border also gets spacing.
 */
package com.evtevex.utils.widget.rv

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30, so every gap between cells and both outer edges come to 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Without edges the same numbers give 0/20, 10/10 and 20/0, so inner gaps stay 30 and
            // the outer sides stay flush.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }

}
