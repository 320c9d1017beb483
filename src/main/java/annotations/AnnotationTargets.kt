package annotations

/**
 * Meta-annotation listing the [AnnotationTarget]s an annotation may be applied to.
 *
 */
@ClassMarker
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class AnnotationTargets(val allowedTargets: Array<AnnotationTarget>)
