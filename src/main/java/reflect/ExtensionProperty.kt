/*
 * A property read through a receiver T; invoking it with the receiver yields the value, and
 * getDelegate returns that receiver's delegate.
 */
package reflect

public interface ExtensionProperty<T, V> : PropertyDescriptor<V>, (T) -> V {

    public fun getDelegate(receiver: T): Any

    public val getter: ExtensionPropertyGetter<T, V>

    public interface ExtensionPropertyGetter<T, V> : PropertyDescriptor.PropertyAccessor<V>, (T) -> V
}
