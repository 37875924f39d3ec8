/*
 * Shares one empty persistent map, the same instance that PersistentHashMap.emptyMap returns.
 */
package app.collection

import app.immutable.PersistentMap

internal object MapCollections {
    val EmptyPersistentMap: PersistentMap<Nothing, Nothing> = PersistentHashMap.emptyMap()
}
