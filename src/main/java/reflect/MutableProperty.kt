/*
 * A readable property that also exposes a setter taking the new value.
 */
package reflect

public interface MutableProperty<V> : DelegatedProperty<V>, PropertyDescriptor<V> {

    public val setter: PropertySetter<V>

    public interface PropertySetter<V> : UnitFunction<V>, (V) -> Unit
}
