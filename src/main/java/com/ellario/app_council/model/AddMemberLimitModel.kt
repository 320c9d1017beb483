/*
 * Observable role-permission entry whose click flag makes data binding refresh, plus a copy that
 * rebuilds the entry from its five constructor values and then carries the click flag across.
 */
package com.ellario.app_council.model

import androidx.databinding.BaseObservable
import com.ellario.app_council.BR

data class AddMemberLimitModel(
        var defaultRolePermissionValue: String?=null,
        var otherName: String?=null,
        var roleKey: String = "",
        var roleName: String = "",
        var sort: Int = 0
) : BaseObservable() {
    /**
     * Lives outside the constructor, so equals, hashCode, toString and the generated copy leave it
     * out.
     */
    var isClick: Boolean = false
        set(value) {
            field = value
            // BR._all makes bound views refresh every property, not only this flag.
            notifyPropertyChanged(BR._all)
        }
    fun copy(): AddMemberLimitModel {
        val addMemberLimitModel = AddMemberLimitModel(
                this.defaultRolePermissionValue,
                this.otherName,
                this.roleKey,this.roleName,this.sort
        )
        // Goes through the setter, so this also fires a BR._all notification.
        addMemberLimitModel.isClick = this.isClick
        return addMemberLimitModel
    }
}
