/*
 * Abstract binder for one item type: subclasses must create and bind view holders, while the other
 * hooks default to doing nothing, returning false, or RecyclerView.NO_ID.
 */
package app.multitype

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Item Binder that provide data to each item view.
 */
abstract class ItemBinder<T, VH : RecyclerView.ViewHolder> {

    abstract fun createViewHolder(context: Context, parent: ViewGroup): VH

    abstract fun bindViewHolder(holder: VH, item: T)

    /**
     * Ignores payloads and does a full rebind, so a partial update costs a full bind unless a
     * subclass overrides this.
     */
    open fun bindWithPayloads(holder: VH, item: T, payloads: List<Any>) =
        bindViewHolder(holder, item)

    open fun onViewAttachedToWindow(holder: VH) {}

    open fun onViewRecycled(holder: VH) {}

    open fun onFailedToRecycleView(holder: VH) = false

    open fun onViewDetachedFromWindow(holder: VH) {}

    open fun getItemId(item: T): Long {
        return RecyclerView.NO_ID
    }
}
