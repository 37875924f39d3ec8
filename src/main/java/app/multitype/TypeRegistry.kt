package app.multitype

/** Registry for type that provides data list and binder. */
interface TypeRegistry {

    /**
     * Find out index of a specified class type.
     *
     * @param clazz the specified class of a data item.
     * @return [RecyclerView.NO_POSITION] or the index of the type which the specified class belongs.
     */
    fun indexOfType(clazz: Class<*>): Int

    /**
     * Return sub type corresponding to index.
     *
     * @param index the index of the registered type.
     * @param T the generic data type along with [ItemType].
     */
    fun <T> getType(index: Int): ItemType<T>
}
