/*
 * Factory functions that return an empty PersistentMap, PersistentList and PersistentSet, each
 * typed to the caller's type arguments.
 */
package app.immutable

import app.collection.MapCollections
import app.persistent.PersistentHashSet
import kotlinx.collections.immutable.implementations.immutableList.j_2

fun <K, V> emptyPersistentMap(): PersistentMap<K, V> = MapCollections.EmptyPersistentMap

fun <E> emptyPersistentList(): PersistentList<E> = j_2.b()

fun <E> emptyPersistentSet(): PersistentSet<E> = PersistentHashSet.emptySet()
