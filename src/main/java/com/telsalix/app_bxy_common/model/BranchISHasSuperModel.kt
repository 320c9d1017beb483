/*
 * Holds an optional Has result whose only field is the integer isHaveSuper.
 */
package com.telsalix.app_bxy_common.model

class BranchISHasSuperModel(val result: Has? = null):
    BaseModel() {
    class Has (val isHaveSuper: Int)
}
