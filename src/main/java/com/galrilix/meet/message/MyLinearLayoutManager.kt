/*
 * A LinearLayoutManager for the message list that turns off predictive item animations and
 * swallows any exception thrown while laying out children, which leaves that layout pass
 * incomplete.
 */
package com.galrilix.meet.message

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context){
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // 布局异常直接忽略
        }
    }


}
