/*
 * Read-only list interface whose default subList returns a view over the list without copying,
 * with bounds checked through Preconditions.
 */
package app.immutable

import util.flags.Preconditions

interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    private class SubList<E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        override val size: Int

        init {
            Preconditions.checkRangeBounds(fromIndex, toIndex, source.size)
            size = toIndex - fromIndex
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            Preconditions.checkRangeBounds(fromIndex, toIndex, size)
            // Nested views point back at the original source by adding offsets. For example, a
            // 10-element source gives subList(2,8) of size 6, and its subList(1,3) becomes
            // SubList(source,3,5), so get(0) reads source[3].
            return SubList<E>(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
        }

        override fun get(index: Int): E {
            Preconditions.checkElementIndex(index, size)
            return source[fromIndex + index]
        }
    }

    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
        return SubList(this, fromIndex, toIndex)
    }
}
