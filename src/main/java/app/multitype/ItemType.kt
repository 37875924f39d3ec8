/*
 * Pairs an item class with its binder and linker; the three fields can be set only through the
 * constructor.
 */
package app.multitype

/**
 * Represents an item type: a data class along with its binder and linker.
 */
class ItemType<T>(
    clazz: Class<out T>? = null,
    delegate: ItemBinder<T, *>? = null,
    linker: ItemLinker<T>? = null
) {
    var clazz: Class<out T>? = clazz
        private set
    var delegate: ItemBinder<T, *>? = delegate
        private set
    var linker: ItemLinker<T>? = linker
        private set

    /**
     * Equal when all three parts are equal by their own equals, so binders or linkers without an
     * equals override match only the same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ItemType<*>) {
            return this.clazz == other.clazz
                    && this.delegate == other.delegate
                    && this.linker == other.linker
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the three hash codes with multiplier 31 and counts null as 0; for example, all
        // three null gives 0.
        var result = clazz?.hashCode() ?: 0
        result = result * 31 + (delegate?.hashCode() ?: 0)
        return result * 31 + (linker?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Type(clazz=$clazz, delegate=$delegate, linker=$linker)"
    }
}
