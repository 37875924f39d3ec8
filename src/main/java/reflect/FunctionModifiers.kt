/*
 * Adds function-modifier flags to a Declaration that is also a Function returning R.
 */
package reflect

public interface FunctionModifiers<R> : Declaration<R>, Function<R> {

    public val isOperator: Boolean

    public val isInfix: Boolean

    public val isInline: Boolean

    public val isExternal: Boolean

    public override val isSuspend: Boolean
}
