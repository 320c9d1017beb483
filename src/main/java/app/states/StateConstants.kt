/*
 * Defines three integer mode constants, valued one to three.
 */
package app.states

object StateConstants {
    const val MODE_ONE = 1

    const val MODE_TWO = 2

    const val MODE_THREE = 3
}
