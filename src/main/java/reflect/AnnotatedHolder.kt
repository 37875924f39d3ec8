/*
 * An Annotated subtype that adds no members of its own.
 */
package reflect

public interface AnnotatedHolder : Annotated
