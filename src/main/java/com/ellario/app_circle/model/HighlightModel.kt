/*
 * Describes one text span by start index and length, with its id, type and content.
 */
package com.ellario.app_circle.model

import java.io.Serializable

data class HighlightModel(
    var startIndex: Int = 0,
    var length: Int = 0,
    var id: String = "",
    var type: String = "",
    var content: String = ""
) : Serializable
