/*
 * Pairs a recommended topic's numeric id with its name, as a Serializable value.
 */
package com.telsalix.app_bxy_common.model.evrotra

import java.io.Serializable

data class RecommendTopicModel(
    var id:Int,
    var name:String):Serializable {
}
