package app.multitype

import androidx.annotation.IntRange

/** Link a sub type with data index */
interface ItemLinker<T> {

    /**
     * @param position the position of adapter item
     * @param item the item of adapter data list.
     * @return The index of sub type which is registered with [TypeRegistry.indexOfType].
     */
    @IntRange(from = 0)
    fun linkIndex(position: Int, item: T): Int
}
