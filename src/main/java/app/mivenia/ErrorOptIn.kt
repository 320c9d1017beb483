package app.mivenia

/**
 * Opt-in marker whose use without opt-in is reported as an error.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@MustBeDocumented
@SinceKotlin("1.3")
annotation class ErrorOptIn
