/*
 * Immutable set that keeps insertion order by storing, for each element, a Link to its neighbours
 * in a persistent map. The first and last fields remember the two ends. Every add or remove
 * returns a new set built on a new map and leaves this one unchanged. Iteration starts at first
 * and follows the next links.
 */
package app.persistent

import app.collection.PersistentHashMap
import app.immutable.PersistentSet
import util.flags.Singleton

internal class PersistentHashSet<E : Any?>(
    private val first: Any?,
    private val last: Any?,
    private val map: PersistentHashMap<E, Link>)
    : AbstractSet<E>(), PersistentSet<E> {

    companion object {
        private val EMPTY = PersistentHashSet<Any?>(Singleton, Singleton, PersistentHashMap.emptyMap())
        fun <E> emptySet(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }

    override fun add(element: E): PersistentSet<E> {
        // A duplicate returns the same instance, so re-adding an element keeps its original
        // position.
        if (map.containsKey(element)) return this
        if (isEmpty()) {
            val mapNew = map.put(element, Link())
            return PersistentHashSet(element, element, mapNew)
        }

        // последний аддид элементов находится в last
        val lastElement: Any? = last
        @Suppress("UNCHECKED_CAST")
        var lastLink = map[lastElement as E]!!
        // Tail insert: for the set [a,b], adding c rewrites b's link to next=c and stores c with
        // previous=b, giving [a,b,c].
        val mapNew = map.put(lastElement, lastLink.withNext(element)).put(element, Link(lastElement))
        return PersistentHashSet(first, element as E, mapNew)
    }

    override fun contains(element: E): Boolean = map.containsKey(element)

    override val size: Int get() = map.size

    override fun iterator(): Iterator<E> = PersistentSetIterator(first, map)

    override fun remove(element: E): PersistentSet<E> {
        val link = map[element]
        if (link !== null) {
            var mapNew = map.remove(element)

            // удаляем связь из предыдущей
            if (link.hasPreviousItem()) {
                val previousElement: E = link.previous as E
                val previousLink: Link = mapNew[previousElement]!!
                mapNew = mapNew.put(previousElement, previousLink.withNext(link.next))
            }

            // удаляем связь из следующей
            if (link.hasNextItem()) {
                val nextElement: E = link.next as E
                val nextLink: Link = mapNew[nextElement]!!
                mapNew = mapNew.put(nextElement, nextLink.withPrevious(link.previous))
            }

            // Removing the head makes its successor the new first. Removing the only element
            // leaves both ends as Singleton, which matches the empty set.
            val firstNew = if (!link.hasPreviousItem()) {
                link.next
            } else {
                this.first
            }

            val lastNew = if (!link.hasNextItem()) {
                link.previous
            } else {
                this.last
            }

            return PersistentHashSet(firstNew, lastNew, mapNew)
        } else {
            return this
        }
    }
}
