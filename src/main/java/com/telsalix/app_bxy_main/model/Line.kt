/*
 * Four independent boolean flags, one per side, all initially false.
 */
package com.telsalix.app_bxy_main.model

open class Line {
    var bottom: Boolean = false
    var left: Boolean = false
    var right: Boolean = false
    var top: Boolean = false

}
