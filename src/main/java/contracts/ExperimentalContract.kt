/*
 * Marks the contracts API as opt-in; using marked declarations without opting in is a compile
 * error, and the marker is kept in binaries.
 */
package contracts

import kotlin.SinceKotlin
import kotlin.RequiresOptIn
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Marks the Kotlin contracts API as experimental.
 */
@SinceKotlin("1.3")
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR
)
public annotation class ExperimentalContract
