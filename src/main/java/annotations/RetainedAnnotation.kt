package annotations

/**
 * Meta-annotation that can be applied to other annotations, carrying an [AnnotationRetention].
 *
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RetainedAnnotation(val value: AnnotationRetention = AnnotationRetention.RUNTIME)
