/*
 * An empty experimental function; callers must opt in to use it.
 */
package app.concurrent

@ExperimentalStdlibApi
@SinceKotlin("1.9")
fun reserved() {}
