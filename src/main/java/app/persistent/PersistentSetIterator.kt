/*
 * Walks a linked order from the given start element by following each Link.next, and stops after
 * map.size elements rather than at a sentinel.
 */
package app.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentSetIterator<E : Any?> constructor(
    private var next: Any?,
    private val map: Map<E, Link>
) : Iterator<E> {

    private var index = 0

    private fun checkHasNext() {
        if (!hasNext())
            throw NoSuchElementException()
    }

    override fun hasNext() = index < map.size

    override fun next(): E {
        checkHasNext()
        val current = next
        index++
        @Suppress("UNCHECKED_CAST")
        val link = map[current as E]
        // A missing link means the lookup by hash failed, and this is reported as a concurrent
        // modification.
        if (link == null) {
            throw ConcurrentModificationException("Hash code of an element (" +
                    current + ") has changed after it was added to the persistent set.")
        } else {
            next = link.next
            @Suppress("UNCHECKED_CAST")
            return current as E
        }
    }
}
