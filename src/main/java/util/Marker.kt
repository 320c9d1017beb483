/*
 * Declares noOp, a top-level function whose call does nothing.
 */
package util

@SinceKotlin("1.6")
fun noOp() {
}
