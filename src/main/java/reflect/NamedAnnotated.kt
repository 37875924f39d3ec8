/*
 * Combines Named and Annotated, and adds a type name string.
 */
package reflect

public interface NamedAnnotated<T> : Named, Annotated {

    public val typeName: String
}
