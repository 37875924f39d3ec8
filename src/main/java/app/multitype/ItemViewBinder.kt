package app.multitype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemBinder for support LayoutInflater
 */
abstract class ItemViewBinder<T, VH : RecyclerView.ViewHolder> : ItemBinder<T, VH>() {

    /**
     * Final, so subclasses only implement the LayoutInflater overload; the inflater comes from the
     * context passed here.
     */
    final override fun createViewHolder(context: Context, parent: ViewGroup): VH =
        createViewHolder(LayoutInflater.from(context), parent)

    /**
     * Called when [ViewHolder][RecyclerView.ViewHolder] need to be created.
     *
     * If create view by [LayoutInflater] needs to pass through this method.
     */
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
}
