/*
 * Wraps one Step result in a BaseModel subclass, and a Step may point to a Process of titles and
 * string lists.
 */
package com.telsalix.app_bxy_common.model

/**
 * 流程接口
 */

class StepModel(val result: Step) : BaseModel() {
    //流程节点
    class Step(val id: String? = null,
               val isHaveVersion: Int? = null,
               val buyProcessVo: Process? = null)

    /**
     * Each Process field is nullable and defaults to null, so a missing list reads as null rather
     * than as an empty list.
     */
    class Process(val id: String? = null,
                  val buyProcess: List<String>? = null,
                  val buyTitle: String? = null,
                  val versionTitle: String? = null,
                  val versionSetting: List<String>? = null,
                  )
}
