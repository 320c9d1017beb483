package app.mivenia

/**
 * Marker annotation.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
@MustBeDocumented
annotation class MarkerOptIn
