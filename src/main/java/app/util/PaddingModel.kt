/*
 * Holds four mutable float padding values, one per edge.
 */
package app.util

data class PaddingModel(
    var leftPadding:Float,
    var topPadding:Float,
    var rightPadding:Float,
    var bottomPadding:Float
)
