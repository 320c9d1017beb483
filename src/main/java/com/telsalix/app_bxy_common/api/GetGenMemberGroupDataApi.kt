/*
 * A paged request for group members. Its filter fields are all mutable, and the caller can set
 * them directly or through the secondary constructor.
 */
package com.telsalix.app_bxy_common.api

/**
 * 获取子集成员代数列表
 */
class GetGenMemberGroupDataApi() : BasePageApi() {
    override fun getApi(): String {
        return "/api/genealogy/group/list/member"
    }

    /**
     * Delegates to the empty primary constructor, then sets three filters; for example, ("g1", 1,
     * null) leaves name and sex null and isActivate at 0.
     */
    constructor(groupId: String, isNoGeneration: Int, generation: Int?) : this() {
        this.id = groupId
        this.isNoGeneration = isNoGeneration
        this.generation = generation
    }

    var id: String? = null
    var name: String? = null
    var sex: Int? = null
    var isActivate: Int = 0
    var isNoGeneration: Int? = null //是否没有根据代数，查询所有用户,默认查询会匹配代数
    var generation: Int? = null
}
