/*
 * Data holder: name, overtType and pid have no defaults and must always be passed; overtTime
 * defaults to empty text, other strings to null.
 */
package com.telsalix.app_bxy_common.model.evrotra

data class EvrotraCreateModel(
    var audioUrl: String? = null,
    var content: String? = null,
    var durations: Long = 0,
    var id: String? = null,
    var imgUrl: String? = null,
    var name: String,
    var overtTime: String = "",
    var overtType: String,
    var pid: String,
    var type: Int = 0,
    var userIds: String? = null,
    var videoUrl: String? = null,
    var isOver: Int = 0
)
