/*
 * Yields map values from a flat array in which each key is followed by its value: the index
 * advances by two and the value sits at index - 1.
 */
package app.collection

import util.flags.switchEnabled

internal class ValueIterator<K, V> : MapBaseIterator<K, V, V>() {
    override fun next(): V {
        switchEnabled(hasNext())
        setIndex(index + 2)
        @Suppress("UNCHECKED_CAST")
        return array[index - 1] as V
    }
}
