/*
 * FunctionModifiers fixed to a Unit result, as used by MutableProperty's setter.
 */
package reflect

public interface UnitFunction<V> : FunctionModifiers<Unit>
