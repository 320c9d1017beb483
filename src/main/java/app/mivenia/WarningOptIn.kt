package app.mivenia

/**
 * Opt-in marker whose use without opt-in is reported as a warning.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn
@MustBeDocumented
annotation class WarningOptIn
