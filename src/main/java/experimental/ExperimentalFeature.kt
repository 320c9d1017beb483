package experimental

/**
 * Marks an API that requires opt-in; using it without opting in produces a warning.
 */
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@SinceKotlin("1.4")
public annotation class ExperimentalFeature
