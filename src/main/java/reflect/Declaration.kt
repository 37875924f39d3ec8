/*
 * Generic contract that reports only whether a declaration is suspending.
 */
package reflect

public interface Declaration<R> {
    public val isSuspend: Boolean
}
