package annotations

/**
 * Meta-annotation that can be applied to other annotations.
 *
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiMarker
