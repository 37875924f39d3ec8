/*
 * Read-only collection marker, covariant in its element type, adding no members.
 */
package app.immutable

interface ImmutableCollection<out E> : Collection<E>
