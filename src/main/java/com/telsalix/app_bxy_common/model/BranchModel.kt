/*
 * Holds a list of Branch nodes that defaults to empty rather than null, and each Branch can hold
 * further Branch nodes in childrenSxListVo, so the result forms a tree of any depth.
 */
package com.telsalix.app_bxy_common.model

/**
 * @Description 分支
 */

class BranchModel(val result: MutableList<Branch> = mutableListOf()) :
    BaseModel() {

    /**
     * level defaults to 1 and memberNum to 0, and a node with no children gets an empty
     * childrenSxListVo, not null.
     */
    class Branch(
        val id: String? = null,
        val title: String? = null,
        val rootName: String? = null,
        val generationText: String? = null,
        val pid: String? = null,
        val rootStId: String? = null,
        val generation: Int? = 0,
        val memberNum: Int = 0,
        val level: Int = 1,
        val isEdit: Int? = 0,
        val isDeleted: Int? = 0,
        val isCanAdd: Int? = 0,
        val childrenSxListVo: MutableList<Branch> = mutableListOf(),
        val isMyselfSx: Int? = 0,
        val genre: Int? = 0,
        val version: Int? = 0,
    )
}
