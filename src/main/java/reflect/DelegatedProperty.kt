/*
 * A property read without a receiver; invoking it, like its getter, yields the value.
 */
package reflect

public interface DelegatedProperty<V> : PropertyDescriptor<V>, () -> V {

    public val delegate: Any

    public val getter: PropertyGetter<V>

    public interface PropertyGetter<V> : PropertyDescriptor.PropertyAccessor<V>, () -> V
}
