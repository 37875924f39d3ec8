/*
 * Looks up registered ItemTypes by data class in the list from getTypes, which a subclass may
 * override to supply another list.
 */
package app.multitype

/**
 * Container for types with data list which implemented [TypeRegistry].
 */
open class TypePool(
        initialCapacity: Int = 0,
        private val types: List<ItemType<*>> = ArrayList(initialCapacity)
) : TypeRegistry {

    override fun indexOfType(clazz: Class<*>): Int {
        getTypes().indexOfFirst { it.clazz == clazz }.let {
            if (it != -1) return it
        }
        // Falls back to the first type whose class is a supertype of clazz, so an exact match wins
        // even if it was registered later. Returns -1 when nothing matches; a type with a null
        // clazz reached here throws.
        return getTypes().indexOfFirst { it.clazz!!.isAssignableFrom(clazz) }
    }

    override fun <T> getType(index: Int): ItemType<T> {
        return getTypes()[index] as ItemType<T>
    }

    open fun getTypes(): List<ItemType<*>> {
        return types
    }
}
