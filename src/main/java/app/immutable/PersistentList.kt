/*
 * List whose add, remove, set and removeWhere operations each return a PersistentList.
 * @UnsafeVariance lets the covariant E appear as a parameter. builder() gives a MutableList whose
 * build() yields a PersistentList again.
 */
package app.immutable

interface PersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {
    interface PersistentListBuilder<E> : MutableList<E> {
        fun build(): PersistentList<E>
    }

    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>
    fun add(element: @UnsafeVariance E): PersistentList<E>
    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>
    fun removeAt(index: Int):PersistentList<E>
    fun builder(): PersistentListBuilder<@UnsafeVariance E>
    fun remove(element: @UnsafeVariance E): PersistentList<E>
    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>
    fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>
    fun removeWhere(predicate: (E) -> Boolean): PersistentList<E>
}
