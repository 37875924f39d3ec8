/*
 * Read-only map whose builder() gives a MutableMap that build() turns back into a PersistentMap.
 */
package app.immutable

interface PersistentMap<out K, out V> : Map<@UnsafeVariance K, V> {
    interface PersistentMapBuilder<K, V> : MutableMap<K, V> {
        fun build(): PersistentMap<K, V>
    }

    fun builder(): PersistentMapBuilder<@UnsafeVariance K, @UnsafeVariance V>
}
