package app.util

/**
 * Mutable edge values; the fields are var so callers can adjust them in place.
 */
data class PaddingModel(
    var left:Float,
    var top:Float,
    var right:Float,
    var bottom:Float
)
