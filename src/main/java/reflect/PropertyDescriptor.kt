/*
 * A property declaration with lateinit and const flags; its accessors carry function modifiers.
 */
package reflect

public interface PropertyDescriptor<V> : Declaration<V> {

    public val isLateinit: Boolean

    public val isConst: Boolean

    public interface PropertyAccessor<V> : FunctionModifiers<V>
}
