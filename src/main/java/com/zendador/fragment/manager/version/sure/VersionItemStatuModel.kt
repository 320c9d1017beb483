/*
 * Response model for a version list: result holds the items, and each Model field defaults to null
 * when absent. SetDialog reads id, name and remark from a Model, and photo is its only mutable
 * field.
 */
package com.zendador.fragment.manager.version.sure

import com.telsalix.app_bxy_common.model.BaseModel

class VersionItemStatuModel(
    val result: List<Model>? = null
) : BaseModel() {
    class Model {
        val bookNum: Int? = null
        val createTime: Long? = null
        val groupId: String? = null
        val groupName: String? = null
        val id: String? = null
        val isOpen: Int? = null
        val isShow: Int? = null
        val name: String? = null
        val no: String? = null
        val number: Int? = null
        val pageNumber: Int? = null
        var photo: String? = null
        val productName: String? = null
        val remark: String? = null
        val status: String? = null
    }
}
