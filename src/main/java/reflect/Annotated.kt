package reflect

import java.lang.annotation.Annotation

/**
 * Annotations use java.lang.annotation.Annotation, not Kotlin's own Annotation type.
 */
public interface Annotated {
    /**
     * Annotations that are present on the element.
     */
    public val annotations: List<Annotation>
}
