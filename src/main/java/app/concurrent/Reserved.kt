package app.concurrent

import kotlin.q_2

/**
 * Empty body; it exists only to carry these annotations.
 */
@q_2
@SinceKotlin("1.9")
fun reserved() {}
