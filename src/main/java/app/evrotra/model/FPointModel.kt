/*
 * Holds a mutable 2D point with float coordinates, both zero by default.
 */
package app.evrotra.model

data class FPointModel(var x: Float = 0f, var y: Float = 0f)
