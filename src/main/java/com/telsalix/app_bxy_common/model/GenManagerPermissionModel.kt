/*
 * Delivers a non-null list of permission records, each with a numeric id and status and with name,
 * value and info strings, as a Parcelable BaseModel.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GenManagerPermissionModel(
    val result: List<PermissionModel>
) : BaseModel(), Parcelable {

    @Parcelize
    class PermissionModel() : Parcelable {
        var id: Int? = null
        var info: String? = null
        var permissionName: String? = null
        var permissionValue: String? = null
        var status: Int? = null
    }
}
