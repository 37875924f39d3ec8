/*
 * An immutable map that copies on write: put and remove build a new instance over a fresh
 * LinkedHashMap, which keeps insertion order. Reads go straight to the backing map.
 */
package app.collection

import app.immutable.PersistentMap

internal class PersistentHashMap<K, V> private constructor(private val backing: Map<K, V>) :
    AbstractMap<K, V>(), PersistentMap<K, V> {

    override val entries: Set<Map.Entry<K, V>>
        get() = backing.entries

    override fun containsKey(key: K): Boolean = backing.containsKey(key)

    override fun get(key: K): V? = backing[key]

    fun put(key: K, value: V): PersistentHashMap<K, V> {
        // When the key is already bound to the very same object (===), put returns this; an equal
        // but distinct value still makes a copy.
        if (backing.containsKey(key) && backing[key] === value) return this
        return PersistentHashMap(LinkedHashMap(backing).apply { put(key, value) })
    }

    fun remove(key: K): PersistentHashMap<K, V> {
        // Removing an absent key returns this without copying.
        if (!backing.containsKey(key)) return this
        return PersistentHashMap(LinkedHashMap(backing).apply { remove(key) })
    }

    override fun builder(): PersistentMap.PersistentMapBuilder<K, V> = Builder(LinkedHashMap(backing))

    private class Builder<K, V>(private val map: LinkedHashMap<K, V>) : MutableMap<K, V> by map,
        PersistentMap.PersistentMapBuilder<K, V> {
        // build copies the map again, so later edits through the builder leave the built map
        // untouched.
        override fun build(): PersistentMap<K, V> = PersistentHashMap(LinkedHashMap(map))
    }

    companion object {
        /**
         * One shared empty instance. The unchecked cast in emptyMap holds because the map has no
         * entries.
         */
        private val EMPTY = PersistentHashMap<Nothing, Nothing>(kotlin.collections.emptyMap())

        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyMap(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }
}
