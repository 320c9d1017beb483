/*
 * Holds one genealogy setting entry as mutable data class fields. Each field defaults to zero or
 * an empty string, so an instance can be built with no arguments.
 */
package com.telsalix.app_bxy_common.model.genealogy

data class GenealogySettingInfoChildrenModel(
    var generation: Int = 0,
    var automaticIntroduction: String = "",
    var generationText: String = "",
    var genre: String = "",
    var id: String = "",
    var mid: String = "",
    var mname: String = "",
    var name: String = "",
    var otherGroupId: String = "",
    var otherGroupName: String = "",
    var pid: String = "",
    var pname: String = "",
    var sex: String = "",
    var sid: String = "",
    var sname: String = "",
    var sort: String = "",
    var userId: String = ""
)
