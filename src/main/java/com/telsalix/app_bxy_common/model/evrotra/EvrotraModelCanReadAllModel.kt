/*
 * Carries two user lists, both empty when the data leaves them out.
 */
package com.telsalix.app_bxy_common.model.evrotra

data class EvrotraModelCanReadAllModel(
    var  unUserList: ArrayList<EvrotraUserModel> = ArrayList(),
    var  userList: ArrayList<EvrotraUserModel> = ArrayList()
    )
