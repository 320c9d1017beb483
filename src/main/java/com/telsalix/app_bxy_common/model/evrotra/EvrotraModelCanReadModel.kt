/*
 * Pairs a count with a user list, defaulting to 0 and empty.
 */
package com.telsalix.app_bxy_common.model.evrotra

data class EvrotraModelCanReadModel(
    var number: Int = 0,
    var userList: ArrayList<EvrotraUserModel> = ArrayList()
)
