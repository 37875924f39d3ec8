/*
 * Base for array-walking iterators: hasNext holds while the position, which subclasses move
 * through setIndex, stays below the array's size.
 */
package app.collection

internal abstract class MapBaseIterator<K, V, T> : Iterator<T> {
    protected var array: Array<Any?> = emptyArray()
    private var position = 0

    protected val index: Int
        get() = position

    protected fun setIndex(index: Int) {
        position = index
    }

    override fun hasNext(): Boolean = position < array.size
}
