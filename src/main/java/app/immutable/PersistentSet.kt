/*
 * Immutable set whose add and remove each return a PersistentSet.
 */
package app.immutable

interface PersistentSet<out E> : ImmutableSet<E>, ImmutableCollection<E> {
    fun add(element: @UnsafeVariance E): PersistentSet<E>
    fun remove(element: @UnsafeVariance E): PersistentSet<E>
}
