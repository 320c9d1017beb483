/*
 * Pairs a flag for permission to add members with the member entries.
 */
package com.ellario.app_council.model

import java.io.Serializable
import java.util.ArrayList

data class ManageResultModel(
    var isCanAdd: Int = 0, //0 无权限， 1 添加状态
    var members: ArrayList<ManageModel> =ArrayList()
) : Serializable
