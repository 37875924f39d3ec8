/*
 * Read-only set marker joining Set with ImmutableCollection, with no members.
 */
package app.immutable

interface ImmutableSet<out E> : Set<E>, ImmutableCollection<E>
